// Stand-in for Chartboost's interstitial ad (its renamed static helper); called members only, doing nothing.
package com.chartboost.sdk.ads;

public class Interstitial {
    public static void a(boolean enabled, Interstitial ad) {
    }
}
