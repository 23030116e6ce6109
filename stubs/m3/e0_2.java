// Stand-in for the merged image loader's stats (Picasso's Stats): counts cache hits (message 0) and misses (1).
package m3;

import android.os.Handler;
import android.os.Looper;

public final class e0_2 {
    public int c, d;
    public final Handler b = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 0) c++; else d++;
        return true;
    });
}
