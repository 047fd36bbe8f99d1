// Stand-in for a bundled SDK's app object (the SDK is not served here): holds the app's context.
package f6;

import android.content.Context;

public final class d_2 {
    public final Context a;

    public d_2(Context context) {
        this.a = context;
    }

    // Checks that the app object is set up before it is used.
    public void a() {
        if (a == null) {
            throw new IllegalStateException("The app object has no context");
        }
    }
}
