// Stand-in for the merged image loader's request (Picasso's Request): id, start time, source and size.
package m3;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.concurrent.TimeUnit;

public final class b0_2 {
    public int a;
    public long b;
    public final Uri c;
    public final int e, f, g, i;
    public final Bitmap.Config h;

    public b0_2(Uri uri, int resourceId, int width, int height, Bitmap.Config config, int priority) {
        c = uri;
        e = resourceId;
        f = width;
        g = height;
        h = config;
        i = priority;
    }

    /** Whether a resize was asked for. */
    public boolean a() {
        return f != 0 || g != 0;
    }

    /** Log id: request number and time since it started. */
    public String d() {
        return "[R" + a + "]+" + TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - b) + "ms";
    }

    @Override
    public String toString() {
        return "Request{" + (c != null ? c : "res:" + e) + (a() ? " resize(" + f + "," + g + ")" : "") + "}";
    }
}
