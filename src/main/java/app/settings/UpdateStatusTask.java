/*
 * Runnable that, in portrait only, swaps which of MainActivity's progressPanel and scrollView is
 * shown according to the visible flag. It then sets statusText to status_running regardless of
 * orientation or flag. In other orientations both views keep their current visibility.
 */
package app.settings;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;

import com.dravevik.autoramcachememorycleaner.R;
import com.dravevik.autoramcachememorycleaner.UI.MainActivity;

import databinding.MainBinding;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateStatusTask implements Runnable {
    public final MainActivity activity;
    /**
     * Read only in portrait; it decides which of the two views is shown.
     */
    public final boolean visible;

    public UpdateStatusTask(MainActivity mainActivity, boolean visible) {
        this.activity = mainActivity;
        this.visible = visible;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        boolean visible = this.visible;
        SharedPreferences sharedPreferences = MainActivity.preferences;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // Only swaps the panels in portrait orientation
        if (mainActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // visible true shows progressPanel and hides scrollView; with View.GONE the hidden
            // view takes no space.
            if (visible) {
                MainBinding mainBinding = mainActivity.binding;
                // An unset binding throws here, before either view changes.
                if (mainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainBinding.progressPanel.setVisibility(View.VISIBLE);
                MainBinding mainBinding2 = mainActivity.binding;
                if (mainBinding2 != null) {
                    mainBinding2.scrollView.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                MainBinding mainBinding3 = mainActivity.binding;
                if (mainBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // false reverses it: the panel is gone and the scroll view becomes visible.
                mainBinding3.progressPanel.setVisibility(View.GONE);
                // This second read comes after the panel has already been hidden.
                MainBinding mainBinding4 = mainActivity.binding;
                if (mainBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainBinding4.scrollView.setVisibility(View.VISIBLE);
            }
        }
        // Runs for both flag values and every orientation, so the status says running even when
        // visible is false.
        MainBinding mainBinding5 = mainActivity.binding;
        if (mainBinding5 != null) {
            mainBinding5.statusText.setText(mainActivity.getString(R.string.status_running));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
