package app.settings;

import android.content.SharedPreferences;

import com.dravevik.autoramcachememorycleaner.UI.MainActivity;

public final class ConfirmCleanListener implements m7.c_2.a_2 {
    public final MainActivity activity;

    public ConfirmCleanListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void c(n7.a_2 dialog, int i) {
        MainActivity mainActivity = this.activity;
        SharedPreferences sharedPreferences = MainActivity.preferences;
        j7.a_2.j(mainActivity, "this$0");
        ((m7.c_2) dialog).a();
        // prepareClean is skipped when cleanPrepared is already true; every confirmation still
        // starts a new worker thread.
        if (!this.activity.cleanPrepared) {
            this.activity.prepareClean();
        }
        new Thread(new MainEnableAltRunnable(this.activity)).start();
    }
}
