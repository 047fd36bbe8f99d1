/*
 * Click listener on MainActivity that opens SettingsActivity through an explicit Intent; the
 * clicked view is ignored.
 */
package app.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.dravevik.autoramcachememorycleaner.UI.MainActivity;
import com.dravevik.autoramcachememorycleaner.UI.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenSettingsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenSettingsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        SharedPreferences sharedPreferences = MainActivity.preferences;
        // If no activity was captured, this throws NullPointerException before any Intent is
        // built.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The activity itself starts the new screen, so it joins the existing task without
        // FLAG_ACTIVITY_NEW_TASK.
        activity.startActivity(new Intent(activity, SettingsActivity.class));
    }
}
