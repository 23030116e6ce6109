// Stand-in for the player SDK's decoder counters (renamed internal); called members only.
package com.applovin.exoplayer2.c;

public class e_2 {
    public void he() {
    }
}
