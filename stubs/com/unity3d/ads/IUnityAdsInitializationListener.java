// Stand-in for Unity Ads' initialization listener; nothing of it is called.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
}
