// Stand-in for a bundled installations SDK (not served here): keeps this installation's id in a
// persisted store and hands the current entry on.
package f7;

import java.util.UUID;
import java.util.concurrent.Executor;

public final class b_2 {
    public static final Object m = new Object();

    public final f6.d_2 a;
    public final h7.d_2 c;
    public final Executor i;
    // The entry last handed on by j().
    public h7.e_2 current;

    public b_2(f6.d_2 app, h7.d_2 store, Executor executor) {
        this.a = app;
        this.c = store;
        this.i = executor;
    }

    // Generates a new installation id.
    public String g(h7.e_2 entry) {
        return UUID.randomUUID().toString();
    }

    public void j(h7.e_2 entry) {
        synchronized (m) {
            current = entry;
        }
    }
}
