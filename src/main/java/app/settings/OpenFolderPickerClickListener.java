/*
 * Click listener that launches WhitelistActivity's folderPicker. It passes a file Uri for
 * Environment.getDataDirectory() as the input and null launch options.
 */
package app.settings;

import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.dravevik.autoramcachememorycleaner.UI.WhitelistActivity;

public final class OpenFolderPickerClickListener implements View.OnClickListener {
    public final WhitelistActivity activity;

    public OpenFolderPickerClickListener(WhitelistActivity whitelistActivity) {
        this.activity = whitelistActivity;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored.
        this.activity.folderPicker.launch(Uri.fromFile(Environment.getDataDirectory()), null);
    }
}
