// Stand-in for an AppLovin SDK internal type (renamed); nothing of it is called.
package com.applovin.impl.sdk.network;

public class h_2 {
}
