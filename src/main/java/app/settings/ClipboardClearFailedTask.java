/*
 * Runnable that shows a short toast with the clipboard_clear_failed string over MainActivity. Like
 * any toast, it must run on a thread with a Looper, normally the UI thread.
 */
package app.settings;

import android.widget.Toast;

import com.dravevik.autoramcachememorycleaner.R;
import com.dravevik.autoramcachememorycleaner.UI.MainActivity;

public final class ClipboardClearFailedTask implements Runnable {
    public final MainActivity activity;

    public ClipboardClearFailedTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        // LENGTH_SHORT keeps the message brief.
        Toast.makeText(mainActivity, R.string.clipboard_clear_failed, Toast.LENGTH_SHORT).show();
    }
}
