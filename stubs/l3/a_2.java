// Ads stand-in (the ads SDK is not served here): the status that initialisation reports.
package l3;

public final class a_2 {
}
