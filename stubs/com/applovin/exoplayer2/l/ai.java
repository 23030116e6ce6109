// Stand-in for the player SDK's platform utility (renamed internal); called members only.
package com.applovin.exoplayer2.l;

public final class ai {
    public static int acV;

    public static <T> T R(T value) {
        return value;
    }
}
