// Stand-in for an AppLovin SDK consent flow step and its nested a_2 (renamed internals); called members only, doing nothing.
package com.applovin.impl.privacy.a;

import android.app.Activity;

public class c {
    public static void f(c flow, Activity activity, a_2 listener) {
    }

    public static class a_2 {
    }
}
