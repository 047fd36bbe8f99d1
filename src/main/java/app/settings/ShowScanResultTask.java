/*
 * Runnable that shows the result at the end of a run on MainActivity. It picks the freed or found
 * label from isFreed and appends the byte count formatted by MainActivity.formatSize. It then
 * fills the progress bar to its current maximum, sets percentText to 100% and calls onScanFinished
 * last.
 */
package app.settings;

import android.content.SharedPreferences;
import android.widget.ProgressBar;

import com.dravevik.autoramcachememorycleaner.R;
import com.dravevik.autoramcachememorycleaner.UI.MainActivity;

import databinding.MainBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ShowScanResultTask implements Runnable {
    public final MainActivity activity;
    /**
     * Byte count to show; it is passed to formatSize unchanged.
     */
    public final long bytes;
    /**
     * True labels the result with the freed string, false with the found string.
     */
    public final boolean isFreed;

    public ShowScanResultTask(boolean isFreed, MainActivity mainActivity, long bytes) {
        this.isFreed = isFreed;
        this.activity = mainActivity;
        this.bytes = bytes;
    }

    @Override
    public final void run() {
        boolean isFreed = this.isFreed;
        MainActivity mainActivity = this.activity;
        long bytes = this.bytes;
        SharedPreferences sharedPreferences = MainActivity.preferences;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // If formatSize returns S, statusText becomes the chosen label, one space character, then
        // S; only the label differs between the branches.
        if (isFreed) {
            MainBinding mainBinding = mainActivity.binding;
            if (mainBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            mainBinding.statusText.setText(mainActivity.getString(R.string.freed) + ' ' + MainActivity.formatSize(bytes));
        } else {
            MainBinding mainBinding2 = mainActivity.binding;
            if (mainBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            mainBinding2.statusText.setText(mainActivity.getString(R.string.found) + ' ' + MainActivity.formatSize(bytes));
        }
        MainBinding mainBinding3 = mainActivity.binding;
        if (mainBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ProgressBar progressBar = mainBinding3.progressBar;
        // The bar is set to getMax() rather than a fixed number, so it shows full whatever maximum
        // the run set, even the 1 left by a reset.
        progressBar.setProgress(progressBar.getMax());
        MainBinding mainBinding4 = mainActivity.binding;
        if (mainBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mainBinding4.percentText.setText("100%");
        // Runs only after the status text, bar and percent have been filled in.
        mainActivity.onScanFinished();
    }
}
