// Stand-in for a bundled SDK's clock (not served here): the time in milliseconds.
package s2;

public interface a_2 {
    long a();
}
