/*
 * Scan button handler. It resets the progress bar, calls onScanStart on MainActivity, and starts a
 * MainDisableRunnable thread unless AppState.running is already true.
 */
package app.settings;

import android.view.View;

import com.dravevik.autoramcachememorycleaner.UI.MainActivity;

import databinding.MainBinding;
import kotlin.jvm.internal.Intrinsics;
import state.AppState;

public final class StartScanClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public StartScanClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        MainBinding mainBinding = mainActivity.binding;
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mainBinding.progressBar.setProgress(0);
        mainActivity.onScanStart();
        // The running check comes after onScanStart, so the UI start-up still happens during an
        // ongoing run and only the new worker thread is skipped.
        if (!AppState.running) {
            new Thread(new MainDisableRunnable(this.activity)).start();
        }
    }
}
