/*
 * Inflates R.layout.main once and looks up each view by id, so the main screen's tasks reach them
 * through final fields. findViewById returns null for an id missing from the layout, which only
 * shows up later as a NullPointerException in whatever uses that field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dravevik.autoramcachememorycleaner.R;

/**
 * The views of R.layout.main that the main screen's tasks use.
 */
public final class MainBinding {
    public final View root;
    public final TextView statusView;
    public final View progressPanel;
    /**
     * The tests read results here, such as "Found 2.1 KB" or "Freed 2.1 KB".
     */
    public final TextView statusText;
    /**
     * Its maximum is set to the number of targets, and it advances once per file.
     */
    public final ProgressBar progressBar;
    public final TextView percentText;
    public final ScrollView scrollView;
    /**
     * Receives one TextView per target path during a run.
     */
    public final LinearLayout logLayout;
    public final Button scanButton;
    public final Button cleanButton;
    public final Button settingsButton;
    public final Button whitelistButton;

    /**
     * Private, so inflate is the only way to build one.
     */
    private MainBinding(View root) {
        this.root = root;
        statusView = root.findViewById(R.id.statusView);
        progressPanel = root.findViewById(R.id.progressPanel);
        statusText = root.findViewById(R.id.statusText);
        progressBar = root.findViewById(R.id.progressBar);
        percentText = root.findViewById(R.id.percentText);
        scrollView = root.findViewById(R.id.scrollView);
        logLayout = root.findViewById(R.id.logLayout);
        scanButton = root.findViewById(R.id.scanButton);
        cleanButton = root.findViewById(R.id.cleanButton);
        settingsButton = root.findViewById(R.id.settingsButton);
        whitelistButton = root.findViewById(R.id.whitelistButton);
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is left unattached; setContentView
        // attaches it later.
        return new MainBinding(inflater.inflate(R.layout.main, null, false));
    }
}
