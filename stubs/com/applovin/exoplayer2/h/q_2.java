// Stand-in for the player SDK's media source event listener (renamed internal); called members only.
package com.applovin.exoplayer2.h;

public interface q_2 {
    final class a_2 {
        public static void c(a_2 dispatcher, q_2 listener, m_2 load) {
        }
    }
}
