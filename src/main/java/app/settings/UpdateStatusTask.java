package app.settings;

import android.content.SharedPreferences;

import com.dravevik.autoramcachememorycleaner.R;
import com.dravevik.autoramcachememorycleaner.UI.MainActivity;

import databinding.MainBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Switches the main screen into its running state; it touches views, so it must run on the main
 * thread.
 */
public final class UpdateStatusTask implements Runnable {
    public final MainActivity activity;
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
        if (mainActivity.getResources().getConfiguration().orientation == 1) {
            // visible true shows progressPanel and hides scrollView; 8 is View.GONE, so the hidden
            // view takes no space.
            if (visible) {
                MainBinding mainBinding = mainActivity.binding;
                if (mainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainBinding.progressPanel.setVisibility(0);
                MainBinding mainBinding2 = mainActivity.binding;
                if (mainBinding2 != null) {
                    mainBinding2.scrollView.setVisibility(8);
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
                // false reverses it: the panel is gone and the scroll view becomes visible, 0
                // being View.VISIBLE.
                mainBinding3.progressPanel.setVisibility(8);
                MainBinding mainBinding4 = mainActivity.binding;
                if (mainBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainBinding4.scrollView.setVisibility(0);
            }
        }
        // Outside portrait both panels keep their current visibility; the status text becomes the
        // running string whatever visible is.
        MainBinding mainBinding5 = mainActivity.binding;
        if (mainBinding5 != null) {
            mainBinding5.statusText.setText(mainActivity.getString(R.string.status_running));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
