/*
 * Runnable that scrolls MainActivity's scrollView to its end with fullScroll(FOCUS_DOWN), so the
 * latest log lines come into view.
 */
package app.settings;

import android.view.View;

import com.dravevik.autoramcachememorycleaner.UI.MainActivity;

import databinding.MainBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollToBottomTask implements Runnable {
    public final MainActivity activity;

    public ScrollToBottomTask(MainActivity mainActivity) {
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
        // The bottom is measured when this runs, so rows that are added but not yet laid out may
        // stay below view.
        mainBinding.scrollView.fullScroll(View.FOCUS_DOWN);
    }
}
