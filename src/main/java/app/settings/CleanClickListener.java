/*
 * Handles a tap on MainActivity's clean control. It first resets the progress display to 0%.
 * Unless AppState.cleaning shows a run in progress, it then either starts cleaning at once or asks
 * for confirmation. The one_click preference chooses the path. The confirmation dialog's positive
 * button goes to ConfirmCleanListener and its negative button to DismissingDialogCallback. The
 * static MainActivity.preferences must be set before any tap made while no cleaning is running.
 */
package app.settings;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.dravevik.autoramcachememorycleaner.R;
import com.dravevik.autoramcachememorycleaner.UI.MainActivity;

import java.util.Objects;

import databinding.MainBinding;
import dev.shreyaspatil.MaterialDialog.AbstractDialog;
import dev.shreyaspatil.MaterialDialog.MaterialDialog;
import dev.shreyaspatil.MaterialDialog.model.TextAlignment;
import kotlin.jvm.internal.Intrinsics;
import state.AppState;

public final class CleanClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public CleanClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        SharedPreferences sharedPreferences = MainActivity.preferences;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        MainBinding mainBinding = mainActivity.binding;
        if (mainBinding != null) {
            // The text and progress reset happen on every tap, even while a run is already in
            // progress, because AppState.cleaning is checked only afterwards.
            mainBinding.percentText.setText("0%");
            mainActivity.resetProgress();
            if (!AppState.cleaning) {
                // A null preferences only prints a console line; checkNotNull below then throws,
                // so the click still ends with an exception.
                if (MainActivity.preferences == null) {
                    System.out.println("presssss is null");
                }
                SharedPreferences sharedPreferences2 = MainActivity.preferences;
                Intrinsics.checkNotNull(sharedPreferences2);
                // With one-click cleaning enabled the run starts without a confirmation dialog
                if (sharedPreferences2.getBoolean("one_click", false)) {
                    // prepare() runs synchronously on the calling thread, so it finishes before
                    // the cleaning thread starts; it is skipped when prepared is already true.
                    if (!mainActivity.prepared) {
                        mainActivity.prepare();
                    }
                    // runCleaning(true) runs on a new thread, so this handler returns without
                    // waiting for the cleaning to finish.
                    new Thread(new MainEnableRunnable(mainActivity)).start();
                    return;
                }
                String string = mainActivity.getString(R.string.are_you_sure_deletion_title);
                TextAlignment textAlignment = TextAlignment.CENTER;
                String string2 = mainActivity.getString(R.string.are_you_sure_deletion);
                String string3 = mainActivity.getString(R.string.clean);
                String string4 = mainActivity.getString(R.string.cancel);
                // setCancelable(false) means the dialog can be closed only through its two
                // buttons; the animation asset name is used as it stands.
                MaterialDialog shownDialog = new MaterialDialog.Builder(mainActivity).setTitle(string, textAlignment)
                        .setMessage(string2, textAlignment).setCancelable(false)
                        .setPositiveButton(string3, AbstractDialog.NO_ICON, new ConfirmCleanListener(mainActivity))
                        .setNegativeButton(string4, AbstractDialog.NO_ICON, DismissingDialogCallback.INSTANCE)
                        .setAnimation("delete_annimation.json").build();
                // The scale type is applied to the built dialog's animation view before show(), so
                // the first frame already uses FIT_CENTER.
                shownDialog.getAnimationView().setScaleType(ImageView.ScaleType.FIT_CENTER);
                Objects.requireNonNull(shownDialog, "Called method on null Dialog. Create dialog using `Builder` before calling on Dialog");
                shownDialog.show();
                return;
            }
            return;
        }
        // Reached only when binding was never assigned; this always throws, so the next line never
        // runs.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
