/*
 * Runnable that adds a captured TextView to the end of MainActivity's log layout. It uses addView
 * without params, so the view's own params apply, or the container's defaults if it has none.
 */
package app.settings;

import android.content.SharedPreferences;
import android.widget.TextView;

import com.dravevik.autoramcachememorycleaner.UI.MainActivity;

import databinding.MainBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AppendHeaderTextTask implements Runnable {

    public final MainActivity activity;

    public final TextView textView;

    public AppendHeaderTextTask(MainActivity mainActivity, TextView textView) {
        this.activity = mainActivity;
        this.textView = textView;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        TextView textView = this.textView;
        SharedPreferences sharedPreferences = MainActivity.preferences;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(textView, "$textView");
        MainBinding mainBinding = mainActivity.binding;
        // binding is a late-initialized field. If it is still null, the Kotlin runtime throws
        // UninitializedPropertyAccessException, and the throw null after it is never reached.
        if (mainBinding != null) {
            mainBinding.logLayout.addView(textView);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
