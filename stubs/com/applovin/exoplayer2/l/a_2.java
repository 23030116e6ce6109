// Stand-in for the player SDK's assertions (renamed internal); called members only.
package com.applovin.exoplayer2.l;

public final class a_2 {
    public static <T> T checkNotNull(T value) {
        return value;
    }
}
