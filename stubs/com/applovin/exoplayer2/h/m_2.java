// Stand-in for the player SDK's media load data (renamed internal); nothing of it is called.
package com.applovin.exoplayer2.h;

public class m_2 {
}
