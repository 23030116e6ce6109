// Stand-in for an AppLovin SDK image helper (renamed internal); called members only, doing nothing.
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class l_2 {
    public static void f(com.applovin.impl.sdk.n_2 sdk, Bitmap bitmap, ImageView view) {
    }

    public static void c(String url, com.applovin.impl.sdk.n_2 sdk, ImageView view) {
    }
}
