/*
 * Click listener that opens WhitelistActivity from the held MainActivity with an explicit intent.
 * The main activity stays below it on the back stack, since no flags or finish() are used.
 */
package app.settings;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.dravevik.autoramcachememorycleaner.UI.MainActivity;
import com.dravevik.autoramcachememorycleaner.UI.WhitelistActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WhitelistOpenListener implements View.OnClickListener {
    public final MainActivity activity;

    public WhitelistOpenListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity mainActivity = this.activity;
        SharedPreferences sharedPreferences = MainActivity.preferences;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // The activity serves as the intent's Context, so the whitelist screen starts in the same
        // task.
        mainActivity.startActivity(new Intent(mainActivity, WhitelistActivity.class));
    }
}
