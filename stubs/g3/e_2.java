// Ads stand-in (the ads SDK is not served here): an ad request and its builder.
package g3;

public final class e_2 {
    public e_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
