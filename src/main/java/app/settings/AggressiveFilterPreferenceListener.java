/*
 * Listens for changes to the aggressive-filter checkbox and, when the box is being ticked, shows
 * an explanation dialog listing the folders from the aggressive_filter_folders array. The change
 * itself is always accepted. The dialog uses the fragment's resources and requireContext(), so the
 * fragment must be attached when this fires, or requireContext() throws.
 */
package app.settings;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;

import com.dravevik.autoramcachememorycleaner.R;
import com.dravevik.autoramcachememorycleaner.UI.SettingsActivity;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class AggressiveFilterPreferenceListener implements Preference.OnPreferenceChangeListener {
    public final SettingsActivity.PrefsFragment fragment;

    public AggressiveFilterPreferenceListener(SettingsActivity.PrefsFragment prefsFragment) {
        this.fragment = prefsFragment;
    }

    @Override // androidx.preference.Preference.OnPreferenceChangeListener
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        Fragment settingsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        // The explanation is shown only while the box is being switched on
        if (!((CheckBoxPreference) preference).isChecked()) {
            // isChecked() still gives the value from before this change, so false here means the
            // user is turning the box on.
            String[] stringArray = settingsFragment.getResources().getStringArray(R.array.aggressive_filter_folders);
            Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray…ggressive_filter_folders)");
            AlertDialog dialog = new AlertDialog.Builder(settingsFragment.requireContext()).create();
            dialog.setTitle(settingsFragment.getString(R.string.aggressive_filter_what_title));
            String prefix = settingsFragment.getString(R.string.adds_the_following);
            // Arrays.toString formats the folders in brackets, for example {"A","B"} becomes "[A,
            // B]", which is then placed after the adds_the_following text and one space.
            String arrays = Arrays.toString(stringArray);
            Intrinsics.checkNotNullExpressionValue(arrays, "toString(this)");
            String message = prefix + " " + arrays;
            dialog.setMessage(message);
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", DismissDialogListener.INSTANCE);
            dialog.show();
        }
        // Returning true accepts the new value in both directions, so the dialog only informs and
        // cannot block the change.
        return true;
    }
}
