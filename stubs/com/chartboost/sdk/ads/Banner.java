// Stand-in for Chartboost's banner ad (its renamed static helper); called members only, doing nothing.
package com.chartboost.sdk.ads;

public class Banner {
    public static void a(boolean enabled, Banner ad) {
    }
}
