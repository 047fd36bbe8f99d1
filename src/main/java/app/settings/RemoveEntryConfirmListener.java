/*
 * Delete-button handler for the remove-from-whitelist dialog. It dismisses the dialog, removes the
 * path from the static WhitelistActivity.whitelist, writes the whole list back to preferences and
 * takes the row button out of the list layout. This keeps the in-memory list, the stored set and
 * the screen in step.
 */
package app.settings;

import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dravevik.autoramcachememorycleaner.UI.MainActivity;
import com.dravevik.autoramcachememorycleaner.UI.WhitelistActivity;

import dev.shreyaspatil.MaterialDialog.AbstractDialog;
import dev.shreyaspatil.MaterialDialog.interfaces.DialogInterface;

import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveEntryConfirmListener implements AbstractDialog.OnClickListener {
    public final WhitelistActivity activity;
    public final Button button;
    public final String path;

    public RemoveEntryConfirmListener(String path, WhitelistActivity whitelistActivity, Button button) {
        this.path = path;
        this.activity = whitelistActivity;
        this.button = button;
    }

    @Override // AbstractDialog.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        String path = this.path;
        WhitelistActivity whitelistActivity = this.activity;
        Button button = this.button;
        Intrinsics.checkNotNullParameter(whitelistActivity, "this$0");
        dialog.dismiss();
        // ArrayList.remove(Object) drops only the first equal entry, so a path listed twice keeps
        // one copy in memory.
        WhitelistActivity.whitelist.remove(path);
        SharedPreferences sharedPreferences = MainActivity.preferences;
        // Throws if MainActivity.preferences was never assigned; the in-memory removal above has
        // already happened by then.
        Intrinsics.checkNotNull(sharedPreferences);
        // The list is copied into a new HashSet because putStringSet takes a Set; apply returns at
        // once and writes asynchronously.
        sharedPreferences.edit().putStringSet("whitelist", new HashSet<>(WhitelistActivity.whitelist)).apply();
        ((LinearLayout) whitelistActivity.getBinding().listLayout).removeView(button);
    }
}
