/*
 * Handles the result of an ad load for MainActivity. A failure logs the error and clears the
 * activity's ad. A success stores the ad, sets adLoaded, and shows it at once only when the
 * progress text already reads exactly "100%"; otherwise the ad is just kept on the activity.
 */
package app.settings;

import android.util.Log;

import com.dravevik.autoramcachememorycleaner.UI.MainActivity;

import databinding.MainBinding;
import g3.k_2;
import kotlin.jvm.internal.Intrinsics;
import q3.a_2;
import q3.b_2;

public final class AdLoadCallback extends b_2 {
    public final MainActivity activity;

    public AdLoadCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // q3.b_2
    public final void o(k_2 error) {
        Log.d("adMobMain", error.toString());
        this.activity.ad = null;
    }

    @Override // q3.b_2
    public final void p(Object obj) {
        a_2 loadedAd = (a_2) obj;
        Log.d("adMobMain", "Ad was loaded.");
        MainActivity mainActivity = this.activity;
        mainActivity.ad = loadedAd;
        mainActivity.adLoaded = true;
        // ad and adLoaded are assigned before binding is checked, so they stay set even when the
        // missing-binding exception below is thrown.
        MainBinding mainBinding = mainActivity.binding;
        if (mainBinding != null) {
            // Cleaning already finished, so the ad can be shown right away
            if (Intrinsics.areEqual(mainBinding.percentText.getText(), "100%")) {
                this.activity.showAd();
                return;
            }
            return;
        }
        // This call always throws, so the following throw null is never reached; it only ends the
        // method on this path.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
