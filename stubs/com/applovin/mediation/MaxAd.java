// Stand-in for AppLovin MAX's loaded-ad handle.
package com.applovin.mediation;

public interface MaxAd {
}
