// Stand-in for the cropper library's CropImageView (not served): shows a bitmap or URI, crops to its window.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;

public class CropImageView extends ImageView {
    private static final int MAX_SIDE = 2048;
    private Bitmap bitmap;
    /** Crop window in bitmap pixels; the whole image until moved. */
    private final Rect window = new Rect();

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        setAdjustViewBounds(true);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        if (bm == null) window.setEmpty(); else window.set(0, 0, bm.getWidth(), bm.getHeight());
        super.setImageBitmap(bm);
    }

    /** Decodes the content or file URI off the main thread, then shows it. */
    public void setImageUriAsync(final Uri uri) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            final Bitmap bm = decode(uri);
            if (bm != null) main.post(() -> setImageBitmap(bm));
        }, "CropImageView-decode").start();
    }

    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, o);
            }
            int sample = 1;
            while (Math.max(o.outWidth, o.outHeight) / sample > MAX_SIDE) sample *= 2;
            o = new BitmapFactory.Options();
            o.inSampleSize = sample;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, o);
            }
        } catch (Exception | OutOfMemoryError e) {
            Log.e("CropImageView", "cannot load " + uri, e);
            return null;
        }
    }

    /** The shown bitmap cut to the crop window, or null when nothing is shown. */
    public Bitmap getCroppedImage() {
        if (bitmap == null || window.isEmpty()) return null;
        return Bitmap.createBitmap(bitmap, window.left, window.top, window.width(), window.height());
    }
}
