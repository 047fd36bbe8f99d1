// Stand-in for a bundled installations SDK (not served here): the follow-up that would register the
// id with the SDK's server. There is no such server here, so the id stays local.
package f7;

import android.util.Log;

public final class a_2 implements Runnable {
    private final b_2 installations;
    private final boolean forceRefresh;

    public a_2(b_2 installations, boolean forceRefresh) {
        this.installations = installations;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void run() {
        Log.d("Installations", "No registration server; keeping " + installations.current + " (refresh " + forceRefresh + ")");
    }
}
