/*
 * Click handler for a whitelist row button that asks for confirmation before anything is removed.
 * It builds a MaterialDialog titled remove_from_whitelist, with the path as its message. The
 * delete button is wired to RemoveEntryConfirmListener with the same path and button, and that
 * listener does the removal. The cancel button uses the shared DismissingDialogCallback, which
 * only closes the dialog.
 */
package app.settings;

import android.view.View;
import android.widget.Button;

import com.dravevik.autoramcachememorycleaner.R;
import com.dravevik.autoramcachememorycleaner.UI.WhitelistActivity;

import java.util.Objects;

import dev.shreyaspatil.MaterialDialog.AbstractDialog;
import dev.shreyaspatil.MaterialDialog.MaterialDialog;
import dev.shreyaspatil.MaterialDialog.model.TextAlignment;
import kotlin.jvm.internal.Intrinsics;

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
        // Each captured value is checked; a null one throws NullPointerException before any dialog
        // is built.
        Intrinsics.checkNotNullParameter(whitelistActivity, "this$0");
        Intrinsics.checkNotNullParameter(path, "$path");
        Intrinsics.checkNotNullParameter(button, "$button");
        // setCancelable(false) means back presses and outside taps don't close the dialog, so it
        // can only end through one of its two buttons.
        MaterialDialog dialog = new MaterialDialog.Builder(whitelistActivity)
                .setTitle(whitelistActivity.getString(R.string.remove_from_whitelist), TextAlignment.CENTER)
                .setMessage(path, TextAlignment.CENTER).setCancelable(false)
                .setPositiveButton(whitelistActivity.getString(R.string.delete), AbstractDialog.NO_ICON, new RemoveEntryConfirmListener(path, whitelistActivity, button))
                .setNegativeButton(whitelistActivity.getString(R.string.cancel), AbstractDialog.NO_ICON, DismissingDialogCallback.INSTANCE).build();
        // If build() returned null, this raises NullPointerException with the given message before
        // show() is reached.
        Objects.requireNonNull(dialog,
                "Called method on null Dialog. Create dialog using `Builder` before calling on Dialog");
        dialog.show();
    }
}
