// Stand-in for an AppLovin SDK postback service (renamed internal); called members only, doing nothing.
package com.applovin.impl.sdk.network;

import com.applovin.sdk.AppLovinPostbackListener;

public class f_2 {
    public static void a(f_2 service, h_2 request, AppLovinPostbackListener listener) {
    }
}
