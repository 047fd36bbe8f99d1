package app.settings;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import com.dravevik.autoramcachememorycleaner.R;
import com.dravevik.autoramcachememorycleaner.UI.WhitelistActivity;

import java.util.Objects;

import p3.q0_2;

/**
 * Asks for confirmation before a whitelist entry is removed.
 */
public final class RemoveWhitelistClickListener implements View.OnClickListener {

    public final WhitelistActivity activity;

    public final String path;

    public final Button button;

    public RemoveWhitelistClickListener(WhitelistActivity whitelistActivity, String path, Button button) {
        this.activity = whitelistActivity;
        this.path = path;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        WhitelistActivity whitelistActivity = this.activity;
        String path = this.path;
        Button button = this.button;
        WhitelistActivity companion = WhitelistActivity.Companion;
        j7.a_2.j(whitelistActivity, "this$0");
        j7.a_2.j(path, "$path");
        j7.a_2.j(button, "$button");
        // Delete hands the same path and button to RemoveEntryConfirmListener; cancel uses the
        // shared DismissingDialogCallback.
        Dialog dialog = new m7.d_2(whitelistActivity, new q0_2(whitelistActivity.getString(R.string.remove_from_whitelist), o7.c_2.CENTER), new o7.b_2.b_3(path, o7.c_2.CENTER), false, new o7.a_2(whitelistActivity.getString(R.string.delete), -111, new RemoveEntryConfirmListener(path, whitelistActivity, button)), new o7.a_2(whitelistActivity.getString(R.string.cancel), -111, DismissingDialogCallback.INSTANCE), -111, null, null).a;
        // A null dialog fails here with this message instead of inside show().
        Objects.requireNonNull(dialog,
                "Called method on null Dialog. Create dialog using `Builder` before calling on Dialog");
        dialog.show();
    }
}
