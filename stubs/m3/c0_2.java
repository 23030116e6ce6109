// Stand-in for the merged image loader's request builder (Picasso's RequestCreator).
package m3;

import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

public final class c0_2 {
    public static final AtomicInteger b = new AtomicInteger();
    public final a0_2 a;

    public c0_2(w_2 loader, Uri uri) {
        a = new a0_2(uri);
    }
}
