// Stand-in for AppLovin's SDK configuration handed to the initialisation listener.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
