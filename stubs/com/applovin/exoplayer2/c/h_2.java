// Stand-in for the player SDK's decoder reuse evaluation (renamed internal); nothing of it is called.
package com.applovin.exoplayer2.c;

public class h_2 {
}
