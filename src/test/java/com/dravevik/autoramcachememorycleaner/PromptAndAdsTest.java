/*
 * Covers the access prompt and the ad lifecycle. start sets storage access and then builds
 * MainActivity. Without access, the main screen must start PromptActivity, whose button starts the
 * system settings for a result and then ends the process; the test blocks that exit with a
 * SecurityManager. The ad tests check that an ad is loaded at start, consumed by a finished scan,
 * and shown at once when it arrives after a run.
 */
package com.dravevik.autoramcachememorycleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dravevik.autoramcachememorycleaner.UI.MainActivity;
import com.dravevik.autoramcachememorycleaner.UI.PromptActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.security.Permission;

import app.settings.AdLoadCallback;

@RunWith(RobolectricTestRunner.class)
public class PromptAndAdsTest {
    private MainActivity start(boolean access) {
        Storage.access(access);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * SecurityManager is deprecated for removal in recent Java, hence the suppressed warning.
     */
    @Test
    @SuppressWarnings("removal")
    public void withoutAccessThePromptOpensSettingsAndExits() {
        Intent started = shadowOf(start(false)).getNextStartedActivity();
        assertEquals(PromptActivity.class.getName(), started.getComponent().getClassName());
        PromptActivity prompt = Robolectric.buildActivity(PromptActivity.class, started).setup().get();

        // Stops the process exit that follows the hand-over, so the test can see it.
        System.setSecurityManager(new SecurityManager() {
            // Every other permission check passes, so only the exit is blocked.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            assertThrows(SecurityException.class, () -> prompt.findViewById(R.id.settingsButton).performClick());
        } finally {
            // Restored in finally so later code in the same JVM is not affected.
            System.setSecurityManager(null);
        }
        // The settings intent must have gone out before the exit was attempted.
        assertEquals("android.settings.SETTINGS", shadowOf(prompt).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void theAdLoadedAtStartIsShownWhenTheScanFinishes() throws Exception {
        MainActivity activity = start(true);
        assertNotNull(activity.ad);
        assertTrue(activity.adLoaded);

        activity.binding.scanButton.performClick();
        Storage.awaitRun(activity);
        // onScanFinished showed the ad, so showAd cleared both fields.
        assertNull(activity.ad);
        assertFalse(activity.adLoaded);

        // An ad that loads after the run is shown at once.
        new AdLoadCallback(activity).p(new q3.a_2());
        assertNull(activity.ad);
        assertFalse(activity.adLoaded);
    }

    @Test
    public void aFailedLoadLeavesNoAd() {
        MainActivity activity = start(true);
        // A load error must leave no ad behind.
        new AdLoadCallback(activity).o(new g3.k_2("no fill"));
        assertNull(activity.ad);
    }
}
