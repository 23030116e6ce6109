// Stand-in for an AppLovin SDK ad view tracker (renamed internal); called members only, doing nothing.
package com.applovin.impl.sdk.a;

import android.view.View;

import java.util.List;

public class b {
    public static void f(b tracker, View view, List views) {
    }

    public static void b(b tracker, String event, Runnable callback) {
    }
}
