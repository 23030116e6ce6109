// Stand-in for the merged image loader's request data (Picasso's Request.Builder): source, config, priority.
package m3;

import android.graphics.Bitmap;
import android.net.Uri;

public final class a0_2 {
    public Uri a;
    public int b;
    public Bitmap.Config c;
    /** Priority: 0 unset, 1 low, 2 normal, 3 high. */
    public int d;

    public a0_2(Uri uri) {
        a = uri;
    }
}
