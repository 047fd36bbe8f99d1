/*
 * Runnable that scrolls MainActivity's scroll view to its bottom, the same work as
 * DispatchRunnable with type 0. binding must already be assigned, or run() throws.
 */
package app.settings;

import android.content.SharedPreferences;
import android.view.View;

import com.dravevik.autoramcachememorycleaner.UI.MainActivity;

import databinding.MainBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollToBottomRunnable implements Runnable {
    public final MainActivity activity;

    public ScrollToBottomRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainActivity mainActivity = this.activity;
        SharedPreferences sharedPreferences = MainActivity.preferences;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        MainBinding mainBinding = mainActivity.binding;
        if (mainBinding != null) {
            // fullScroll with FOCUS_DOWN jumps to the end of the content and also moves focus to
            // the bottom-most focusable view.
            mainBinding.scrollView.fullScroll(View.FOCUS_DOWN);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
