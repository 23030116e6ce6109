/*
 * Exercises the home screen under Robolectric: downloading or copying the blend and frame images,
 * picking a photo from the gallery or camera and handing it to the crop screen, the drawer's
 * submit and mode items, the back-button rate dialog, and the interstitial back-off. Most tests
 * start the activity through start(), which may first drop the active network, and wait on
 * background work with await(), which keeps idling the main looper. Tests that need a server bind
 * one on port 18089, and stopServer() shuts it after each test.
 */
package quatanor.afghanphotoframe.app.layout;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.core.content.FileProvider;

import com.google.android.material.navigation.NavigationView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import app.download.ImageDownloadTask;
import quatanor.afghanphotoframe.R;
import server.FramesServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private HttpServer server;

    /** FileProvider keeps its roots in a static cache, which would hold an earlier test's folders. */
    @Before
    public void resetFileProvider() {
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
    }

    @After
    public void stopServer() {
        // JUnit makes a fresh instance per test, so server is non-null only when this test started
        // one; stop(0) shuts it without waiting.
        if (server != null) server.stop(0);
    }

    static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Going online leaves the shadow's default network untouched; only the offline case clears
        // the active network info, so connectivity checks see none.
        if (!online) shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** Idles the main looper while the app's background tasks run, until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Waits at most 20 s, idling the looper and sleeping 20 ms per round so background threads
        // can post their results; the final assertion fails the test if the deadline passed first.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    static int pngs(File dir) {
        String[] names = dir.list((d, n) -> n.endsWith(".png"));
        // File.list returns null when the folder does not exist, which counts as no images.
        return names == null ? 0 : names.length;
    }

    static HomeActivity start(boolean online) {
        setOnline(online);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void onlineDownloadsTheMissingImagesUnderTheProgressDialog() throws Exception {
        // Serves the bundled asset images on port 18089, the same port the JSON test later binds,
        // so the download finds three images in each group.
        server = FramesServer.start(new File("src/main/assets/local_images"), 18089);
        HomeActivity activity = start(true);
        // The progress dialog must be the one on screen while the download starts.
        assertEquals(activity.progressDialog, ShadowDialog.getLatestDialog());
        await(() -> pngs(new File(activity.blendsDir)) == 3 && pngs(new File(activity.framesDir)) == 3
                && !activity.progressDialog.isShowing());

        // A group name read from data is an equal string, not the same object.
        for (File blend : new File(activity.blendsDir).listFiles()) blend.delete();
        new ImageDownloadTask(activity, 3, new String("BLENDS")).doInBackground();
        // Run directly for the BLENDS group with three images, the download task must restore all
        // three deleted files.
        assertEquals(3, pngs(new File(activity.blendsDir)));
    }

    @Test
    public void noServerOrBadJsonShowsTheError() throws Exception {
        // Nothing listens on port 18089 yet, so fetching the JSON fails, an error toast appears
        // and the progress dialog is dismissed.
        HomeActivity activity = start(true);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Couldn't get json"));
        assertFalse(activity.progressDialog.isShowing());

        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18089), 0);
        server.createContext("/", exchange -> {
            // The declared length of 2 matches the two bytes of "{}", a valid but empty JSON
            // object that the test expects to be reported as a parsing error.
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("{}".getBytes());
            exchange.close();
        });
        server.start();
        // Clearing the earlier toast makes await wait for the second run's own message.
        ShadowToast.reset();
        start(true);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Json parsing error"));
    }

    @Test
    public void offlineFirstRunCopiesTheBundledImages() {
        // Offline, the three bundled images of each group are already in place when setup()
        // returns, so no waiting is needed.
        HomeActivity activity = start(false);
        assertEquals(3, pngs(new File(activity.blendsDir)));
        assertEquals(3, pngs(new File(activity.framesDir)));
    }

    static Uri pngFile() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 40×30 PNG is written so that decoding the picked file yields a bitmap.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void galleryPickAndBothCameraFormsOpenTheCropScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The controller is kept so the activity can be recreated mid-test.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        // With the permissions granted, a tap opens the picker once.
        activity.findViewById(R.id.pick_from_gallery).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        // Nothing else was queued, so a second request for the next started activity returns null.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // Request code 300 is handled as a gallery result carrying the file's URI in its data.
        activity.onActivityResult(300, Activity.RESULT_OK, new Intent().setData(pngFile()));
        assertEquals(CropActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertNotNull(HomeActivity.pickedBitmap);

        Bitmap thumbnail = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        // Request code 301 with a thumbnail in the "data" extra takes the small-bitmap path, which
        // stores the bitmap itself and passes no URI to the crop screen.
        activity.onActivityResult(301, Activity.RESULT_OK, new Intent().putExtra("data", thumbnail));
        assertFalse(nextStarted(activity).hasExtra("imgURI"));
        assertEquals(thumbnail, HomeActivity.pickedBitmap);

        // No camera app resolves here, so the camera is asked to write to a provider URI.
        activity.findViewById(R.id.capture_from_camera).performClick();
        Intent camera;
        // Other intents may be started before the capture one, so they are skipped until the
        // capture action appears.
        do camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.getAction()));
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("quatanor.afghanphotoframe.provider", output.getAuthority());
        // Cleared so the next started activity read after recreation is the crop screen's.
        shadowOf(activity).clearNextStartedActivities();
        // The screen may be recreated while the camera runs.
        activity = controller.recreate().get();
        // A null data intent means the full-size image was written to the provider URI, which must
        // have survived recreation because the crop screen still receives it as imgURI.
        activity.onActivityResult(301, Activity.RESULT_OK, null);
        Intent crop = nextStarted(activity);
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(output.toString(), crop.getStringExtra("imgURI"));
        // The interstitial never fills, so its reload is posted with a back-off.
        shadowOf(getMainLooper()).idle();
        // Snapshot of the retry counter after the first failed loads; idling 64 s of posted time
        // must run at least one delayed reload.
        int failures = activity.adLoadRetries;
        assertTrue(failures > 0);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(64));
        assertTrue(activity.adLoadRetries > failures);
    }

    @Test
    public void drawerSubmitBuildsTheMailChooserOrShowsTheToast() throws Exception {
        HomeActivity activity = start(false);
        NavigationView nav = activity.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_submit, 0);
        // The submit item leaves the pending flag set while the image picker is open.
        assertTrue(activity.submitPending);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Skips any earlier started intents until the chooser for the image picker is reached.
        while (!Intent.ACTION_CHOOSER.equals(picker.getAction()))
            picker = shadowOf(activity).getNextStartedActivityForResult().intent;

        File image = new File(Environment.getExternalStorageDirectory(), "frame.jpg");
        // Request code 302 returns the chosen image; a file URI leads to a message/rfc822 send
        // intent wrapped in a chooser, with the image as its stream.
        activity.onActivityResult(302, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        Intent chooser = nextStarted(activity);
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertNotNull(mail.getParcelableExtra(Intent.EXTRA_STREAM));

        // The photos provider's image is copied, and the copy is attached.
        Uri photo = Uri.parse("content://com.google.android.apps.photos.contentprovider/0/1/image/2");
        // The activity reads the registered two-byte stream, and the attached URI's first path
        // segment must be "cache", so the copy is what gets attached.
        shadowOf(activity.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[]{1, 2}));
        activity.onActivityResult(302, Activity.RESULT_OK, new Intent().setData(photo));
        mail = nextStarted(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("cache", ((Uri) mail.getParcelableExtra(Intent.EXTRA_STREAM)).getPathSegments().get(0));

        // No stream is registered for this URI, so reading it fails and the error toast appears.
        activity.onActivityResult(302, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://nobody.example/images/1")));
        assertEquals("Could not select the image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerModesRestartTheHomeScreen() {
        HomeActivity activity = start(false);
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // Choosing the frame mode restarts the home activity with isFrame true and finishes the
        // current one.
        nav.getMenu().performIdentifierAction(R.id.nav_frame, 0);
        Intent restart = nextStarted(activity);
        assertEquals(HomeActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(restart.getBooleanExtra("isFrame", false));
        assertTrue(activity.isFinishing());
    }

    static AlertDialog backToRateDialog(HomeActivity activity) {
        activity.onBackPressed();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Idling runs the work the button click posts to the main looper before the test checks
        // its effects.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void backShowsTheRateDialogWhoseButtonsDoTheirJobs() {
        HomeActivity activity = start(false);
        // A fresh activity is started for each button so that one button's effect cannot hide the
        // next.
        click(backToRateDialog(activity), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(activity.rateDisabled);

        activity = start(false);
        click(backToRateDialog(activity), AlertDialog.BUTTON_POSITIVE);
        assertTrue(nextStarted(activity).getData().toString().startsWith("market://details?id="));

        activity = start(false);
        AlertDialog dialog = backToRateDialog(activity);
        // The "Do not show again" checkbox is the first child of the dialog's custom view.
        CheckBox skip = (CheckBox) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0);
        skip.setChecked(true);
        click(dialog, AlertDialog.BUTTON_NEUTRAL);
        assertTrue(activity.isFinishing());

        // "Do not show again" was kept, so back now leaves without the dialog.
        activity = start(false);
        // Reset so a null latest dialog proves that back showed none this time.
        ShadowAlertDialog.reset();
        activity.onBackPressed();
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateMenuItemOpensTheStoreListing() {
        HomeActivity activity = start(false);
        shadowOf(activity).clickMenuItem(R.id.action_rate);
        Intent store = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is built from the app's package name.
        assertEquals("market://details?id=quatanor.afghanphotoframe", store.getData().toString());
    }
}
