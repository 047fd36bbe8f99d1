// Ads stand-in (the ads SDK is not served here): the error of a failed load.
package g3;

public final class k_2 {
    private final String message;

    public k_2(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "Ad failed to load: " + message;
    }
}
