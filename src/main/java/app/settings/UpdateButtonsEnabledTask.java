/*
 * Runnable that syncs MainActivity's scan and clean buttons with AppState.running. Both buttons
 * are disabled while a run is flagged and enabled otherwise.
 */
package app.settings;

import com.dravevik.autoramcachememorycleaner.UI.MainActivity;

import databinding.MainBinding;
import kotlin.jvm.internal.Intrinsics;
import state.AppState;

public final class UpdateButtonsEnabledTask implements Runnable {
    public final MainActivity activity;

    public UpdateButtonsEnabledTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        MainBinding mainBinding = mainActivity.binding;
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each button reads the flag as it is when the task runs, so post this after changing the
        // flag.
        mainBinding.scanButton.setEnabled(!AppState.running);
        MainBinding mainBinding2 = mainActivity.binding;
        // An unset binding throws here, after the scan button has already been updated.
        if (mainBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mainBinding2.cleanButton.setEnabled(!AppState.running);
    }
}
