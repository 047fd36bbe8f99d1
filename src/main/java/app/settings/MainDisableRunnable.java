/*
 * Runnable that calls runCleaning(false) on the MainActivity it was built with; the thread it runs
 * on is decided by the code that runs it.
 */
package app.settings;

import android.content.SharedPreferences;

import com.dravevik.autoramcachememorycleaner.UI.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainDisableRunnable implements Runnable {
    public final MainActivity activity;

    public MainDisableRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainActivity mainActivity = this.activity;
        SharedPreferences sharedPreferences = MainActivity.preferences;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // false is the only difference from MainEnableRunnable and MainEnableAltRunnable, which
        // both pass true.
        mainActivity.runCleaning(false);
    }
}
