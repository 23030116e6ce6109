package clipart;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.io.IOException;
import java.io.InputStream;

public final class ImageUtils {
    public static Context appContext;
    public static final ImageUtils instance = new ImageUtils();
    public boolean connected;

    /**
     * The inset rectangle is drawn blurred, then SRC_IN keeps bitmap pixels only where that mask
     * has alpha, so edges fade over radius px. E.g. radius = 20 on 200 x 100 gives a rectangle
     * from 20,20 to 180,80.
     */
    public static Bitmap applyBlurMask(Bitmap bitmap, int radius) {
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setMaskFilter(new BlurMaskFilter((float) radius, BlurMaskFilter.Blur.NORMAL));
        Path path = new Path();
        float inset = (float) radius;
        path.moveTo(inset, inset);
        path.lineTo(((float) canvas.getWidth()) - inset, inset);
        path.lineTo(((float) canvas.getWidth()) - inset, ((float) canvas.getHeight()) - inset);
        path.lineTo(inset, ((float) canvas.getHeight()) - inset);
        path.lineTo(inset, inset);
        path.close();
        canvas.drawPath(path, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        return createBitmap;
    }

    // On failure the last known state is returned unchanged.
    public boolean checkConnectivity() {
        try {
            // appContext must be set first. Otherwise the NullPointerException is caught and the
            // last state returned.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            boolean isConnected;
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected()) {
                isConnected = true;
            } else {
                isConnected = false;
            }
            this.connected = isConnected;
            return isConnected;
        } catch (Exception e) {
            System.out.println("CheckConnectivity Exception: " + e.getMessage());
            Log.v("connectivity", e.toString());
            return this.connected;
        }
    }

    /**
     * Scales to full width unless the bitmap, as it is or at full width, is taller than the space
     * left by frameLayout, or is tall, then to that height. Small bitmaps are scaled up too. E.g.
     * max 1080 x 1800: 800 x 600 gives 1080 x 810, 600 x 1200 and 2000 x 4000 give 900 x 1800.
     */
    public static Bitmap fitBitmapToScreen(Bitmap bitmap, WindowManager windowManager, FrameLayout frameLayout) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        float maxWidth = (float) displayMetrics.widthPixels;
        float maxHeight = ((float) displayMetrics.heightPixels) - frameLayout.getHeight();
        float width = (float) bitmap.getWidth();
        float height = (float) bitmap.getHeight();
        float widthRatio = width / height;
        float heightRatio = height / width;
        if (width > maxWidth && maxWidth * heightRatio <= maxHeight || !(height > maxHeight) && (widthRatio > 0.75f || !(heightRatio > 1.5f))) {
            maxHeight = maxWidth * heightRatio;
        } else {
            maxWidth = maxHeight * widthRatio;
        }
        return Bitmap.createScaledBitmap(bitmap, (int) maxWidth, (int) maxHeight, false);
    }

    /**
     * Returns null when the asset cannot be opened or decoded. An opened stream is always closed.
     */
    public static Bitmap loadBitmapFromAssets(AssetManager assetManager, String path) {
        InputStream open = null;
        Bitmap bitmap = null;
        try {
            open = assetManager.open(path);
            bitmap = BitmapFactory.decodeStream(open);
        } catch (IOException e) {
        } finally {
            if (open != null) {
                try {
                    open.close();
                } catch (IOException e) {
                }
            }
        }
        return bitmap;
    }

    public ImageUtils() {
        this.connected = false;
    }

    public ImageUtils(boolean connected) {
        this.connected = connected;
    }
}
