// Stand-in for an AppLovin SDK mediation adapter wrapper (renamed internal); called members only, doing nothing.
package com.applovin.impl.mediation.d;

public class b {
    public static void a(b wrapper, com.applovin.impl.mediation.b.h_2 ad, com.applovin.impl.mediation.b.g_2.a_2 listener) {
    }
}
