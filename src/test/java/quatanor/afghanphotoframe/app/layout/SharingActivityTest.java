/*
 * Opens the sharing screen under Robolectric the way a finished save does, with the saved file's
 * path in the "imagePath" extra, and checks each action: showing the image, deleting it, setting
 * it as wallpaper, sharing to specific apps or through a chooser, and the interstitial back-off.
 * Before each test a fresh 64×48 JPEG is written to the app's external files folder, and the sizes
 * asserted later come from that bitmap. Package installs are faked through the shadow package
 * manager, and started intents are read back from the activity's shadow.
 */
package quatanor.afghanphotoframe.app.layout;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashMap;

import m3.w_2;
import quatanor.afghanphotoframe.R;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SharingActivityTest {
    Application app;
    File saved;

    @Before
    public void saveImage() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // App-wide singletons that would keep an earlier test's application and temp dirs.
        w_2.m = null;
        // FileProvider's static root cache is emptied so its roots are rebuilt for this test's
        // folders.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        // The name photo_1.jpg is what assertSharesTheImage expects at the end of the shared URI's
        // path.
        saved = new File(app.getExternalFilesDir(null), "photo_1.jpg");
        try (FileOutputStream out = new FileOutputStream(saved)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** Opens the screen as the save's media-scan callback does. */
    SharingActivity start(File file) {
        Intent intent = new Intent(app, SharingActivity.class).putExtra("imagePath", file.getPath());
        return Robolectric.buildActivity(SharingActivity.class, intent).setup().get();
    }

    static Intent click(SharingActivity activity, int button) {
        activity.findViewById(button).performClick();
        // Returns the intent the click started, or null if it started none.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        // Both the package info and its application info carry the name, so the package manager
        // can resolve it by package.
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    static void assertSharesTheImage(Intent send) {
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image is shared through the app's FileProvider authority, not as a file URI.
        assertEquals("quatanor.afghanphotoframe.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("photo_1.jpg"));
    }

    @Test
    public void showsTheSavedImage() throws Exception {
        SharingActivity activity = start(saved);
        // Up to 15 s are allowed for the loader; each round sleeps briefly and then advances the
        // looper clock by 50 ms.
        long end = System.currentTimeMillis() + 15000;
        // The loader decodes on its own threads and delivers in batches a moment later.
        while (activity.imageView.getDrawable() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        Bitmap shown = ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap();
        // The displayed bitmap must match the saved image's 64×48 size.
        assertEquals(64, shown.getWidth());
        assertEquals(48, shown.getHeight());
    }

    @Test
    public void deleteRemovesTheFileOrSaysItCouldNot() {
        SharingActivity activity = start(saved);
        click(activity, R.id.ibDelete);
        // A successful delete removes the file, shows a toast and closes the screen.
        assertFalse(saved.exists());
        assertEquals("Image deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        File folder = new File(app.getFilesDir(), "busy");
        // A non-empty folder is passed as the image path; the test expects it to survive the
        // delete, with the failure toast shown and the screen left open.
        new File(folder, "inside").mkdirs();
        activity = start(folder);
        click(activity, R.id.ibDelete);
        assertTrue(folder.exists());
        assertEquals("Image could not be deleted", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    /** Robolectric 4.18.1's own wallpaper shadow names an API 36 class that SDK 35 lacks. */
    @Implements(WallpaperManager.class)
    public static class WallpaperShadow {
        /**
         * Holds the last bitmap passed to setBitmap, so the test can read what the activity handed
         * to the wallpaper manager.
         */
        static Bitmap wallpaper;

        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect crop, boolean allowBackup, int which) {
            wallpaper = bitmap;
            // Returns a non-zero id, as a successful call does.
            return 1;
        }
    }

    @Test
    @Config(shadows = WallpaperShadow.class)
    public void wallpaperIsSetFromTheImage() {
        // Cleared first because the static field outlives each test.
        WallpaperShadow.wallpaper = null;
        click(start(saved), R.id.ibWallpaper);
        assertEquals(64, WallpaperShadow.wallpaper.getWidth());
        assertEquals("Wallpaper set sucessfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void instagramSharesWhenInstalledElseOpensTheStore() {
        SharingActivity activity = start(saved);
        // Without the package installed, the button shows a toast and opens the store listing for
        // that package.
        Intent store = click(activity, R.id.ibInstagram);
        assertEquals("Instagram is not installed", ShadowToast.getTextOfLatestToast());
        assertEquals("market://details?id=com.instagram.android", store.getDataString());

        install("com.instagram.android");
        // Once the package is installed, the same button sends the image straight to it.
        Intent send = click(activity, R.id.ibInstagram);
        assertEquals("com.instagram.android", send.getPackage());
        assertSharesTheImage(send);
    }

    @Test
    public void whatsappSharesWhenInstalledElseOpensTheStore() {
        SharingActivity activity = start(saved);
        Intent store = click(activity, R.id.ibWhatsapp);
        assertEquals("Whatsapp is not installed", ShadowToast.getTextOfLatestToast());
        assertTrue(store.getDataString().contains("details?id=com.whatsapp"));

        install("com.whatsapp");
        // This share goes through a chooser whose wrapped send intent is pinned to the package.
        Intent chooser = click(activity, R.id.ibWhatsapp);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", send.getPackage());
        assertSharesTheImage(send);
    }

    @Test
    public void otherShareOpensTheChooserWithReadAccess() {
        Intent chooser = click(start(saved), R.id.ibOtherShare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertSharesTheImage(send);
        // The read grant lets the receiving app open the provider URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void unfilledInterstitialRetriesWithBackOff() {
        SharingActivity activity = start(saved);
        assertNotNull(activity.findViewById(R.id.advert));
        // The first load failed at once; its reload runs 2 s later, the next one 4 s after that.
        assertEquals(1, activity.retryCount);
        // Trace of the back-off: after 1.5 s the 2 s reload has not run; at 2.5 s it has, making
        // 2; the next reload waits 4 s, so at 5.5 s the count is still 2 and at 6.5 s it reaches
        // 3.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(1, activity.retryCount);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(2, activity.retryCount);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(2, activity.retryCount);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(3, activity.retryCount);
    }
}
