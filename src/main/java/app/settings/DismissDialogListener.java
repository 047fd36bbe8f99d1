package app.settings;

import android.content.DialogInterface;

import com.dravevik.autoramcachememorycleaner.UI.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared stateless listener that just closes the dialog whose button was clicked.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = SettingsActivity.PrefsFragment.requestCode;
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // Works for any button index, since i is not read.
        dialogInterface.dismiss();
    }
}
