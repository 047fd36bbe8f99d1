/*
 * Runnable that clears MainActivity's results area for a new run. It removes every log line from
 * logLayout, sets the progress bar back to 0 and sets its maximum to 1.
 */
package app.settings;

import com.dravevik.autoramcachememorycleaner.UI.MainActivity;

import databinding.MainBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ResetProgressTask implements Runnable {
    public final MainActivity activity;

    public ResetProgressTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        // binding is read and checked again before each view change; an unset binding stops the
        // task at the first check, before anything changes.
        MainBinding mainBinding = mainActivity.binding;
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mainBinding.logLayout.removeAllViews();
        MainBinding mainBinding2 = mainActivity.binding;
        if (mainBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Progress drops to 0 before the max shrinks to 1, so the bar never has to clamp a value
        // above the new max.
        mainBinding2.progressBar.setProgress(0);
        MainBinding mainBinding3 = mainActivity.binding;
        if (mainBinding3 != null) {
            mainBinding3.progressBar.setMax(1);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
