// Stand-in for the player SDK's bundleable type (renamed internal); called members only.
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {
    interface a_2<T extends g_2> {
        T fromBundle_2(Bundle b);
    }
}
