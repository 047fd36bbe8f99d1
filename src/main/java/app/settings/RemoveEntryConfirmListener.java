package app.settings;

import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dravevik.autoramcachememorycleaner.UI.MainActivity;
import com.dravevik.autoramcachememorycleaner.UI.WhitelistActivity;

import java.util.HashSet;

/**
 * Delete action of the remove-entry dialog.
 */
public final class RemoveEntryConfirmListener implements m7.c_2.a_2 {
    public final WhitelistActivity activity;
    public final Button button;
    public final String path;

    public RemoveEntryConfirmListener(String path, WhitelistActivity whitelistActivity, Button button) {
        this.path = path;
        this.activity = whitelistActivity;
        this.button = button;
    }

    @Override // m7.c_2.a_2
    public final void c(n7.a_2 dialog, int i) {
        String path = this.path;
        WhitelistActivity whitelistActivity = this.activity;
        Button button = this.button;
        WhitelistActivity companion = WhitelistActivity.Companion;
        j7.a_2.j(whitelistActivity, "this$0");
        ((m7.c_2) dialog).a();
        // Removes only the first matching entry; duplicates of the same path stay in the list.
        WhitelistActivity.whitelist.remove(path);
        SharedPreferences sharedPreferences = MainActivity.preferences;
        j7.a_2.h(sharedPreferences);
        // The whole remaining list is written back as a set, and only then does the entry's button
        // leave the screen.
        sharedPreferences.edit().putStringSet("whitelist", new HashSet<>(WhitelistActivity.whitelist)).apply();
        ((LinearLayout) whitelistActivity.getBinding().listLayout).removeView(button);
    }
}
