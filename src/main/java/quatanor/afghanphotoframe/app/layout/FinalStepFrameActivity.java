/*
 * Lets the user put a cropped photo behind a choosable frame picture, add text, adjust settings
 * and save the result as a JPEG. onCreate reads every file in the FRAMES folder of the app's
 * internal files directory into the horizontal frame list. It scales CropActivity.croppedImage
 * into the photo view and binds each seek bar and button to a listener object that gets this
 * activity and an integer code. The public fields hold the views and state those listeners are
 * handed through the activity. The Done menu item captures photoFrameView's drawing cache and
 * writes it to app-specific external storage, or to internal storage when external storage is not
 * writable. An interstitial ad is loaded when the activity is created and reloaded with
 * exponential backoff after failures.
 */
package quatanor.afghanphotoframe.app.layout;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import dialogs.DialogResultCallback;

import clipart.ClipartView;
import clipart.ImageUtils;
import clipart.PermissionActivity;

import ui.adapter.FontAdapter;
import ui.adapter.ImageAdapter;

import app.download.FrameFontPickerTouchListener;
import app.download.FrameImageNameCallback;
import app.download.FrameSeekBarChangeListener;
import app.download.FrameToolbarClickListener;
import app.download.ScanCompletedListener;

import touch.PhotoTouchListener;

import util.ExternalStorage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import quatanor.afghanphotoframe.R;
import quatanor.afghanphotoframe.app.common.CustomViewFlipper;
import quatanor.afghanphotoframe.app.model.Font;
import quatanor.afghanphotoframe.app.model.ImageItem;

/**
 * Implements DialogResultCallback so colour dialog results arrive in onColorDialogResult, and
 * MaxAdListener so the interstitial's load, show and hide events drive its reloads; onClick is
 * empty.
 */
public class FinalStepFrameActivity extends PermissionActivity implements View.OnClickListener, DialogResultCallback, MaxAdListener {

    /**
     * Index of the shown settings panel. switchSettingsTab also uses it as a child index of
     * bottomPanel to find the button to grey out, so the bottom buttons must sit in the same order
     * as the flipper panels.
     */
    public int selectedTabIndex = DEFAULT_INDEX;

    public FrameLayout photoFrameView;
    /**
     * Stays null until text is added elsewhere. The Done handler and onPostResume check it, but
     * the colour runnables dereference it directly.
     */
    public ClipartView textClipart;
    public int nextLabelId = 1000;
    public LinearLayout bottomPanel;
    public ImageButton advancedSettingsButton, fontSettingsButton;
    public CustomViewFlipper settingsFlipper;
    /**
     * Theme colorAccent, read once in onCreate and used as the tint for the selected tab button
     * and the default alignment button.
     */
    public int accentColor;

    // Image canvas
    public ImageView galleryPhotoView;
    /**
     * The scaled photo before the blur mask is applied; it stays null when there was no cropped
     * image.
     */
    public Bitmap backgroundBitmap;

    // Image adapter
    public ImageAdapter frameAdapter;
    public ImageView framePreviewView;
    public RecyclerView frameGalleryView;
    public TextView emptyView;

    // Advanced settings UI
    public SeekBar opacitySeekBar;
    public SeekBar blurSeekBar;
    public TextView opacityValueText;
    public TextView blurValueText;

    // Font settings UI and state trackers
    public SeekBar fontSizeSeekBar;
    public SeekBar textOpacitySeekBar;
    public TextView fontSizeValueText;
    public TextView textOpacityValueText;
    public ImageButton alignLeftButton, alignCenterButton, alignRightButton;
    public Button addTextButton, colorPickerButton, previewButton;
    /**
     * Mirrors the argument of the last setControlsEnabled call, which is false once onCreate ends.
     */
    public boolean controlsEnabled;

    // Text input dialog
    public EditText textInput;
    public Dialog dialog;

    // Font selector UI
    public FontAdapter fontAdapter;
    /**
     * Starts as the adapter's defaultFont.
     */
    public Font selectedFont;
    /**
     * Zero: the starting tab, and the starting delay and array index in onColorDialogResult.
     */
    public static final int DEFAULT_INDEX = 0;

