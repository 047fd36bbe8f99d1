/*
 * Checks under Robolectric that the app's launcher intent resolves to MainActivity and that the
 * screen it opens is complete. The binding's views must be the ones inflated into the activity,
 * all six controls must be visible, and each button must carry its expected listener class. The
 * static preferences must also be the default shared preferences. Storage.access(true) runs before
 * the activity is built, so the check that nothing else was started holds only for the
 * access-granted case.
 */
package com.dravevik.autoramcachememorycleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.dravevik.autoramcachememorycleaner.UI.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.settings.CleanClickListener;
import app.settings.OpenSettingsClickListener;
import app.settings.StartScanClickListener;
import app.settings.WhitelistOpenListener;
import databinding.MainBinding;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherIntentOpensTheMainScreenWithItsControls() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Must come before setup() below, because the final assertion relies on access already
        // being granted when the activity starts.
        Storage.access(true);
        // Resolved from the manifest's launcher entry. getLaunchIntentForPackage gives null when
        // there is none, so a missing launcher fails on the next line as a NullPointerException
        // rather than an assertion failure.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // setup() drives the activity through create, start, postCreate, resume and visible, so
        // its views are attached and isShown() can be true.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        MainBinding binding = activity.binding;
        // assertSame proves the binding holds the very view found in the activity's window, not a
        // separately inflated copy.
        assertSame(activity.findViewById(R.id.scanButton), binding.scanButton);
        for (View view : new View[] {binding.scanButton, binding.cleanButton, binding.settingsButton,
                binding.whitelistButton, binding.progressBar, binding.logLayout}) {
            // isShown() is true only when the view and every ancestor are visible and attached, so
            // a control inside a hidden parent also fails here.
            assertTrue(view.isShown());
        }
        // Reads the listener's class through the shadow without clicking, so none of the listeners
        // actually runs in this test.
        assertTrue(shadowOf(binding.scanButton).getOnClickListener() instanceof StartScanClickListener);
        assertTrue(shadowOf(binding.cleanButton).getOnClickListener() instanceof CleanClickListener);
        assertTrue(shadowOf(binding.settingsButton).getOnClickListener() instanceof OpenSettingsClickListener);
        assertTrue(shadowOf(binding.whitelistButton).getOnClickListener() instanceof WhitelistOpenListener);
        // MainActivity.preferences is static, and this ties it to the same default preferences
        // that WhitelistTest and ScheduledServiceTest write to.
        assertSame(PreferenceManager.getDefaultSharedPreferences(app), MainActivity.preferences);
        // Storage access is granted here, so no prompt is opened.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
