/*
 * Shows and edits the list of folders that runs skip. onCreate copies the stored "whitelist"
 * string set into the static list and rebuilds the screen as an info text followed by one button
 * per path. New folders come from the document-tree picker through WhitelistPickerCallback.
 * Tapping a path's button hands that path and button to RemoveWhitelistClickListener. AppState
 * reads the stored preference set, not this list, so only what is saved to preferences affects a
 * run.
 */
package com.dravevik.autoramcachememorycleaner.UI;

import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.dravevik.autoramcachememorycleaner.R;

import java.util.ArrayList;
import java.util.Collections;

import app.settings.AddButtonTask;
import app.settings.AddTextViewTask;
import app.settings.OpenFolderPickerClickListener;
import app.settings.RemoveWhitelistClickListener;
import app.settings.WhitelistPickerCallback;
import databinding.WhitelistBinding;

public class WhitelistActivity extends AppCompatActivity {
    // Folders, relative to the storage root, that scans and cleans skip.
    public static final ArrayList<String> whitelist = new ArrayList<>();

    /**
     * Registered at construction for the same reason as any AndroidX result launcher; picked trees
     * go to WhitelistPickerCallback.
     */
    @SuppressWarnings("unchecked")
    public final ActivityResultLauncher<Uri> folderPicker =
            registerForActivityResult(new ActivityResultContracts.OpenDocumentTree(), new WhitelistPickerCallback(this));
    private WhitelistBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WhitelistBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.addButton.setOnClickListener(new OpenFolderPickerClickListener(this));
        // Clearing first keeps entries from doubling when the activity is recreated.
        whitelist.clear();
        whitelist.addAll(PreferenceManager.getDefaultSharedPreferences(this)
                .getStringSet("whitelist", Collections.emptySet()));
        refreshList();
    }

    public WhitelistBinding getBinding() {
        return binding;
    }

    public void refreshList() {
        // Removal is immediate, and the adds that follow go through runOnUiThread, which on the UI
        // thread runs at once, so the info text stays first.
        binding.listLayout.removeAllViews();
        TextView textView = new TextView(this);
        textView.setText(R.string.whitelist_info);
        runOnUiThread(new AddTextViewTask(this, textView, newLayoutParams()));
        for (String path : whitelist) {
            Button button = new Button(this);
            button.setText(path);
            // Each listener gets its own path and button, so it can drop that one entry.
            button.setOnClickListener(new RemoveWhitelistClickListener(this, path, button));
            runOnUiThread(new AddButtonTask(this, button, newLayoutParams()));
        }
    }

    /**
     * Each child needs its own LayoutParams object, hence a new one per call.
     */
    private static LinearLayout.LayoutParams newLayoutParams() {
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
    }
}
