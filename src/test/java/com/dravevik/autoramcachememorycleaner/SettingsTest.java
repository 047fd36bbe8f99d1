/*
 * Opens SettingsActivity the way a user does, from the main screen's settings button, then finds
 * the fragment in android.R.id.content where the activity placed it. The checks cover three
 * checkbox preferences that write to the same store MainActivity.preferences reads. one_click just
 * persists, aggressive_filter explains its folders only when turned on, and auto_clean schedules
 * and cancels a daily repeating alarm.
 */
package com.dravevik.autoramcachememorycleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.CheckBoxPreference;

import com.dravevik.autoramcachememorycleaner.UI.MainActivity;
import com.dravevik.autoramcachememorycleaner.UI.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private SettingsActivity.PrefsFragment fragment;

    @Before
    public void openSettingsFromTheMainScreen() {
        // With access granted, the main screen starts no prompt, so the next started activity is
        // the settings screen.
        Storage.access(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.settingsButton.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
        fragment = (SettingsActivity.PrefsFragment) settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * The generic findPreference infers the return type, and it is null if the key is missing from
     * the XML.
     */
    private CheckBoxPreference box(String key) {
        return fragment.findPreference(key);
    }

    @Test
    public void settingsShowTheThreeBoxesInTheSharedStore() {
        // A click toggles and stores the value; the other two boxes start unchecked.
        box("one_click").performClick();
        assertTrue(MainActivity.preferences.getBoolean("one_click", false));
        assertFalse(box("aggressive_filter").isChecked());
        assertFalse(box("auto_clean").isChecked());
    }

    @Test
    public void aggressiveFilteringExplainsItsFoldersOnlyWhenSwitchedOn() {
        // Turning it on opens an AlertDialog listing the four aggressive folders, and the value is
        // already stored while the dialog shows.
        box("aggressive_filter").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        assertEquals("Adds the following folders: [DCIM/.thumbnails, Pictures/.thumbnails, Movies/.thumbnails, Download/.temp]", message);
        assertTrue(MainActivity.preferences.getBoolean("aggressive_filter", false));
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // Reset so the next getLatestDialog returns null unless a new dialog opens.
        ShadowDialog.reset();

        // Turning it off must open nothing; a default of true in getBoolean proves false was
        // actually written.
        box("aggressive_filter").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(MainActivity.preferences.getBoolean("aggressive_filter", true));
    }

    @Test
    public void automaticCleaningSchedulesAndCancelsTheDailyAlarm() {
        // The shadow records alarms set through the fragment's own context.
        ShadowAlarmManager alarms = shadowOf(fragment.requireContext().getSystemService(AlarmManager.class));
        box("auto_clean").performClick();
        assertEquals(1, alarms.getScheduledAlarms().size());
        // The repeat interval must equal INTERVAL_DAY, one day in milliseconds.
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.getScheduledAlarms().get(0).getIntervalMs());
        assertTrue(MainActivity.preferences.getBoolean("auto_clean", false));

        box("auto_clean").performClick();
        // The second click must cancel the alarm, leaving none scheduled.
        assertEquals(0, alarms.getScheduledAlarms().size());
    }
}
