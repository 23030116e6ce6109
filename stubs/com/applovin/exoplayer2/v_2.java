// Stand-in for the player SDK's media format (renamed internal); nothing of it is called.
package com.applovin.exoplayer2;

public class v_2 {
}
