/*
 * When its a method is called with a status, it logs "initialize" under the adMobMain tag. It then
 * passes the stored MainActivity, a fixed id string, a g3.e_2 built from a fresh builder and a new
 * AdLoadCallback to q3.a_2.b.
 */
package app.settings;

import android.content.SharedPreferences;
import android.util.Log;

import com.dravevik.autoramcachememorycleaner.UI.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AdInitListener implements l3.b_2 {
    public final MainActivity activity;

    public AdInitListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a(l3.a_2 status) {
        MainActivity mainActivity = this.activity;
        SharedPreferences sharedPreferences = MainActivity.preferences;
        // Throws NullPointerException before anything is logged if no activity was captured; the
        // status argument is never read.
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Log.d("adMobMain", "initialize");
        g3.e_2.a_2 builder = new g3.e_2.a_2();
        q3.a_2.b(mainActivity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new g3.e_2(builder), new AdLoadCallback(mainActivity));
    }
}
