// Stand-in for an AppLovin SDK mediation internal and its nested a_2 (renamed); nothing of them is called.
package com.applovin.impl.mediation.b;

public class g_2 {
    public static class a_2 {
    }
}
