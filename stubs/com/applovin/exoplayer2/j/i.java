// Stand-in for a player SDK value type that BundleFactory restores from a Bundle (renamed internal); called members only.
package com.applovin.exoplayer2.j;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public class i implements g_2 {
    public static i a(Bundle bundle) {
        return null;
    }
}
