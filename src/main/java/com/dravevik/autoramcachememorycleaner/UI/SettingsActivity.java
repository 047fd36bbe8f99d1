/*
 * Hosts a PreferenceFragmentCompat built from R.xml.preferences, whose values land in the default
 * shared preferences that MainActivity.preferences also reads. Only aggressive_filter and
 * auto_clean get change listeners, and one_click just persists. The tests show that turning the
 * aggressive filter on opens a folder dialog, and that auto_clean schedules or cancels a daily
 * alarm.
 */
package com.dravevik.autoramcachememorycleaner.UI;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceFragmentCompat;

import com.dravevik.autoramcachememorycleaner.R;

import app.settings.AggressiveFilterPreferenceListener;
import app.settings.AutoCleanToggleListener;

public class SettingsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new PrefsFragment()).commit();
        }
    }

    public static class PrefsFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.preferences, rootKey);
            // findPreference returns null for a key missing from the XML, so both keys must exist
            // there.
            findPreference("aggressive_filter").setOnPreferenceChangeListener(new AggressiveFilterPreferenceListener(this));
            findPreference("auto_clean").setOnPreferenceChangeListener(new AutoCleanToggleListener(this));
        }
    }
}
