// Stand-in for a bundled SDK's SQLite event store (not served here): its clock, and the form of the
// functions it runs on its database.
package c3;

public final class b0_2 {
    public static final s2.a_2 u = System::currentTimeMillis;

    public final s2.a_2 q;

    public b0_2(s2.a_2 clock) {
        this.q = clock;
    }

    public interface b_2 {
        Object a(Object database);
    }
}
