// Ads stand-in (the ads SDK is not served here): an interstitial ad. No network, unit or account is
// involved: every load succeeds and showing it puts nothing on screen.
package q3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class a_2 {
    public static void b(Context context, String unitId, g3.e_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.p(new a_2()));
    }

    public void show(Activity activity) {
    }
}
