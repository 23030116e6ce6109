// Stand-in for an AppLovin SDK postback helper (renamed internal); called members only, doing nothing.
package com.applovin.impl.adview;

import com.applovin.sdk.AppLovinPostbackListener;

public class d_2 {
    public static void b(com.applovin.impl.sdk.network.i request, AppLovinPostbackListener listener, com.applovin.impl.sdk.n_2 sdk) {
    }
}
