// Stand-in for a player SDK value type that BundleFactory restores from a Bundle (renamed internal); called members only.
package com.applovin.exoplayer2.i;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public class a_2 implements g_2 {
    public static com.applovin.exoplayer2.i.a_2 a(Bundle bundle) {
        return null;
    }
}
