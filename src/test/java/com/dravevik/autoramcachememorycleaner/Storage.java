/*
 * Shared helpers for the tests. access() registers the external storage root with Robolectric and
 * sets the all-files app-op to allowed or errored for the app's own uid. file() writes a
 * zero-filled file of a given size under that root. awaitRun() sleeps and idles the main looper
 * until a scan started from MainActivity has finished and shows 100%. Tests call access() before
 * building an activity and create files before starting a scan, then wait with awaitRun().
 */
package com.dravevik.autoramcachememorycleaner;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.os.Environment;
import android.os.Looper;

import com.dravevik.autoramcachememorycleaner.UI.MainActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import state.AppState;

/** Test files on the shared storage, and waiting for a run's worker thread. */
public final class Storage {
    private Storage() {
    }

    // Grants or denies all-files access, as the system's settings would.
    static void access(boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        // Makes Robolectric report this path as an external directory, the same root that file()
        // writes under.
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getPath());
        // The mode is keyed by the app's own uid and package name, so only the running app's check
        // sees it. MODE_ERRORED is the denied case.
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /**
     * Writes size zero bytes at path relative to the external storage root, creating parent
     * folders and overwriting any existing file. For example, file("app/cache/a.tmp", 10) gives a
     * 10-byte file in root/app/cache.
     */
    public static File file(String path, int size) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[size]);
        return file;
    }

    // Idles the main looper until the run has shown its outcome.
    static void awaitRun(MainActivity activity) throws InterruptedException {
        // A 10-second wall-clock budget. Each pass sleeps 20 ms so the worker thread can progress,
        // then runs whatever it has posted to the main thread.
        long end = System.currentTimeMillis() + 10_000;
        // Exits only when AppState.running is false and percentText reads exactly "100%".
        // Requiring both stops it from leaving while the flag is still set or before the final
        // text update has been run.
        do {
            Thread.sleep(20);
            // Runs the work queued on the main looper so far, which is how percentText can change
            // while the test thread waits here.
            shadowOf(Looper.getMainLooper()).idle();
            // The deadline is checked after idling but before the exit condition, so a run that
            // reaches 100% only in a pass after 10 s still fails.
            if (System.currentTimeMillis() > end) {
                fail("the run did not finish");
            }
        } while (AppState.running || !"100%".contentEquals(activity.binding.percentText.getText()));
    }
}
