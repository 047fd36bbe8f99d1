// Stand-in for a bundled SDK's version component (not served here): a value read from a context.
package l7;

public final class f_2 {
    public interface a_2 {
        String c(Object context);
    }
}
