/*
 * Runnable that appends one prepared Button to WhitelistActivity's list layout, using the layout
 * params it was given. As a Runnable it can be posted to the UI thread, which Android requires for
 * view changes.
 */
package app.settings;

import android.widget.Button;
import android.widget.LinearLayout;

import com.dravevik.autoramcachememorycleaner.UI.WhitelistActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AddButtonTask implements Runnable {
    public final WhitelistActivity activity;

    public final Button button;

    public final LinearLayout.LayoutParams layoutParams;

    /**
     * All three references are captured at construction and only read later in run.
     */
    public AddButtonTask(WhitelistActivity whitelistActivity, Button button, LinearLayout.LayoutParams layoutParams) {
        this.activity = whitelistActivity;
        this.button = button;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void run() {
        WhitelistActivity whitelistActivity = this.activity;
        Button button = this.button;
        LinearLayout.LayoutParams layoutParams = this.layoutParams;
        // Each check throws NullPointerException if its captured value is null, so in that case
        // nothing is added to the layout.
        Intrinsics.checkNotNullParameter(whitelistActivity, "this$0");
        Intrinsics.checkNotNullParameter(button, "$button");
        Intrinsics.checkNotNullParameter(layoutParams, "$layout");
        ((LinearLayout) whitelistActivity.getBinding().listLayout).addView(button, layoutParams);
    }
}
