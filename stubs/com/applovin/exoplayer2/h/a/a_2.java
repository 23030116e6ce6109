// Stand-in for two player SDK value types (a_2 and its nested a_3, renamed internals) that BundleFactory restores; called members only.
package com.applovin.exoplayer2.h.a;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public class a_2 implements g_2 {
    public static com.applovin.exoplayer2.h.a.a_2 a(Bundle bundle) {
        return null;
    }

    public static class a_3 implements g_2 {
        public static a_3 a(Bundle bundle) {
            return null;
        }
    }
}
