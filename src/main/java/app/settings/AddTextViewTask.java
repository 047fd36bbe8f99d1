/*
 * Runnable that attaches one prepared TextView to WhitelistActivity's list layout with the
 * supplied layout params. It can be posted to the UI thread, where view changes must happen.
 */
package app.settings;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravevik.autoramcachememorycleaner.UI.WhitelistActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AddTextViewTask implements Runnable {
    public final WhitelistActivity activity;

    public final LinearLayout.LayoutParams layoutParams;

    public final TextView textView;

    /**
     * The view and its params are paired here so the row is added with exactly these params.
     */
    public AddTextViewTask(WhitelistActivity whitelistActivity, TextView textView, LinearLayout.LayoutParams layoutParams) {
        this.activity = whitelistActivity;
        this.textView = textView;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void run() {
        WhitelistActivity whitelistActivity = this.activity;
        TextView textView = this.textView;
        LinearLayout.LayoutParams layoutParams = this.layoutParams;
        // If any captured value is null, these checks throw NullPointerException and the list
        // layout is left untouched.
        Intrinsics.checkNotNullParameter(whitelistActivity, "this$0");
        Intrinsics.checkNotNullParameter(textView, "$textView");
        Intrinsics.checkNotNullParameter(layoutParams, "$layout");
        ((LinearLayout) whitelistActivity.getBinding().listLayout).addView(textView, layoutParams);
    }
}
