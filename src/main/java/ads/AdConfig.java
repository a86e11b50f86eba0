/*
 * Holds a static switch that the MAX interstitial and native ad paths check before loading or
 * showing.
 */
package ads;

public class AdConfig {
    public static boolean adsDisabled;
}
