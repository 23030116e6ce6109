// Stand-in for the player SDK's DRM session event listener (renamed internal); called members only.
package com.applovin.exoplayer2.d;

public interface g_2 {
    final class a_2 {
        public static void a(a_2 dispatcher, g_2 listener, Exception error) {
        }
    }
}
