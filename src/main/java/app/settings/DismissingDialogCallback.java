package app.settings;

import android.util.JsonReader;

import com.dravevik.autoramcachememorycleaner.UI.WhitelistActivity;

import java.io.IOException;

/**
 * Stateless shared instance; serves as the cancel action in the remove-entry dialog.
 */
public final class DismissingDialogCallback implements m7.c_2.a_2, r6.a_2.a_3 {
    public static final DismissingDialogCallback INSTANCE = new DismissingDialogCallback();

    @Override // r6.a_2.a_3
    public Object b(JsonReader jsonReader) throws IOException {
        return r6.a_2.b(jsonReader);
    }

    @Override // m7.c_2.a_2
    public void c(n7.a_2 dialog, int i) {
        WhitelistActivity companion = WhitelistActivity.Companion;
        ((m7.c_2) dialog).a();
    }
}
