// Stand-in for the merged image loader (a Picasso instance): memory cache, stats, cancel, and loads through the real Picasso.
package m3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.LruCache;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public final class w_2 {
    public static volatile w_2 m;

    /** Memory cache of loaded bitmaps by request key. */
    public static final class Memory extends LruCache<String, Bitmap> {
        Memory() {
            super(8);
        }

        public Bitmap a(String key) {
            return get(key);
        }
    }

    public final Context c;
    public final Memory e = new Memory();
    public final e0_2 f = new e0_2();
    /** Debug indicators, logging. */
    public boolean j, k;
    private final Picasso picasso;

    w_2(Context context) {
        c = context;
        picasso = new Picasso.Builder(context).build();
    }

    /** Cancels any load into the view. */
    public void a(ImageView view) {
        picasso.cancelRequest(view);
    }

    /** Queues the action: Picasso loads its source into its view; the bitmap is cached under its key. */
    public void c(final m_2 action) {
        final b0_2 r = action.c;
        (r.c != null ? picasso.load(r.c) : picasso.load(r.e)).into(action.b, new Callback() {
            @Override
            public void onSuccess() {
                Drawable d = action.b.getDrawable();
                if (d instanceof BitmapDrawable) e.put(action.d, ((BitmapDrawable) d).getBitmap());
                if (k) i0_2.f("Main", "completed", r.d(), "from Picasso");
            }

            @Override
            public void onError(Exception x) {
                if (k) i0_2.f("Main", "errored", r.d(), String.valueOf(x));
            }
        });
    }
}
