/*
 * Runnable bundling three jobs selected by an int code. Code 0 hides MainActivity's status view.
 * Code 1 advances the progress bar reached through AppState by one step. Any other code runs an id
 * step on an f7.b_2 target. Each case casts target, so its type must match the code. The last case
 * does its store work under a static monitor and a file lock, then continues outside both.
 */
package app.settings;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ProgressBar;

import com.dravevik.autoramcachememorycleaner.UI.MainActivity;

import java.util.Objects;

import databinding.MainBinding;
import kotlin.jvm.internal.Intrinsics;
import o4.av1;
import state.AppState;

public final class MultiTaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    public MultiTaskRunnable(Object obj, int i) {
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
                    // INVISIBLE hides the view but keeps its space in the layout, so the rest of
                    // the screen does not shift.
                    mainBinding.statusView.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                AppState appState = (AppState) this.target;
                Intrinsics.checkNotNullParameter(appState, "this$0");
                MainBinding mainBinding2 = appState.binding;
                // appState.binding is read twice and must be non-null each time, or checkNotNull
                // throws.
                Intrinsics.checkNotNull(mainBinding2);
                ProgressBar progressBar = mainBinding2.progressBar;
                MainBinding mainBinding3 = appState.binding;
                Intrinsics.checkNotNull(mainBinding3);
                // Adds one to the current value, for example 41 becomes 42; ProgressBar clamps the
                // value at its max.
                progressBar.setProgress(mainBinding3.progressBar.getProgress() + 1);
                return;
            default:
                // Any type other than 0 or 1 reaches this branch.
                f7.b_2 installations = (f7.b_2) this.target;
                Objects.requireNonNull(installations);
                h7.e_2 entry;
                // The static monitor m lets only one thread at a time in this process run the
                // block.
                synchronized (f7.b_2.m) {
                    f6.d_2 app = installations.a;
                    app.a();
                    // Cross-process lock around reading and storing the generated id
                    av1 fileLock = av1.a(app.a, "generatefid.lock");
                    try {
                        entry = installations.c.c();
                        // Only when entry.i() is true is a new id made with g, set as field a on a
                        // builder from the entry along with b(3), and written back through c.b;
                        // otherwise the entry read from c is used unchanged.
                        if (entry.i()) {
                            String id = installations.g(entry);
                            h7.d_2 store = installations.c;
                            h7.a_2.b_2 builder = (h7.a_2.b_2) entry.j();
                            builder.a = id;
                            builder.b(3);
                            entry = builder.a();
                            store.b(entry);
                        }
                    } finally {
                        // av1.a may yield null, so the lock is released only when one was
                        // obtained; finally releases it even if reading or storing throws.
                        if (fileLock != null) {
                            fileLock.b();
                        }
                    }
                }
                // j and the executor task run after both locks are released and use the entry that
                // may have been replaced above; the task gets false as its second argument.
                installations.j(entry);
                installations.i.execute(new f7.a_2(installations, false));
                return;
        }
    }
}
