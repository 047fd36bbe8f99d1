/*
 * Positive-button handler for a clean confirmation dialog. It closes the dialog, runs prepareClean
 * if cleanPrepared is still false, and then starts a new thread running MainEnableAltRunnable.
 */
package app.settings;

import android.content.SharedPreferences;

import com.dravevik.autoramcachememorycleaner.UI.MainActivity;

import dev.shreyaspatil.MaterialDialog.AbstractDialog;
import dev.shreyaspatil.MaterialDialog.interfaces.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmCleanListener implements AbstractDialog.OnClickListener {
    public final MainActivity activity;

    public ConfirmCleanListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        MainActivity mainActivity = this.activity;
        SharedPreferences sharedPreferences = MainActivity.preferences;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        dialog.dismiss();
        // prepareClean runs on the click thread before the worker thread starts. When
        // cleanPrepared is already true, the preparation is skipped.
        if (!this.activity.cleanPrepared) {
            this.activity.prepareClean();
        }
        new Thread(new MainEnableAltRunnable(this.activity)).start();
    }
}
