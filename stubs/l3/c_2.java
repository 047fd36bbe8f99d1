// Ads stand-in (the ads SDK is not served here): initialisation, reported on the main thread.
package l3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class c_2 {
    public static void a(Context context, b_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new a_2()));
    }
}
