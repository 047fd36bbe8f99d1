/*
 * Runnable carrying one of two jobs selected by an int code. Code 0 scrolls MainActivity's scroll
 * view to the bottom. Every other code schedules a new QueuedTask for a TaskQueue through its
 * scheduler. The target given to the constructor must have the type that its code expects, or the
 * cast in run() throws ClassCastException.
 */
package app.settings;

import android.content.SharedPreferences;
import android.view.View;

import com.dravevik.autoramcachememorycleaner.UI.MainActivity;

import databinding.MainBinding;
import kotlin.jvm.internal.Intrinsics;
import tasks.QueuedTask;
import tasks.TaskQueue;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // type selects which of the bundled tasks runs on target
        switch (this.type) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                SharedPreferences sharedPreferences = MainActivity.preferences;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                MainBinding mainBinding = mainActivity.binding;
                if (mainBinding != null) {
                    mainBinding.scrollView.fullScroll(View.FOCUS_DOWN);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                // Any non-zero type, for example 1 or 7, reaches this branch, so target must be a
                // TaskQueue.
                TaskQueue taskQueue = (TaskQueue) this.target;
                taskQueue.scheduler.schedule(new QueuedTask(taskQueue));
                return;
        }
    }
}
