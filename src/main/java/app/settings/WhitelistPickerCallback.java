/*
 * One class serves two callbacks that share a single untyped target. As an activity result
 * callback, it takes the picked folder Uri, keeps the path after the first colon, adds it to
 * WhitelistActivity.whitelist, saves the list and refreshes the screen. As a c3.b0_2.b_2, its a
 * method runs two SQL statements on the given database for a c3.b0_2 target. The target must match
 * the cast in whichever method is invoked, or a ClassCastException results.
 */
package app.settings;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.dravevik.autoramcachememorycleaner.UI.MainActivity;
import com.dravevik.autoramcachememorycleaner.UI.WhitelistActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class WhitelistPickerCallback implements androidx.activity.result.ActivityResultCallback, c3.b0_2.b_2 {
    /**
     * Either a WhitelistActivity or a c3.b0_2, depending on which callback this instance is
     * registered as.
     */
    public final Object target;

    public WhitelistPickerCallback(Object obj) {
        this.target = obj;
    }

    // Clears the dropped-event counts and stamps the metrics upload time.
    @Override
    public Object a(Object obj) {
        c3.b0_2 eventStore = (c3.b0_2) this.target;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // Fails before the database is touched if the target is null.
        Objects.requireNonNull(eventStore);
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.q.a()).execute();
        return null;
    }

    @Override
    public void onActivityResult(Object obj) {
        WhitelistActivity whitelistActivity = (WhitelistActivity) this.target;
        Uri uri = (Uri) obj;
        Intrinsics.checkNotNullParameter(whitelistActivity, "this$0");
        // A null result adds and saves nothing.
        if (uri != null) {
            ArrayList<String> whitelist = WhitelistActivity.whitelist;
            String path = uri.getPath();
            Intrinsics.checkNotNull(path);
            String path2 = uri.getPath();
            Intrinsics.checkNotNull(path2);
            // Example: /tree/primary:Download keeps Download. A path with no colon gives indexOf
            // -1, so start index 0 keeps the whole path.
            String substring = path.substring(kotlin.text.StringsKt.indexOf(path2, ":", 0, false) + 1);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            // The list accepts a repeated path; the HashSet written below stores each path only
            // once.
            whitelist.add(substring);
            SharedPreferences sharedPreferences = MainActivity.preferences;
            Intrinsics.checkNotNull(sharedPreferences);
            sharedPreferences.edit().putStringSet("whitelist", new HashSet<>(WhitelistActivity.whitelist)).apply();
            // Called only after both the list and the stored set have been updated.
            whitelistActivity.refreshList();
        }
    }
}
