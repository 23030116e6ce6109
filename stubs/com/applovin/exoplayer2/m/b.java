// Stand-in for a player SDK value type that BundleFactory restores from a Bundle (renamed internal); called members only.
package com.applovin.exoplayer2.m;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public class b implements g_2 {
    public static b a(Bundle bundle) {
        return null;
    }
}
