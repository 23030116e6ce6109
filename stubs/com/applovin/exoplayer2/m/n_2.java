// Stand-in for the player SDK's video renderer event listener (renamed internal); called members only.
package com.applovin.exoplayer2.m;

import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.v_2;

public interface n_2 {
    final class a_2 {
        public static void i(a_2 dispatcher, v_2 format, h_2 evaluation) {
        }
    }
}
