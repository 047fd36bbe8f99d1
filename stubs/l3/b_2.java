// Ads stand-in (the ads SDK is not served here): the listener told when initialisation is done.
package l3;

public interface b_2 {
    void a(a_2 status);
}
