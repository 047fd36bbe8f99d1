/*
 * Tests the cleaning path that runs without a screen. CleanReceiver.scheduleCleaning arms an
 * alarm, and firing that alarm must leave a pending job with id 1337. The test then calls
 * ScheduledService's onHandleWork directly and checks which files on shared storage were removed.
 * A second test checks that a BOOT_COMPLETED broadcast arms exactly one alarm and queues no job.
 * setUp clears JobIntentService's per-class cache so that each test enqueues through its own
 * JobScheduler.
 */
package com.dravevik.autoramcachememorycleaner.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.Looper;

import androidx.core.app.JobIntentService;
import androidx.preference.PreferenceManager;

import com.dravevik.autoramcachememorycleaner.Storage;
import com.dravevik.autoramcachememorycleaner.reciever.CleanReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ScheduledServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() throws Exception {
        // JobIntentService keeps the first test's JobScheduler in a static cache.
        Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        // The field is private to JobIntentService and is reached by reflection. If it is absent,
        // getDeclaredField throws and every test here fails in setup.
        enqueuers.setAccessible(true);
        ((Map<?, ?>) enqueuers.get(null)).clear();
        // Shadow of this test's AlarmManager, used to read and fire the alarm that
        // scheduleCleaning arms.
        alarms = shadowOf(app.getSystemService(AlarmManager.class));
    }

    @Test
    public void theAlarmQueuesTheServiceWhichCleansWithoutAScreen() throws Exception {
        // Four 10-byte files: a cache file, a cache file under the whitelisted "keep", a thumbnail
        // and a plain document. The test expects only the first and third to be removed.
        File target = Storage.file("app/cache/x.tmp", 10);
        File whitelisted = Storage.file("keep/cache/y.tmp", 10);
        File thumbnail = Storage.file("Pictures/.thumbnails/z.jpg", 10);
        File plain = Storage.file("Documents/notes.txt", 10);
        // The whitelist holds the bare folder name "keep". With aggressive_filter on, the
        // .thumbnails file is expected to go as well.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putStringSet("whitelist", Collections.singleton("keep"))
                .putBoolean("aggressive_filter", true).commit();

        CleanReceiver.scheduleCleaning(app);
        // Only the first scheduled alarm is fired. Idling the main looper then runs whatever its
        // pending intent delivered, which must have queued a job.
        alarms.fireAlarm(alarms.getScheduledAlarms().get(0));
        shadowOf(Looper.getMainLooper()).idle();
        // get(0) throws rather than failing an assertion when no job was queued.
        assertEquals(1337, app.getSystemService(JobScheduler.class).getAllPendingJobs().get(0).getId());

        // The scheduler does not run the job here. The service is built and onHandleWork is called
        // with an empty intent on the test thread, so the file checks that follow see the finished
        // clean.
        Robolectric.buildService(ScheduledService.class).create().get().onHandleWork(new Intent());
        assertFalse(target.exists());
        assertFalse(thumbnail.exists());
        assertTrue(whitelisted.exists());
        assertTrue(plain.exists());
    }

    @Test
    public void bootCompletedReArmsTheAlarm() {
        // Handled by whichever receiver the manifest registers for boot, once the main looper is
        // idled.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        // After boot, exactly one alarm is armed and no job is pending, so boot re-arms the
        // schedule without cleaning.
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertTrue(app.getSystemService(JobScheduler.class).getAllPendingJobs().isEmpty());
    }
}
