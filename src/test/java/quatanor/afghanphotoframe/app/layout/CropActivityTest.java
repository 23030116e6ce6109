/*
 * Drives the crop screen from its two sources: a bitmap left in HomeActivity's static field by a
 * gallery pick, and a file URI passed as the imgURI extra. Done must then open the blend or the
 * frame editor, according to HomeActivity.frameMode. Each test sets both statics it relies on, so
 * the tests do not depend on their order. When no crop is adjusted, the stored crop keeps the full
 * image size.
 */
package quatanor.afghanphotoframe.app.layout;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import com.applovin.mediation.ads.MaxInterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import quatanor.afghanphotoframe.R;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CropActivityTest {

    /**
     * setup() takes the activity through create, start and resume before it is returned.
     */
    static CropActivity start(Intent intent) {
        return Robolectric.buildActivity(CropActivity.class, intent).setup().get();
    }

    /** Done stores the crop and names the editor that the screen starts. */
    static String done(CropActivity activity) {
        shadowOf(activity).clickMenuItem(R.id.btn_done);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void pickedBitmapIsShownAndDoneHandsItsCropToTheBlendEditor() {
        Bitmap picked = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        HomeActivity.pickedBitmap = picked;
        HomeActivity.frameMode = false;
        // The gallery pick starts the crop screen with no extras.
        CropActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), CropActivity.class));
        assertSame(picked, ((BitmapDrawable) activity.cropImageView.getDrawable()).getBitmap());

        // Done shows the interstitial that the screen has been loading, not a new one.
        MaxInterstitialAd interstitial = activity.interstitialAd;
        assertEquals(FinalStepActivity.class.getName(), done(activity));
        assertSame(interstitial, activity.interstitialAd);
        assertEquals(40, CropActivity.croppedImage.getWidth());
        assertEquals(30, CropActivity.croppedImage.getHeight());
    }

    @Test
    public void cameraFileUriIsLoadedAndDoneHandsItsCropToTheFrameEditor() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "pickImageResult.jpeg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // pickedBitmap is cleared so that a bitmap left by another test cannot be shown instead of
        // the file.
        HomeActivity.pickedBitmap = null;
        HomeActivity.frameMode = true;
        CropActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), CropActivity.class)
                .putExtra("imgURI", Uri.fromFile(file).toString()));
        // The image is not yet shown when setup returns, so the test polls. Every 20 ms it idles
        // the main looper to run delivered results, and it gives up after 10 seconds, leaving the
        // assertion to report the failure.
        long end = System.currentTimeMillis() + 10000;
        while (activity.cropImageView.getDrawable() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertNotNull(activity.cropImageView.getDrawable());

        assertEquals(FinalStepFrameActivity.class.getName(), done(activity));
        assertEquals(64, CropActivity.croppedImage.getWidth());
        assertEquals(48, CropActivity.croppedImage.getHeight());
    }
}
