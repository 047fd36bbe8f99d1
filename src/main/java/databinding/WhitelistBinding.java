/*
 * Applies the same lookup pattern to R.layout.whitelist: one button opens the folder picker, and
 * listLayout holds the info text and one button per whitelisted path.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dravevik.autoramcachememorycleaner.R;

/**
 * The views of R.layout.whitelist that the whitelist screen's tasks use.
 */
public final class WhitelistBinding {
    public final View root;
    public final Button addButton;
    public final LinearLayout listLayout;

    private WhitelistBinding(View root) {
        this.root = root;
        addButton = root.findViewById(R.id.addButton);
        listLayout = root.findViewById(R.id.listLayout);
    }

    public static WhitelistBinding inflate(LayoutInflater inflater) {
        // The root is left unattached here; the activity attaches it with setContentView.
        return new WhitelistBinding(inflater.inflate(R.layout.whitelist, null, false));
    }
}
