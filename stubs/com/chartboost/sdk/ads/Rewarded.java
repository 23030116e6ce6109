// Stand-in for Chartboost's rewarded ad (its renamed static helper); called members only, doing nothing.
package com.chartboost.sdk.ads;

public class Rewarded {
    public static void a(boolean enabled, Rewarded ad) {
    }
}
