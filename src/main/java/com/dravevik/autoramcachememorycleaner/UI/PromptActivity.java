/*
 * Shown when storage access is missing; its single button is handled by ExitToSettingsListener.
 * The tests show that the button starts the system settings intent for a result and then ends the
 * process. Results from that launch go to InstallerSourceProvider.INSTANCE.
 */
package com.dravevik.autoramcachememorycleaner.UI;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.dravevik.autoramcachememorycleaner.R;

import app.settings.ExitToSettingsListener;
import app.settings.InstallerSourceProvider;

/**
 * Explains why access to all files is needed and hands the user to system Settings.
 */
public class PromptActivity extends AppCompatActivity {
    /**
     * AndroidX requires registration before the activity reaches STARTED, which is why this is a
     * field initializer.
     */
    @SuppressWarnings("unchecked")
    public final ActivityResultLauncher<Intent> launcher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), InstallerSourceProvider.INSTANCE);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prompt);
        findViewById(R.id.settingsButton).setOnClickListener(new ExitToSettingsListener(this));
    }
}
