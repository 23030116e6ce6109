// Stand-in for the merged image loader's drawable setter (PicassoDrawable.setBitmap).
package m3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

public final class x_2 {
    public static void b(ImageView target, Context context, Bitmap bitmap, u_2 from, boolean noFade, boolean debug) {
        target.setImageDrawable(new BitmapDrawable(context.getResources(), bitmap));
    }
}
