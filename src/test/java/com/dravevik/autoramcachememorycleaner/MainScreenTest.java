/*
 * Drives MainActivity through its buttons over a storage tree built with the Storage helper, then
 * checks the log lines, progress, status text, file existence and button state. setUp resets the
 * static AppState flags and creates five files, each testing one rule. The whitelist is stored
 * only after the activity exists, because MainActivity.preferences is assigned in onCreate.
 * Storage.awaitRun is called before any result of a run is checked.
 */
package com.dravevik.autoramcachememorycleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.dravevik.autoramcachememorycleaner.UI.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.settings.UpdateButtonsEnabledTask;
import state.AppState;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private MainActivity activity;
    private File inCache;
    private File inDotCache;
    private File plain;
    private File whitelisted;
    private File thumbnail;

    @Before
    public void setUp() throws Exception {
        // Static flags outlive each test, and a leftover true would block every run.
        AppState.running = false;
        AppState.cleaning = false;
        Storage.access(true);
        // Inside a cache folder; together with the next file it makes 2148 bytes, shown as "2.1
        // KB".
        inCache = Storage.file("Android/data/app/cache/a.tmp", 2000);
        inDotCache = Storage.file("game/.cache/deep/b.bin", 148);
        // Only the file name resembles cache, and just folder names count, so this file is never a
        // target.
        plain = Storage.file("Documents/cache.txt", 50);
        // Sits under a cache folder but inside the whitelisted Download/keep, so it is always
        // skipped.
        whitelisted = Storage.file("Download/keep/cache/c.tmp", 300);
        // Becomes a target only with the aggressive filter on.
        thumbnail = Storage.file("DCIM/.thumbnails/t.jpg", 400);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivity.preferences.edit().putStringSet("whitelist", Collections.singleton("Download/keep")).commit();
    }

    private List<String> log() {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < activity.binding.logLayout.getChildCount(); i++) {
            lines.add(((TextView) activity.binding.logLayout.getChildAt(i)).getText().toString());
        }
        // Sorted because listFiles order is unspecified; in string order uppercase letters come
        // first, so "Android" and "DCIM" precede "game".
        Collections.sort(lines);
        return lines;
    }

    /**
     * Every one of the five files must exist exactly when it is listed, and a failure names its
     * path.
     */
    private void assertOnly(File... present) {
        List<File> kept = List.of(present);
        for (File file : new File[] {inCache, inDotCache, plain, whitelisted, thumbnail}) {
            assertEquals(file.getPath(), kept.contains(file), file.exists());
        }
    }

    @Test
    public void scanListsTheTargetsAndDeletesNothing() throws Exception {
        activity.binding.scanButton.performClick();
        Storage.awaitRun(activity);

        // A scan logs the two targets and sets progress to 2 of 2. It reports 2148 bytes as "Found
        // 2.1 KB", deletes nothing and re-enables both buttons.
        assertEquals(List.of(inCache.getPath(), inDotCache.getPath()), log());
        assertEquals(2, activity.binding.progressBar.getMax());
        assertEquals(2, activity.binding.progressBar.getProgress());
        assertEquals("Found 2.1 KB", activity.binding.statusText.getText().toString());
        assertOnly(inCache, inDotCache, plain, whitelisted, thumbnail);
        assertTrue(activity.binding.scanButton.isEnabled());
        assertTrue(activity.binding.cleanButton.isEnabled());
    }

    @Test
    public void confirmedCleanDeletesTheTargetsAndClearsTheClipboard() throws Exception {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // A clip is placed first so that the clean's clearing can be seen.
        clipboard.setPrimaryClip(ClipData.newPlainText("secret", "secret"));
        activity.binding.cleanButton.performClick();
        // The click posts its confirmation dialog, and idling the main looper makes it show.
        shadowOf(Looper.getMainLooper()).idle();

        // The positive button confirms, and the run then deletes the two targets and reports the
        // same 2148 bytes as freed.
        ShadowDialog.getLatestDialog().findViewById(dev.shreyaspatil.MaterialDialog.R.id.button_positive).performClick();
        Storage.awaitRun(activity);

        assertEquals("Freed 2.1 KB", activity.binding.statusText.getText().toString());
        assertOnly(plain, whitelisted, thumbnail);
        assertFalse(clipboard.hasPrimaryClip());
        assertTrue(activity.cleanPrepared);
    }

    @Test
    public void cancelledCleanDeletesNothing() {
        activity.binding.cleanButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The negative button must dismiss the dialog without starting any run.
        ShadowDialog.getLatestDialog().findViewById(dev.shreyaspatil.MaterialDialog.R.id.button_negative).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertOnly(inCache, inDotCache, plain, whitelisted, thumbnail);
    }

    @Test
    public void oneClickCleanRunsWithoutADialog() throws Exception {
        // With one_click on, no dialog appears, and the run goes through prepare, so prepared is
        // set rather than cleanPrepared.
        MainActivity.preferences.edit().putBoolean("one_click", true).commit();
        activity.binding.cleanButton.performClick();
        Storage.awaitRun(activity);

        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(activity.prepared);
        assertOnly(plain, whitelisted, thumbnail);
    }

    @Test
    public void aRunningRunBlocksANewOneAndItsButtons() {
        // Fakes a run in progress: neither click may open a dialog or log anything, and the button
        // task must disable both buttons.
        AppState.running = true;
        AppState.cleaning = true;
        activity.binding.cleanButton.performClick();
        activity.binding.scanButton.performClick();
        new UpdateButtonsEnabledTask(activity).run();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, activity.binding.logLayout.getChildCount());
        assertFalse(activity.binding.scanButton.isEnabled());
        assertFalse(activity.binding.cleanButton.isEnabled());
    }

    @Test
    public void aggressiveFilteringAddsItsFolders() throws Exception {
        MainActivity.preferences.edit().putBoolean("aggressive_filter", true).commit();
        activity.binding.scanButton.performClick();
        Storage.awaitRun(activity);

        // The thumbnail joins the targets; sorted order places "DCIM" between "Android" and
        // "game".
        assertEquals(List.of(inCache.getPath(), thumbnail.getPath(), inDotCache.getPath()), log());
    }
}
