// Stand-in for AppLovin's postback listener type, named by merged SDK helpers.
package com.applovin.sdk;

public interface AppLovinPostbackListener {
}
