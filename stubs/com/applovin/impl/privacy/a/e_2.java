// Stand-in for an AppLovin SDK internal type (renamed); nothing of it is called.
package com.applovin.impl.privacy.a;

public class e_2 {
}
