// Stand-in for an AppLovin SDK ad loader (renamed internal); called members only, doing nothing.
package com.applovin.impl.sdk.b;

public class b {
    public static void d(b loader, com.applovin.impl.sdk.ad.e_2 ad, Runnable callback) {
    }
}
