// Stand-in for the merged image loader's image-view action (Picasso's ImageViewAction): what to load, where, cache key.
package m3;

import android.widget.ImageView;

public final class m_2 {
    final w_2 a;
    final ImageView b;
    final b0_2 c;
    final String d;

    public m_2(w_2 loader, ImageView target, b0_2 request, String key) {
        a = loader;
        b = target;
        c = request;
        d = key;
    }
}
