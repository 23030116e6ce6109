// Stand-in for a Chartboost callback helper (renamed internal); called members only, doing nothing.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;

public class d_2 {
    public static void a(AdCallback callback, Ad ad, String location) {
    }
}
