// Ads stand-in (the ads SDK is not served here): the callback of an interstitial load.
package q3;

public abstract class b_2 {
    public abstract void o(g3.k_2 error);

    public abstract void p(Object ad);
}
