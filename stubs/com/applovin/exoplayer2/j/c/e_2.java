// Stand-in for a player SDK value type that BundleFactory restores from a Bundle (renamed internal); called members only.
package com.applovin.exoplayer2.j.c;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public class e_2 implements g_2 {
    public static e_2 a(Bundle bundle) {
        return null;
    }
}
