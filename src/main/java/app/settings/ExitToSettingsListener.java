/*
 * On click, asks the prompt activity's result launcher to open the system Settings screen, then
 * ends the whole process with System.exit(0).
 */
package app.settings;

import android.content.Intent;
import android.view.View;

import com.dravevik.autoramcachememorycleaner.UI.PromptActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ExitToSettingsListener implements View.OnClickListener {
    public final PromptActivity activity;

    public ExitToSettingsListener(PromptActivity promptActivity) {
        this.activity = promptActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PromptActivity promptActivity = this.activity;
        Intrinsics.checkNotNullParameter(promptActivity, "this$0");
        promptActivity.launcher.launch(new Intent("android.settings.SETTINGS"), null);
        // The exit follows the launch request immediately, so no result can come back to this
        // process.
        System.exit(0);
        // System.exit does not return, so this throw is never reached.
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }
}
