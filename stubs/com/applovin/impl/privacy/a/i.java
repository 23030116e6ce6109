// Stand-in for an AppLovin SDK consent flow (renamed internal); called members only, doing nothing.
package com.applovin.impl.privacy.a;

import android.app.Activity;

public class i {
    public static void c(i flow, e_2 step, Activity activity) {
    }
}
