/*
 * Runs the home screen where the user takes or picks a photo, which is then handed to CropActivity
 * with an interstitial ad shown around that hand-off. onCreate sets frame or blend mode from the
 * "isFrame" intent extra. When online it starts InfoFetchTask; on the first offline launch it
 * instead copies bundled PNGs from assets into BLENDS and FRAMES folders in internal storage.
 * Camera, gallery and submit actions go through startActivityForResult with request codes 301, 300
 * and 302, and onActivityResult routes each result by its code. The static pickedBitmap and
 * frameMode carry state beyond one instance, pendingImageUri links a camera launch to its result
 * across recreation, and the MaxAdListener callbacks keep one interstitial loaded, retrying failed
 * loads with growing delays.
 */
package quatanor.afghanphotoframe.app.layout;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.material.navigation.NavigationView;
import com.safedk.android.utils.Logger;

import clipart.ImageUtils;
import clipart.PermissionActivity;

import app.download.AdInitListener;
import app.download.SkipRateListener;
import app.download.DialogClickHandler;
import app.download.ImageDownloadTask;
import app.download.InfoFetchTask;

import util.PathUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import quatanor.afghanphotoframe.R;

public class HomeActivity extends PermissionActivity
        implements View.OnClickListener, NavigationView.OnNavigationItemSelectedListener, MaxAdListener {
    public final String logTag = "HomeActivity";
    /**
     * Absolute path of the FRAMES folder under internal files, set in onCreate and filled by the
     * first offline asset copy; blendsDir is its BLENDS counterpart.
     */
    public String framesDir;
    public String blendsDir;
    /**
     * When true, back exits without offering the rating dialog; the code here only reads it.
     */
    public boolean rateDisabled;
    /**
     * Dismissed by fetchFramesIfNeeded once enough frames are stored, and by onDestroy so no
     * dialog outlives the window.
     */
    public ProgressDialog progressDialog;
    public MaxInterstitialAd interstitialAd;
    /**
     * Count of failed ad loads since the last success; onAdLoaded resets it to 0 and
     * onAdLoadFailed uses it as the backoff exponent.
     */
    public int adLoadRetries = 0;

    /**
     * Static, so the picked or captured image reaches CropActivity without passing through an
     * Intent; it keeps the latest picture until replaced.
     */
    public static Bitmap pickedBitmap;
    /**
     * Static, so it keeps the mode set by the last instance; onCreate changes it only when the
     * launching intent has extras.
     */
    public static boolean frameMode;
    /**
     * Filesystem path resolved for the image chosen to submit under request 302; reset to null at
     * the start of each such result.
     */
    public String selectedPath;

    /**
     * These flags record the action requested last; each click handler sets its own flag and
     * clears the others.
     */
    public boolean cameraPending;
    public boolean galleryPending;
    public boolean submitPending;

    /**
     * URI at which the camera photo is expected for request 301; it is saved in
     * onSaveInstanceState and restored in onCreate. The submit flow also stores the FileProvider
     * URI of the shared file here.
     */
    public Uri pendingImageUri = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Restored before anything reads it, since the camera may have run while the previous
        // instance was destroyed.
        if (savedInstanceState != null) pendingImageUri = savedInstanceState.getParcelable("pendingImageUri");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        AppLovinSdk sdk = AppLovinSdk.getInstance(this);
        // The mediation provider is set before initializeSdk, and AdInitListener receives the init
        // callback with this activity.
        sdk.setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new AdInitListener(this));

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle ties the drawer to the toolbar's navigation icon; syncState makes the icon
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getBoolean returns false for a missing key, so extras without "isFrame" select blend
            // mode.
            frameMode = extras.getBoolean("isFrame");
        }

        if (frameMode) {
            RelativeLayout rl_home = (RelativeLayout) findViewById(R.id.rl_home);
            rl_home.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg2, null));
            getSupportActionBar().setTitle("Photo Frame");
        } else {
            getSupportActionBar().setTitle("Photo Blend");
        }

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Both folders sit under getFilesDir(), the app-private internal storage.
        blendsDir = getFilesDir() + File.separator + "BLENDS";
        framesDir = getFilesDir() + File.separator + "FRAMES";

        // ImageUtils needs appContext for checkConnectivity, so it is set before the first check.
        ImageUtils.appContext = getApplicationContext();

        if (ImageUtils.instance.checkConnectivity()) {
            // When online, InfoFetchTask runs with this activity and the asset copy below is
            // skipped entirely.
            new InfoFetchTask(this).execute();
        } else {
            ImageUtils.appContext = getApplicationContext();
            if (!ImageUtils.instance.checkConnectivity()) {
                //Copy BLENDS and FRAMES from assets to local storage
                SharedPreferences prefs = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
                int storedVersionCode = prefs.getInt("version_code", -1);
                int currentVersionCode = 44;
                // firstRun is true only when no version code was stored yet: stored -1 gives true,
                // stored 44 gives false, and any other stored value such as 40 also gives false
                // because the second test fails.
                boolean firstRun = currentVersionCode != storedVersionCode && storedVersionCode == -1;

                // Update the version code in SharedPreferences
                prefs.edit().putInt("version_code", currentVersionCode).apply();

                if (firstRun) {
                    //Initial copy
                    String[] blends = null;
                    // An IOException while listing leaves the array null.
                    try {
                        blends = getAssets().list("local_images/BLENDS");
                    } catch (IOException ignored) { }
                    String[] frames = null;
                    try {
                        frames = getAssets().list("local_images/FRAMES");
                    } catch (IOException ignored) { }

                    // Extract blends from assets folder into local folder
                    for (String blend : blends) {
                        String assetPath = "local_images/BLENDS/" + blend;
                        Bitmap bitmap = ImageUtils.loadBitmapFromAssets(getAssets(), assetPath);
                        saveBitmap(bitmap, blend, blendsDir);
                    }

                    // Extract frames from assets folder into local folder
                    for (String frame : frames) {
                        String assetPath = "local_images/FRAMES/" + frame;
                        Bitmap bitmap = ImageUtils.loadBitmapFromAssets(getAssets(), assetPath);
                        saveBitmap(bitmap, frame, framesDir);
                    }
                }
            }
        }
        // All pending flags start false on each creation, and permissions are requested at once so
        // the camera and pickers usually have them before the first tap.
        cameraPending = false;
        galleryPending = false;
        submitPending = false;
        requestCameraAndStoragePermissions();

        ((ImageView) findViewById(R.id.capture_from_camera)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.pick_from_gallery)).setOnClickListener(this);

        // Empties the app's external Pictures folder, where createImageFile puts captures, so
        // temporary photos from earlier runs do not pile up.
        File path = getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        if (path != null && path.isDirectory()) {
            File[] files = path.listFiles();
            for (File file : files) {
                file.delete();
            }
        }
    }

    @Override
    public final void onPermissionsGranted() {
        // The camera and both pickers open at once when tapped, so a grant opens nothing again.
    }

    /**
     * Delegates to PermissionActivity.requestPermissionsIfNeeded for the camera and both storage
     * permissions; the result is always true whatever the user answers.
     */
    public final boolean requestCameraAndStoragePermissions() {
        requestPermissionsIfNeeded(new String[]{"android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"});
        return true;
    }

    public final File createImageFile() throws IOException {
        // The prefix is "JPEG_", a timestamp to the second, and "_"; createTempFile adds a
        // generated part before ".jpg", so two captures in the same second still get different
        // files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        return image;
    }

    @Override
    public final void onBackPressed() {
        // Order of handling: an open drawer is closed first; otherwise the rating dialog is
        // offered unless rateDisabled or the stored "skipRateDialog" flag is set, and only then
        // does the default back behaviour run.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {

            SharedPreferences sharedPreferences = getSharedPreferences("rateApp", MODE_PRIVATE);

            boolean skipRate = sharedPreferences.getBoolean("skipRateDialog", false);

            if (rateDisabled || skipRate) {
                super.onBackPressed();
            } else {
                // Reads the same preference again; in this branch skipRate was false, so the
                // dialog is built.
                sharedPreferences = getSharedPreferences("rateApp", MODE_PRIVATE);
                boolean skip = sharedPreferences.getBoolean("skipRateDialog", false);
                if (skip == false) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();

                    AppCompatCheckBox skipBox = new AppCompatCheckBox(this);
                    skipBox.setText("Do not show again"); // set the text for the checkbox
                    // SkipRateListener gets an editor of the "rateApp" preferences, the same file
                    // from which "skipRateDialog" is read above.
                    skipBox.setOnCheckedChangeListener(new SkipRateListener(editor));

                    // Create a new FrameLayout and add the checkbox to it
                    FrameLayout frameLayout = new FrameLayout(this);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                    // Layout params are in pixels, so this margin is 50 px, not dp.
                    layoutParams.leftMargin = 50; // set the left margin
                    skipBox.setLayoutParams(layoutParams);
                    frameLayout.addView(skipBox);

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("Do you want to rate Afghan Photo Frame?");
                    // Not cancelable, so back and outside taps do not dismiss it; the three
                    // buttons share DialogClickHandler and differ only by the codes 0, 1 and 2.
                    builder.setCancelable(false);
                    builder.setTitle("Rate App");
                    builder.setView(frameLayout);
                    builder.setNegativeButton("NO", new DialogClickHandler(this, 0));
                    builder.setNeutralButton("Exit App", new DialogClickHandler(this, 1));
                    builder.setPositiveButton("YES", new DialogClickHandler(this, 2));
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    public final void openStoreListing() {
        // The market: URI opens the store app on this package; the flags keep it out of this
        // task's history and in a separate document task.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            safedkStartActivity(this, intent);
        } catch (ActivityNotFoundException e) {
            // If no app handles market:, startActivity throws ActivityNotFoundException and the
            // store's web listing for the same package opens instead.
            safedkStartActivity(this, new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id="+getPackageName())));
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only action_rate is handled here; every other item goes to the superclass.
        if (id == R.id.action_rate) {
            openStoreListing();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results are ignored for all three request codes.
        if (resultCode != RESULT_CANCELED) {
            // Gallery - we need to send to share menu and attach
            if (requestCode == 302 && resultCode == RESULT_OK
                    && data != null) {
                Uri selectedImageUri = data.getData();
                selectedPath = null;

                // Storage access framework URIs carry a document id whose shape depends on the
                // provider authority checked below.
                if (DocumentsContract.isDocumentUri(this, selectedImageUri)) {
                    String docId = DocumentsContract.getDocumentId(selectedImageUri);

                    if ("com.android.externalstorage.documents".equals(selectedImageUri.getAuthority())) {
                        // The id is "volume:relative path", so "primary:DCIM/a.jpg" becomes the
                        // external storage root plus "/DCIM/a.jpg"; other volumes leave
                        // selectedPath null.
                        String[] split = docId.split(":");
                        String type = split[0];

                        if ("primary".equalsIgnoreCase(type)) {
                            selectedPath = Environment.getExternalStorageDirectory() + "/" + split[1];
                        }
                    }

                    else if ("com.android.providers.downloads.documents".equals(selectedImageUri.getAuthority())) {
                        try {
                            if (!TextUtils.isEmpty(docId)) {
                                // "raw:" ids hold a path directly, so "raw:/storage/x.png" becomes
                                // "/storage/x.png"; other ids are parsed as numeric download ids,
                                // and a non-numeric id throws NumberFormatException, which is
                                // caught and leaves the path null.
                                if (docId.startsWith("raw:")) {
                                    selectedPath = docId.replaceFirst("raw:", "");
                                } else {
                                    final Uri contentUri = ContentUris.withAppendedId(
                                            Uri.parse("content://downloads/public_downloads"),
                                            Long.valueOf(docId));
                                    selectedPath = PathUtils.getDataColumn(this, contentUri, null, null);
                                }
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                    }

                    // MediaProvider
                    else if ("com.android.providers.media.documents".equals(selectedImageUri.getAuthority())) {
                        // For example "image:42" selects the images table and queries the row
                        // whose _id is 42 through PathUtils.getDataColumn.
                        String[] split = docId.split(":");
                        String type = split[0];

                        Uri contentUri = null;
                        if ("image".equals(type)) {
                            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        } else if ("video".equals(type)) {
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        } else if ("audio".equals(type)) {
                            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        }

                        selectedPath = PathUtils.getDataColumn(this, contentUri, "_id=?", new String[]{split[1]});
                    }
                }

                else if ("content".equalsIgnoreCase(selectedImageUri.getScheme())) {
                    if ("com.google.android.apps.photos.content".equals(selectedImageUri.getAuthority())) {
                        // For this authority the last path segment of the URI is taken as the
                        // path.
                        selectedPath = selectedImageUri.getLastPathSegment();
                    }
                    else {
                        // Google Photos provider: copy the stream to a temporary file
                        if ("com.google.android.apps.photos.contentprovider".equals(selectedImageUri.getAuthority()) && selectedImageUri.getAuthority() != null) {
                            // The stream is copied into a temporary file; an open or copy failure
                            // is swallowed and leaves selectedPath null, so the data-column lookup
                            // below runs.
                            InputStream is = null;
                            try {
                                is = getContentResolver().openInputStream(selectedImageUri);
                                File tempFile = PathUtils.copyToTempFile(is);
                                selectedPath = tempFile.getPath();
                            } catch (FileNotFoundException e) {
                            } catch (IOException e) {
                            } finally {
                                if (is != null) {
                                    try {
                                        is.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }

                        // Unless the copy gave a path, the file path is read from the provider's
                        // data column.
                        if (selectedPath == null) selectedPath = PathUtils.getDataColumn(this, selectedImageUri, null, null);
                    }
                }

                else if ("file".equalsIgnoreCase(selectedImageUri.getScheme())) {
                    // file URIs carry the filesystem path directly.
                    selectedPath = selectedImageUri.getPath();
                }

                // A null path from any branch above ends in the toast instead of a share.
                if (selectedPath != null) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The message/rfc822 type makes the chooser offer mainly email apps.
                    shareIntent.setType("message/rfc822");

                    File file = new File(selectedPath);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // From Android N, file URIs passed to other apps raise
                    // FileUriExposedException, so a FileProvider content URI under this app's
                    // authority is shared and the read grant lets the receiver open it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        pendingImageUri = FileProvider.getUriForFile(HomeActivity.this,"quatanor.afghanphotoframe.provider", file);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, pendingImageUri);
                    } else shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + file.getAbsolutePath()));
                    shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"submissions@frames.example"});
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "New Frame Submitted");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Please find attached my Frame/Blend image");
                    safedkStartActivity(this, Intent.createChooser(shareIntent, "Submit Image Via:"));
                } else {
                    Toast.makeText(HomeActivity.this, "Could not select the image", Toast.LENGTH_LONG).show();
                }
            }

            // Request 300 is the gallery pick: the full image is decoded into pickedBitmap before
            // CropActivity starts.
            if (requestCode == 300 && resultCode == RESULT_OK
                    && data != null && data.getData() != null) {

                Uri imageUri = data.getData();

                try {
                    // If decoding throws, neither the crop screen nor the ad runs; only the
                    // matching toast or a stack trace appears.
                    pickedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                    safedkStartActivity(this, new Intent(HomeActivity.this, CropActivity.class));
                    // The interstitial is loaded before the show attempt, and showInterstitial
                    // shows only an ad that is already ready.
                    loadInterstitial();
                    showInterstitial();
                } catch (OutOfMemoryError e) {
                    Toast.makeText(HomeActivity.this, "Not enough memory on the phone!", Toast.LENGTH_LONG).show();
                } catch (FileNotFoundException e) {
                    Toast.makeText(HomeActivity.this, "File was not found!", Toast.LENGTH_LONG).show();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 301 && resultCode == RESULT_OK) {
                try {
                    Intent intent = new Intent(HomeActivity.this, CropActivity.class);
                    // With no extras, the photo is expected at pendingImageUri and passed as the
                    // "imgURI" string; otherwise the "data" extra bitmap, a thumbnail under the
                    // capture contract, goes into pickedBitmap. A null pendingImageUri here throws
                    // inside the try and ends in the "Cannot get the image" toast.
                    if (data == null || data.getExtras() == null) {
                        intent.putExtra("imgURI", pendingImageUri.toString());
                    } else {
                        pickedBitmap = (Bitmap) data.getExtras().get("data");
                    }
                    safedkStartActivity(this, intent);
                    loadInterstitial();
                    showInterstitial();
                } catch (OutOfMemoryError e) {
                    Toast.makeText(HomeActivity.this, "Not enough memory on the phone!", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(HomeActivity.this, "Cannot get the image", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera writes to pendingImageUri, which must outlive a recreation of this screen.
        outState.putParcelable("pendingImageUri", pendingImageUri);
    }

    public final void launchCamera() {
        // When a camera app resolves, the intent is sent without EXTRA_OUTPUT, so the result
        // arrives as a bitmap in the extras and is handled by the else branch for request 301.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            safedkStartActivityForResult(this, takePictureIntent, 301);
        } else {
            // In this branch pendingImageUri is set before each launch and later assignments
            // overwrite it, so request 301 reads the URI of the intent launched last.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File file = new File(getExternalCacheDir().getPath(), "pickImageResult.jpeg");
            // On Android N and later a FileProvider URI is handed to the camera, because file URIs
            // cannot be exposed to other apps.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                pendingImageUri = FileProvider.getUriForFile(Objects.requireNonNull(getApplicationContext()),
                        "quatanor.afghanphotoframe.provider", file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, pendingImageUri);
            } else {
                pendingImageUri = Uri.fromFile(file);
            }
            safedkStartActivityForResult(this, intent, 301);
            Intent takePictureIntentExtra = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntentExtra.resolveActivity(getPackageManager()) != null) {
                File photoFile = null;
                try {
                    // A failure to create the file shows a toast and skips this launch, since
                    // photoFile stays null.
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    Toast.makeText(HomeActivity.this, "Cannot get the image",
                            Toast.LENGTH_LONG).show();
                }

                if (photoFile != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        pendingImageUri = FileProvider.getUriForFile(this,
                                "quatanor.afghanphotoframe.provider", photoFile);
                        takePictureIntentExtra.putExtra(MediaStore.EXTRA_OUTPUT, pendingImageUri);
                    } else {
                        pendingImageUri = Uri.fromFile(photoFile);
                    }
                    safedkStartActivityForResult(this, takePictureIntentExtra, 301);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each button sets its pending flag, requests permissions and launches in the same tap,
        // without waiting for the permission result.
        switch (v.getId()) {
            case R.id.capture_from_camera: // Camera function with crop after taking the picture
                cameraPending = true;
                galleryPending = false;
                requestCameraAndStoragePermissions();
                launchCamera();
                break;

            case R.id.pick_from_gallery: // Pick image from gallery and crop
                galleryPending = true;
                cameraPending = false;
                requestCameraAndStoragePermissions();
                launchImagePicker(300, "Select Picture");
                break;
        }
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // finish() drops this instance so that back does not return to the previous mode.
        if (id == R.id.nav_frame || id == R.id.nav_blend) {
            // The screen starts again in the chosen mode, read from the "isFrame" extra.
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("isFrame", id == R.id.nav_frame);
            safedkStartActivity(this, intent);
            finish();
        } else if (id == R.id.nav_submit) {
            submitPending = true;
            cameraPending = false;
            galleryPending = false;
            requestCameraAndStoragePermissions();
            // Submit uses request code 302, apart from the gallery's 300, so onActivityResult
            // sends the pick to sharing rather than cropping.
            launchImagePicker(302, "Choose an image to submit");
        }
        // The drawer is closed for every item, handled or not.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    public final void launchImagePicker(int requestCode, String pickerTitle) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        safedkStartActivityForResult(this, Intent.createChooser(intent, pickerTitle), requestCode);
    }

    /**
     * Counts file names containing ".png" in dir, creating the folder if needed, and downloads
     * only when fewer than frameCount exist; with frameCount 20 and 15 PNGs, ImageDownloadTask
     * starts for the given folder if the device is online.
     */
    public static void fetchFramesIfNeeded(HomeActivity homeActivity, int frameCount, String folder, String dir) {
        File file = new File(dir);
        if (!file.exists()) file.mkdirs();
        String[] list = file.list();
        int numFiles = 0;
        for (int i = 0; i < list.length; i++) {
            if (list[i].contains(".png")) numFiles++;
        }

        if (numFiles >= frameCount) {
            // With enough local files nothing is downloaded; any showing progress dialog is
            // dismissed and the method returns.
            if (null != homeActivity.progressDialog && homeActivity.progressDialog.isShowing())
                homeActivity.progressDialog.dismiss();
            return;
        }

        ImageUtils.appContext = homeActivity.getApplicationContext();
        if (ImageUtils.instance.checkConnectivity()) {
            new ImageDownloadTask(homeActivity, frameCount, folder).execute("");
        } else {
            // Offline, only a toast is shown, and any progress dialog stays as it is.
            Toast.makeText(homeActivity,
                    "Please connect to internet to retrieve new Frames", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window does not outlive the
        // activity, and destroy releases the interstitial.
        if (null != progressDialog && progressDialog.isShowing()) progressDialog.dismiss();
        if (interstitialAd != null) interstitialAd.destroy();
        super.onDestroy();
    }

    public static void saveBitmap(Bitmap bitmap, String filename, String directory) {
        // Creates the folder if missing and overwrites any file of the same name; PNG is lossless,
        // so the quality value has no effect. Any exception, including a null bitmap, is only
        // logged.
        try {
            File savedir = new File(directory);
            if (!savedir.exists()) savedir.mkdirs();

            File file = new File(savedir, filename);
            FileOutputStream stream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();
        } catch (Exception e) {
            Log.d("saveImage", "Exception 2, Something went wrong!");
            e.printStackTrace();
        }
    }

    public static void safedkStartActivityForResult(ComponentActivity activity, Intent intent, int i) {
        // Logs the call through the imported Logger, does nothing for a null intent, and otherwise
        // starts for result with code i, so the given activity's onActivityResult receives it.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) return;
        activity.startActivityForResult(intent, i);
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        // A successful load resets the backoff, so the next failure waits 2 seconds again.
        adLoadRetries = 0;
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        adLoadRetries++;
        int maxRetryCount = 6;
        // The delay is 2 to the power min(6, retries) seconds: the first failure waits 2 s, the
        // third 8 s, and the sixth and later are capped at 64 s.
        final long retryDelay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(maxRetryCount, adLoadRetries)));
        // The reload runs on the main looper, unless this screen is destroyed by then.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // The isDestroyed check stops reloads for a screen that has already finished.
            if (!isDestroyed()) interstitialAd.loadAd();
        }, retryDelay);
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        // The next ad is loaded as soon as one closes, so a later showInterstitial can find it
        // ready.
        interstitialAd.loadAd();
    }

    @Override
    public final void onAdClicked(MaxAd ad) {

    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A failed display also triggers a reload, so the instance stays usable.
        interstitialAd.loadAd();
    }

    public static void safedkStartActivity(Context context, Intent intent) {
        // Same pattern as safedkStartActivityForResult: log, ignore a null intent, then start.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * The first call builds the MaxInterstitialAd with this activity as listener and loads it; the
     * retry and reload callbacks keep it loaded for showInterstitial.
     */
    public final void loadInterstitial() {
        if (interstitialAd == null) {
            interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", this);
            interstitialAd.setListener(this);
            interstitialAd.loadAd();
        }
    }

    public final void showInterstitial() {
        // Called here only after loadInterstitial, so the ad object exists; when no ad has
        // finished loading, nothing is shown this time.
        if (interstitialAd.isReady()) {
            interstitialAd.showAd();
        }
    }
}
