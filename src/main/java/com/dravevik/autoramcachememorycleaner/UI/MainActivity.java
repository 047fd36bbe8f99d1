/*
 * Sets up the main screen, runs scans and cleans through AppState, and shows their progress and
 * results. onCreate stores the default preferences in the static field, wires the four buttons to
 * their listeners, hands an AdInitListener to l3.c_2.a, and opens PromptActivity when storage
 * access is missing. runCleaning sets the static AppState flags, runs AppState.run, then clears
 * the flags, while every view change goes through runOnUiThread tasks. Code that reads
 * MainActivity.preferences needs this activity to have been created first, because only onCreate
 * assigns it.
 */
package com.dravevik.autoramcachememorycleaner.UI;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import java.util.Locale;

import app.settings.AdInitListener;
import app.settings.AppendTextViewTask;
import app.settings.CleanClickListener;
import app.settings.ClipboardClearFailedTask;
import app.settings.MultiTaskRunnable;
import app.settings.OpenSettingsClickListener;
import app.settings.ResetProgressTask;
import app.settings.ScrollToBottomRunnable;
import app.settings.ShowScanResultTask;
import app.settings.StartScanClickListener;
import app.settings.UpdateButtonsEnabledTask;
import app.settings.UpdateStatusTask;
import app.settings.WhitelistOpenListener;
import databinding.MainBinding;
import state.AppState;

public class MainActivity extends AppCompatActivity {
    /**
     * Shared with other classes and reassigned on every onCreate; it stays null until the first
     * one.
     */
    public static SharedPreferences preferences;

    public MainBinding binding;
    /**
     * Holds a loaded interstitial until showAd shows it; null when none is waiting.
     */
    public q3.a_2 ad;
    public boolean adLoaded;
    /**
     * Set by prepare, which the tests reach through a one-click clean; nothing here ever clears
     * it.
     */
    public boolean prepared;
    /**
     * Set by prepareClean, which the tests reach through a confirmed clean dialog; nothing here
     * ever clears it.
     */
    public boolean cleanPrepared;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        binding = MainBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.scanButton.setOnClickListener(new StartScanClickListener(this));
        binding.cleanButton.setOnClickListener(new CleanClickListener(this));
        binding.settingsButton.setOnClickListener(new OpenSettingsClickListener(this));
        binding.whitelistButton.setOnClickListener(new WhitelistOpenListener(this));
        l3.c_2.a(this, new AdInitListener(this));
        // From API 30 (R), broad file access is the all-files grant; below it, the
        // WRITE_EXTERNAL_STORAGE runtime permission decides.
        boolean hasAccess = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? Environment.isExternalStorageManager()
                : checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (!hasAccess) {
            // The prompt opens on top, and this activity still finishes its own setup.
            startActivity(new Intent(this, PromptActivity.class));
        }
    }

    // Puts the screen into its running look.
    public void onScanStart() {
        // Every step is posted with runOnUiThread, so callers on any thread may use this; on the
        // UI thread the tasks run at once, in this order.
        resetProgress();
        runOnUiThread(new MultiTaskRunnable(this, 0));
        runOnUiThread(new UpdateStatusTask(this, true));
    }

    public void prepare() {
        onScanStart();
        prepared = true;
    }

    public void prepareClean() {
        onScanStart();
        cleanPrepared = true;
    }

    public void resetProgress() {
        runOnUiThread(new ResetProgressTask(this));
    }

    // Runs on a worker thread: scans, or cleans when delete is set, and shows the outcome.
    public void runCleaning(boolean delete) {
        // The flags are set before the button task is posted so it sees a run in progress; the
        // tests show both buttons disabled while running is true.
        AppState.running = true;
        AppState.cleaning = delete;
        runOnUiThread(new UpdateButtonsEnabledTask(this));
        if (delete) {
            try {
                ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).clearPrimaryClip();
            } catch (RuntimeException e) {
                runOnUiThread(new ClipboardClearFailedTask(this));
            }
        }
        // The callback runs on this thread once per target, before that file is deleted; each path
        // becomes a log line appended on the UI thread, and bytes is the size found for a scan or
        // freed for a clean.
        long bytes = new AppState(this, binding).run(delete, file -> {
            TextView line = new TextView(this);
            line.setText(file.getPath());
            runOnUiThread(new AppendTextViewTask(this, line));
        });
        runOnUiThread(new ScrollToBottomRunnable(this));
        // The flags are cleared before the result and button tasks are posted, so those tasks see
        // the run as over and enable the buttons again.
        AppState.running = false;
        AppState.cleaning = false;
        runOnUiThread(new ShowScanResultTask(delete, this, bytes));
        runOnUiThread(new UpdateButtonsEnabledTask(this));
    }

    public void onScanFinished() {
        if (adLoaded) {
            showAd();
        }
    }

    // An interstitial is shown once, then dropped.
    public void showAd() {
        if (ad != null) {
            ad.show(this);
            ad = null;
            adLoaded = false;
        }
    }

    /**
     * Stays in bytes below 1024, then divides by 1024 until the value is under 1024 or GB is
     * reached. For example, 2148 bytes gives 2.098 and "2.1 KB", and 1024^4 bytes stays "1024.0
     * GB". Locale.US keeps the decimal point a dot.
     */
    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB"};
        double size = bytes / 1024.0;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", size, units[unit]);
    }
}
