/*
 * Robolectric tests that call listener and task classes directly with hand-built inputs and check
 * each one's effect in isolation. They cover an installation id that is stored once, reset metric
 * tables, report files removed after a send, JSON read into a map, a sanitized installer name, and
 * queued work that is only scheduled. Each test builds its own inputs, and only the Application is
 * shared.
 */
package com.dravevik.autoramcachememorycleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.JsonReader;

import com.google.android.gms.tasks.Tasks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.settings.AutoCleanToggleListener;
import app.settings.DismissingDialogCallback;
import app.settings.DispatchRunnable;
import app.settings.InstallerSourceProvider;
import app.settings.MultiTaskRunnable;
import app.settings.WhitelistPickerCallback;
import crashlytics.ReportCoordinator;
import crashlytics.SessionReport;
import tasks.TaskQueue;

/** Each test plays the bundled SDK's part and calls the first commit's code. */
@RunWith(RobolectricTestRunner.class)
public class LibraryHooksTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void anInstallationIdIsGeneratedOnceAndStored() {
        // Two runs with code 2 against one store: the first must create an entry with an id and
        // status 3, mirrored in installations.current, and the second must keep that same id.
        h7.d_2 store = new h7.d_2(app);
        f7.b_2 installations = new f7.b_2(new f6.d_2(app), store, Runnable::run);
        new MultiTaskRunnable(installations, 2).run();
        h7.a_2 entry = (h7.a_2) store.c();
        assertNotNull(entry.id);
        assertEquals(3, entry.status);
        assertEquals(entry.id, ((h7.a_2) installations.current).id);

        new MultiTaskRunnable(installations, 2).run();
        assertEquals(entry.id, ((h7.a_2) store.c()).id);
    }

    @Test
    public void theEventStoreMetricsAreReset() {
        // An in-memory database, since create(null) gives one, with the two tables the callback
        // touches. The fixed clock 1234 must replace the upload time, and every dropped-count row
        // must go.
        SQLiteDatabase database = SQLiteDatabase.create(null);
        database.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, events_dropped_count INTEGER)");
        database.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER)");
        database.execSQL("INSERT INTO log_event_dropped VALUES (?, ?)", new Object[] {"source", 5});
        database.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[] {0});

        new WhitelistPickerCallback(new c3.b0_2(() -> 1234L)).a(database);
        assertEquals(0, DatabaseUtils.queryNumEntries(database, "log_event_dropped"));
        assertEquals(1234, DatabaseUtils.longForQuery(database, "SELECT last_metrics_upload_ms FROM global_log_event_state", null));
    }

    @Test
    public void aSentReportLosesItsFileAndAFailedSendReturnsFalse() throws Exception {
        // A temp file plays the report. A successful task yields true and deletes the file, and a
        // task failed with an IOException yields false instead of throwing.
        File report = File.createTempFile("report", ".json");
        AutoCleanToggleListener listener = new AutoCleanToggleListener(new ReportCoordinator());
        assertEquals(true, listener.then(Tasks.<Object>forResult(new SessionReport("session", report))));
        assertFalse(report.exists());
        assertEquals(false, listener.then(Tasks.forException(new IOException("offline"))));
    }

    @Test
    public void reportJsonIsRead() throws Exception {
        // The object {"key":"value"} must come back as an equal Map.
        Object read = DismissingDialogCallback.INSTANCE.b(new JsonReader(new StringReader("{\"key\":\"value\"}")));
        assertEquals(Map.of("key", "value"), read);
    }

    @Test
    public void theInstallerSourceIsMadeSafeOrEmpty() {
        // With no installer recorded the result is empty. "store app/2" becomes "store_app_2",
        // with the space and slash turned into underscores.
        assertEquals("", InstallerSourceProvider.INSTANCE.c(app));
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "store app/2");
        assertEquals("store_app_2", InstallerSourceProvider.INSTANCE.c(app));
    }

    @Test
    public void theSchedulerRunsTheNextQueuedTask() {
        List<Runnable> scheduled = new ArrayList<>();
        // The executor only records tasks, so the test can show that DispatchRunnable with code 1
        // schedules the queued task without running it.
        TaskQueue queue = new TaskQueue(scheduled::add);
        boolean[] ran = {false};
        queue.add(() -> ran[0] = true);
        new DispatchRunnable(queue, 1).run();
        assertFalse(ran[0]);
        scheduled.get(0).run();
        assertTrue(ran[0]);
    }
}
