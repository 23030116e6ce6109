// Stand-in for an AppLovin SDK listener helper (renamed internal); called members only, doing nothing.
package com.applovin.impl.sdk.utils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;

public class m_2 {
    public static void z(MaxAdReviewListener listener, String creativeId, MaxAd ad) {
    }
}
