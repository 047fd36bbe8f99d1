/*
 * Runnable that calls runCleaning(true) on the MainActivity it holds, with the same body as
 * MainEnableRunnable but as a separate class.
 */
package app.settings;

import android.content.SharedPreferences;

import com.dravevik.autoramcachememorycleaner.UI.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainEnableAltRunnable implements Runnable {
    public final MainActivity activity;

    public MainEnableAltRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainActivity mainActivity = this.activity;
        SharedPreferences sharedPreferences = MainActivity.preferences;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // runCleaning executes on whatever thread runs this runnable, so a caller that needs it
        // off the UI thread must start it on one.
        mainActivity.runCleaning(true);
    }
}
