// Stand-in for an AppLovin SDK ad state holder (renamed internal); called members only, doing nothing.
package com.applovin.impl.sdk.a;

public class g_2 {
    public static void w(g_2 holder, boolean enabled) {
    }
}
