package app.settings;

import android.content.SharedPreferences;
import android.widget.TextView;

import com.dravevik.autoramcachememorycleaner.UI.MainActivity;

import databinding.MainBinding;

/**
 * Adds a line to the main log and must run on the main thread. A TextView that already has a
 * parent makes addView throw IllegalStateException.
 */
public final class AppendTextViewTask implements Runnable {

    public final MainActivity activity;

    public final TextView textView;

    public AppendTextViewTask(MainActivity mainActivity, TextView textView) {
        this.activity = mainActivity;
        this.textView = textView;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        TextView textView = this.textView;
        SharedPreferences sharedPreferences = MainActivity.preferences;
        j7.a_2.j(mainActivity, "this$0");
        j7.a_2.j(textView, "$textView");
        MainBinding mainBinding = mainActivity.binding;
        if (mainBinding != null) {
            mainBinding.logLayout.addView(textView);
        } else {
            j7.a_2.o("binding");
            throw null;
        }
    }
}
