/*
 * Stateless singleton that serves two unrelated callbacks. As a dialog click listener it only
 * dismisses the dialog; as an r6.a_2.a_3 it forwards the JsonReader to r6.a_2.b.
 */
package app.settings;

import android.util.JsonReader;

import dev.shreyaspatil.MaterialDialog.AbstractDialog;
import dev.shreyaspatil.MaterialDialog.interfaces.DialogInterface;

import java.io.IOException;

public final class DismissingDialogCallback implements AbstractDialog.OnClickListener, r6.a_2.a_3 {
    /**
     * With no fields, this single shared instance can be handed to any number of dialogs.
     */
    public static final DismissingDialogCallback INSTANCE = new DismissingDialogCallback();

    @Override // r6.a_2.a_3
    public Object b(JsonReader jsonReader) throws IOException {
        return r6.a_2.b(jsonReader);
    }

    @Override // AbstractDialog.OnClickListener
    public void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}
