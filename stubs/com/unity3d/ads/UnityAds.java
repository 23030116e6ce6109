// Stand-in for Unity Ads' entry class: only the two error types the merged code names.
package com.unity3d.ads;

public final class UnityAds {
    public enum UnityAdsLoadError {
    }

    public enum UnityAdsInitializationError {
    }
}