    // interstitial ad - ERROR HANDLING CONSTANTS
    public MaxInterstitialAd interstitialAd;
    /**
     * Number of consecutive ad load failures. It feeds the backoff exponent and goes back to 0
     * once an ad loads.
     */
    public int adLoadRetryCount = 0;
    private static final int MAX_RETRY_COUNT = 6; // Caps the exponent of the retry backoff

    /**
     * Starts the ad load first, then builds the frame list before binding the views, because the
     * adapter and the empty-view choice both need the finished list.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_step_frame);

        showInterstitialAd();

        // Load frame assets from internal storage
        String path = getFilesDir() + File.separator + "FRAMES";
        File directory = new File(path);
        // listFiles returns null when the folder is missing or cannot be read, so both null and an
        // empty folder give the toast and an empty list.
        File[] frameFiles = directory.listFiles();
        ArrayList<ImageItem> frameList = new ArrayList<>();

        if (frameFiles == null || frameFiles.length == 0) {
            Toast.makeText(FinalStepFrameActivity.this, "No Frames were found, please turn on Internet and restart app", Toast.LENGTH_LONG).show();
        } else {
            for (int i = 0; i < frameFiles.length; i++) {
                // The labels use the loop index, so the first file read becomes "Style Frame 0". A
                // file that fails with IOException is logged and skipped, and the loop goes on.
                try (FileInputStream frameStream = new FileInputStream(new File(directory + File.separator + frameFiles[i].getName()))) {
                    Bitmap image = BitmapFactory.decodeStream(frameStream);
                    frameList.add(new ImageItem("Style Frame " + i, image));
                } catch (IOException e) {
                    Log.d("getBackgrounds", "Exception 2, Something went wrong!");
                    e.printStackTrace();
                }
            }
        }

        // Setup Action Bar back navigation
        ActionBar actionBar = getSupportActionBar();
        // The up arrow leads to onSupportNavigateUp, which finishes the activity.
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Initialize main structural views
        settingsFlipper = findViewById(R.id.settingsFlipper);

        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, typedValue.data holds the resolved colour int rather than a
        // resource reference.
        getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
        accentColor = typedValue.data;

        photoFrameView = findViewById(R.id.photo_frame);
        galleryPhotoView = findViewById(R.id.iv_gallery_photo);

        galleryPhotoView.setOnTouchListener(new PhotoTouchListener());

        framePreviewView = findViewById(R.id.iv_photo_frame);
        // The preview starts with "1.png" from the FRAMES folder. When loadFrameBitmap returns
        // null, the view is simply left with no image.
        framePreviewView.setImageBitmap(loadFrameBitmap("1.png"));

        // Setup String Constants
        String errorMessage = "Could not convert image, please try again!";

        // croppedImage is a static field on CropActivity, filled before this screen opens. When it
        // is null, the photo view stays empty and backgroundBitmap stays null.
        if (CropActivity.croppedImage == null) {
            Toast.makeText(FinalStepFrameActivity.this, errorMessage, Toast.LENGTH_LONG).show();
        } else {
            Bitmap scaledImage = ImageUtils.fitBitmapToScreen(CropActivity.croppedImage, getWindowManager(), photoFrameView);
            backgroundBitmap = scaledImage;

            // Only the displayed bitmap goes through applyBlurMask with 1; backgroundBitmap keeps
            // the unmasked scaled image.
            Bitmap pixelated = ImageUtils.applyBlurMask(scaledImage, 1);
            galleryPhotoView.setImageBitmap(pixelated);
        }

        // Bind Advanced Settings Controls
        LinearLayout advancedLayout = settingsFlipper.findViewById(R.id.advancedSettingsPanel);

        opacitySeekBar = advancedLayout.findViewById(R.id.opacity_changer);
        // Range 0 to 255, starting at 0, and the label shows the raw progress, so it reads "0" at
        // first.
        opacitySeekBar.setMax(255);
        opacitySeekBar.setProgress(0);
        // The four seek bars in this method get codes 0 to 3, one each: text opacity 0, font size
        // 1, blur 2, opacity 3.
        opacitySeekBar.setOnSeekBarChangeListener(new FrameSeekBarChangeListener(FinalStepFrameActivity.this, 3));
        opacityValueText = advancedLayout.findViewById(R.id.opacityValue);
        String currentOpacity = "" + opacitySeekBar.getProgress();
        opacityValueText.setText(currentOpacity);

        blurSeekBar = advancedLayout.findViewById(R.id.blurseek);
        blurSeekBar.setProgress(0);
        blurSeekBar.setOnSeekBarChangeListener(new FrameSeekBarChangeListener(FinalStepFrameActivity.this, 2));
        blurValueText = advancedLayout.findViewById(R.id.blurValue);
        String currentBlur = "" + blurSeekBar.getProgress();
        blurValueText.setText(currentBlur);

        // Create and attach the image frame adapter list
        frameGalleryView = findViewById(R.id.rv_frame_gallery);
        emptyView = findViewById(R.id.empty_view);
        // This callback goes to the frame adapter; a separate instance is built for the font
        // picker touch listener below.
        FrameImageNameCallback callbackHandler = new FrameImageNameCallback(FinalStepFrameActivity.this);
        frameAdapter = new ImageAdapter(frameList, callbackHandler);

        LinearLayoutManager layoutManager = new LinearLayoutManager(FinalStepFrameActivity.this, LinearLayoutManager.HORIZONTAL, false);
        frameGalleryView.setLayoutManager(layoutManager);
        frameGalleryView.setAdapter(frameAdapter);

        // The list is empty either when no frame files exist or when every read threw, and then
        // the empty view replaces the gallery.
        if (frameList.isEmpty()) {
            frameGalleryView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            frameGalleryView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }

        // Bind Font Settings Controls
        RelativeLayout textLayout = settingsFlipper.findViewById(R.id.textSettingsPanel);
        addTextButton = textLayout.findViewById(R.id.btnAddText);
        // Toolbar codes used in this method: 0 advanced tab, 1 font tab, 2 add text, 3 to 5 left,
        // centre and right alignment, 6 colour picker.
        addTextButton.setOnClickListener(new FrameToolbarClickListener(FinalStepFrameActivity.this, 2));

        textOpacitySeekBar = textLayout.findViewById(R.id.textOpacitySeekBar);
        textOpacityValueText = textLayout.findViewById(R.id.TextOpacitySizeValue);
        // Progress runs 0 to 90 and is shown with a percent sign, so the starting label is "0%";
        // the font size label has the form "0 pt".
        textOpacitySeekBar.setMax(90);
        String initialOpacity = textOpacitySeekBar.getProgress() + "%";
        textOpacityValueText.setText(initialOpacity);
        textOpacitySeekBar.setOnSeekBarChangeListener(new FrameSeekBarChangeListener(FinalStepFrameActivity.this, 0));

        fontSizeSeekBar = textLayout.findViewById(R.id.fontSizeSeekBar);
        fontSizeValueText = textLayout.findViewById(R.id.fontSizeValue);
        String initialFontSize = fontSizeSeekBar.getProgress() + " pt";
        fontSizeValueText.setText(initialFontSize);
        fontSizeSeekBar.setOnSeekBarChangeListener(new FrameSeekBarChangeListener(FinalStepFrameActivity.this, 1));

        alignLeftButton = textLayout.findViewById(R.id.alignmentLeft);
        alignCenterButton = textLayout.findViewById(R.id.alignmentCenter);
        alignRightButton = textLayout.findViewById(R.id.alignmentRight);

        // Left alignment starts highlighted, matching the tint that setControlsEnabled(false)
        // reapplies.
        alignLeftButton.setColorFilter(accentColor);
        alignCenterButton.setColorFilter(Color.GRAY);
        alignRightButton.setColorFilter(Color.GRAY);

        alignLeftButton.setOnClickListener(new FrameToolbarClickListener(FinalStepFrameActivity.this, 3));
        alignCenterButton.setOnClickListener(new FrameToolbarClickListener(FinalStepFrameActivity.this, 4));
        alignRightButton.setOnClickListener(new FrameToolbarClickListener(FinalStepFrameActivity.this, 5));

        colorPickerButton = textLayout.findViewById(R.id.btnColorPicker);
        colorPickerButton.setOnClickListener(new FrameToolbarClickListener(FinalStepFrameActivity.this, 6));

        RecyclerView fontListView = textLayout.findViewById(R.id.fontList);
        LinearLayoutManager fontLayoutManager = new LinearLayoutManager(FinalStepFrameActivity.this, LinearLayoutManager.HORIZONTAL, false);
        fontListView.setLayoutManager(fontLayoutManager);

        fontAdapter = new FontAdapter(FinalStepFrameActivity.this);
        fontListView.setAdapter(fontAdapter);
        fontListView.addOnItemTouchListener(new FrameFontPickerTouchListener(FinalStepFrameActivity.this, new FrameImageNameCallback(FinalStepFrameActivity.this)));

        selectedFont = fontAdapter.defaultFont;
        // Disables the text styling controls. addTextButton is not among them, so adding text
        // stays available while the others are off.
        setControlsEnabled(false);

        // Bind bottom navigation menu controls
        bottomPanel = findViewById(R.id.bottomPanel);
        advancedSettingsButton = bottomPanel.findViewById(R.id.advancedSettings);
        fontSettingsButton = bottomPanel.findViewById(R.id.fontSettings);

        // The advanced button starts highlighted, matching selectedTabIndex 0; it must therefore
        // be bottomPanel's child 0.
        advancedSettingsButton.setColorFilter(accentColor);
        fontSettingsButton.setColorFilter(Color.GRAY);

        advancedSettingsButton.setOnClickListener(new FrameToolbarClickListener(FinalStepFrameActivity.this, 0));
        fontSettingsButton.setOnClickListener(new FrameToolbarClickListener(FinalStepFrameActivity.this, 1));
    }

    /**
     * Acts only on the positive button with tag "dialogTagColor"; every other result does nothing.
     * It returns true in every case.
     */
    @Override
    public boolean onColorDialogResult(final String dialogTag, final int which, final Bundle extras) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            switch (dialogTag) {
                case "dialogTagColor":
                    final int[] selectedColors = extras.getIntArray("SimpleColorDialog.colors");
                    if (selectedColors != null) {
                        // Handler() binds to the calling thread's looper, so the colour changes
                        // run on the thread that delivered the dialog result.
                        Handler handler = new Handler();
                        int delay = FinalStepFrameActivity.DEFAULT_INDEX;
                        int arrayIndex = FinalStepFrameActivity.DEFAULT_INDEX;

                        // Each picked colour is applied one second after the previous one
                        while (arrayIndex < selectedColors.length) {
                            // Example: with colours {A, B, C}, A is posted at 0 ms, B at 1000 ms
                            // and C at 2000 ms, so the label ends on the last colour picked.
                            int color = selectedColors[arrayIndex];

                            // The local class captures this iteration's color, which is
                            // effectively final, so each runnable keeps its own value.
                            class ColorRunnable implements Runnable {
                                @Override
                                public void run() {
                                    textClipart.label.setTextColor(color);
                                }
                            }

                            handler.postDelayed(new ColorRunnable(), (long) (delay * 1000));
                            delay++;
                            arrayIndex++;
                        }
                    }
                    break;
            }
        }

        return true;
    }

    // Creates the top action bar options menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    // Intercepts taps on the Android Action Bar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Done item saves; every item is still passed on to the superclass.
        if (item.getItemId() == R.id.btn_done) {
            // The save below runs without waiting for the permission result, so onPermissionsGranted
            // does not save again.
            requestPermissionsIfNeeded(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"});

            // hideButtons runs before the drawing cache is taken; onPostResume calls showButtons
            // again.
            if (textClipart != null && textClipart.label != null) {
                textClipart.hideButtons();
            }

            // The drawing cache is enabled just before it is read, and both save methods turn it
            // off again on the success path and on the failure path.
            if (ExternalStorage.isWritable()) {
                photoFrameView.setDrawingCacheEnabled(true);
                saveBitmapToExternalStorage(photoFrameView.getDrawingCache());
            } else {
                photoFrameView.setDrawingCacheEnabled(true);
                saveBitmapToInternalStorage(photoFrameView.getDrawingCache());
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // Restores the text clipart's buttons when the activity resumes, after a save has hidden
        // them.
        if (textClipart != null && textClipart.label != null) {
            textClipart.showButtons();
        }
    }

    @Override
    public void onPermissionsGranted() {
        // Done has saved already, whatever the answer.
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Switches the settings panel shown to the one at tabIndex and moves the accent highlight
     * to button. Nothing happens if that tab is already selected.
     */
    public static void switchSettingsTab(FinalStepFrameActivity activity, ImageButton button, int tabIndex) {
        int selectedTabIndex = activity.selectedTabIndex;
        if (selectedTabIndex != tabIndex) {
            CustomViewFlipper customFlipper = activity.settingsFlipper;
            // Index of the last panel; both indices are checked against 0..max before the flipper
            // moves.
            int max = customFlipper.getChildCount() - 1;

            // When either index is out of range, the flipper stays put, but the button tints and
            // selectedTabIndex are still updated.
            if (selectedTabIndex != tabIndex && selectedTabIndex >= 0 && selectedTabIndex <= max && tabIndex >= 0 && tabIndex <= max) {
                // With three panels (max 2): going from 1 to 0 uses showPrevious, from 0 to 1 uses
                // showNext, and from 0 to 2 shows child 1 and then steps forward.
                if (selectedTabIndex - tabIndex == 1) {
                    customFlipper.showPrevious();
                } else if (tabIndex - selectedTabIndex == 1) {
                    customFlipper.showNext();
                } else if (tabIndex > 0) {
                    customFlipper.setDisplayedChild(tabIndex - 1);
                    customFlipper.showNext();
                } else {
                    // For tab 0 reached by a jump, it shows the last child and steps forward,
                    // which lands on child 0 only if showNext wraps from the last child to the
                    // first.
                    customFlipper.setDisplayedChild(max);
                    customFlipper.showNext();
                }
            }

            // Highlight the selected button and grey out the previous one
            button.setColorFilter(activity.accentColor);
            LinearLayout deselectPanel = activity.bottomPanel;
            // The child at the old index is cast to ImageButton, so every bottomPanel child at a
            // tab index must be an ImageButton.
            ImageButton unselectedButton = (ImageButton) deselectPanel.getChildAt(activity.selectedTabIndex);
            unselectedButton.setColorFilter(Color.GRAY);

            activity.selectedTabIndex = tabIndex;
        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Covers the text opacity and size bars, the three alignment buttons and the colour button. On
     * disabling, only the left alignment button is re-tinted; centre and right keep their tints.
     */
    public void setControlsEnabled(boolean state) {
        textOpacitySeekBar.setEnabled(state);
        fontSizeSeekBar.setEnabled(state);
        alignLeftButton.setEnabled(state);
        alignCenterButton.setEnabled(state);
        alignRightButton.setEnabled(state);
        colorPickerButton.setEnabled(state);
        controlsEnabled = state;

        if (!state) {
            alignLeftButton.setColorFilter(accentColor);
        }
    }

    /**
     * Returns null when the file is missing or unreadable, since any exception is logged and
     * swallowed, and also when the bytes are not a decodable image.
     */
    public Bitmap loadFrameBitmap(String fileName) {
        Bitmap sampledFrame = null;
        try {
            String directoryPath = getFilesDir() + File.separator + "FRAMES";
            File folder = new File(directoryPath);
            FileInputStream imageStream = new FileInputStream(new File(folder + File.separator + fileName));
            sampledFrame = BitmapFactory.decodeStream(imageStream);
            imageStream.close();
        } catch (Exception e) {
            Log.d("loadImageBitmap", "Exception 3, Something went wrong!");
            e.printStackTrace();
        }
        return sampledFrame;
    }

    /**
     * Writes under the app's internal files directory; mkdirs creates any missing parent folders.
     */
    public void saveBitmapToInternalStorage(Bitmap finalBitmap) {
        String root = getFilesDir() + File.separator + "/AfghanPhotoFrame";
        File saveDir = new File(root);
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }
        // Names use a random number from 0 to 9999. If a file with that name already exists
        // another number is drawn, so an earlier save is never replaced.
        File outputFile = new File(saveDir, "Image-" + new Random().nextInt(10000) + ".jpg");
        while (outputFile.exists()) {
            outputFile = new File(saveDir, "Image-" + new Random().nextInt(10000) + ".jpg");
        }

        // If getDrawingCache returned null, compress throws inside the try, and the user sees the
        // "Could not save" toast.
        FileOutputStream outStream = null;
        try {
            outStream = new FileOutputStream(outputFile);
            // Writes JPEG at quality 90. A write failure is shown, and the media scan below does not
            // run.
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(FinalStepFrameActivity.this, "Could not save the image", Toast.LENGTH_LONG).show();
            photoFrameView.setDrawingCacheEnabled(false);
            return;
        } finally {
            // The finally block runs on both paths, including the early return in the catch, so a
            // stream that was opened is always flushed and closed.
            if (outStream != null) {
                try {
                    outStream.flush();
                    outStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // The scan runs only after a successful write. A null MIME type array lets the scanner
        // infer the type from the ".jpg" extension.
        photoFrameView.setDrawingCacheEnabled(false);
        String filePath = outputFile.getAbsolutePath();
        MediaScannerConnection.scanFile(FinalStepFrameActivity.this, new String[]{filePath}, null,
                new ScanCompletedListener(FinalStepFrameActivity.this, 1));
    }

    /**
     * Same naming, JPEG writing and scanning as the internal variant; only the root folder
     * differs, here the app-specific directory returned by getExternalFilesDir(null).
     */
    public void saveBitmapToExternalStorage(Bitmap finalBitmap) {
        String root = getApplicationContext().getExternalFilesDir(null).toString() + "/AfghanPhotoFrame";
        File saveDir = new File(root);
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }
        File outputFile = new File(saveDir, "Image-" + new Random().nextInt(10000) + ".jpg");
        while (outputFile.exists()) {
            outputFile = new File(saveDir, "Image-" + new Random().nextInt(10000) + ".jpg");
        }

        FileOutputStream outStream = null;
        try {
            outStream = new FileOutputStream(outputFile);
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(FinalStepFrameActivity.this, "Could not save the image", Toast.LENGTH_LONG).show();
            photoFrameView.setDrawingCacheEnabled(false);
            return;
        } finally {
            if (outStream != null) {
                try {
                    outStream.flush();
                    outStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        photoFrameView.setDrawingCacheEnabled(false);
        String filePath = outputFile.getAbsolutePath();
        MediaScannerConnection.scanFile(FinalStepFrameActivity.this, new String[]{filePath}, null,
                new ScanCompletedListener(FinalStepFrameActivity.this, 1));
    }

    // start MAX methods
    @Override
    public void onAdLoaded(MaxAd ad) {
        // Reset retry count on success
        adLoadRetryCount = 0;
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    /**
     * Once an ad is dismissed, a new one starts loading so a ready ad exists for a later
     * showInterstitialAd call.
     */
    @Override
    public void onAdHidden(MaxAd ad) {
        interstitialAd.loadAd(); // Load a new interstitial ad
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    /**
     * A failed display also starts a fresh load instead of keeping the failed ad.
     */
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        interstitialAd.loadAd(); // Load a new interstitial ad
    }

    /**
     * Delay is 2 to the power of the failure count, in seconds, capped at exponent 6. Failures 1,
     * 2 and 3 wait 2, 4 and 8 s; from the sixth failure on, every wait is 64 s.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // Interstitial ad failed to load
        adLoadRetryCount++;

        // Calculate delay using exponential backoff
        long delayMillis = TimeUnit.SECONDS.toMillis(
                (long) Math.pow(2, Math.min(MAX_RETRY_COUNT, adLoadRetryCount))
        );

        // Retry loading the ad after the calculated delay
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // The posted retry can outlive the activity, so it checks isDestroyed before touching
            // the ad, which onDestroy has already destroyed.
            if (!isDestroyed()) interstitialAd.loadAd();
        }, delayMillis);
    }

    @Override
    public void onDestroy() {
        // interstitialAd is created by the showInterstitialAd call in onCreate, so it is set by
        // the time the activity is destroyed.
        interstitialAd.destroy();
        super.onDestroy();
    }

    // method call for interstitial ad
    public void showInterstitialAd() {
        // The first call creates the ad object and registers this activity as its listener, which
        // drives the reload and retry callbacks. A later call shows the ad once it has loaded.
        if (interstitialAd == null) {
            interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", this);
            interstitialAd.setListener(this);
            interstitialAd.loadAd();
        }
        // This class calls the method only from onCreate, so an ad is shown only if one is already
        // ready at that moment.
        if (interstitialAd.isReady()) {
            interstitialAd.showAd();
        }
    }
}
