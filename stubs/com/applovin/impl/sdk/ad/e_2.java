// Stand-in for an AppLovin SDK internal type (renamed); nothing of it is called.
package com.applovin.impl.sdk.ad;

public class e_2 {
}
