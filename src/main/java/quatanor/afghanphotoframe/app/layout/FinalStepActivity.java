package quatanor.afghanphotoframe.app.layout;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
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

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import clipart.ClipartView;
import clipart.ImageUtils;
import clipart.PermissionActivity;

import app.download.FontPickerTouchListener;
import app.download.ImageNameCallback;
import app.download.NumericAwareComparator;
import app.download.ScanCompletedListener;
import app.download.SeekBarChangeListener;
import app.download.ToolbarClickListener;
import app.ui.LabelColorRunnable;

import dialogs.DialogResultCallback;

import touch.PhotoTouchListener;

import ui.adapter.FontAdapter;
import ui.adapter.ImageAdapter;

import util.ExternalStorage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import quatanor.afghanphotoframe.R;
import quatanor.afghanphotoframe.app.common.CustomViewFlipper;
import quatanor.afghanphotoframe.app.model.Font;
import quatanor.afghanphotoframe.app.model.ImageItem;

/**
 * Final editing screen. It layers the cropped photo under a chosen frame, offers opacity, blur and
 * text controls, and saves the composed frame layout as a JPEG.
 */
public class FinalStepActivity extends PermissionActivity implements View.OnClickListener, DialogResultCallback, MaxAdListener {

    //reference view components for later use
    public ImageView photoFrameView;
    public FrameLayout photoFrameLayout;
    public ImageView galleryPhotoView;

    public Bitmap blendedBitmap;

    // code for handling the ad
    public MaxInterstitialAd interstitialAd;
    public int failedAdAttempts;

    //bottom panel stuff
    public CustomViewFlipper settingsFlipper;

    //accent color of the theme
    public int accentColor;
    public SeekBar opacitySeekBar, blurSeekBar, textOpacitySeekBar, fontSizeSeekBar;
    public TextView opacityValueText, blurValueText, textOpacityValueText, fontSizeValueText;
    public ImageButton alignLeftButton, alignCenterButton, alignRightButton;
    public Button dialogButton, addTextButton, colorPickerButton;
    public EditText textEditor;
    public Font selectedFont;
    public FontAdapter fontAdapter;
    public boolean settingsEnabled;

    // code for handling the bottom panel
    public static final int DEFAULT_INDEX = 0;
    public LinearLayout bottomPanel;
    /**
     * currentPage indexes both the flipper child and the bottomPanel button for that page, so both
     * must keep the same order.
     */
    public int currentPage = 0, nextLabelId = 1000;
    public ImageButton advancedSettingsButton;
    public ImageButton fontSettingsButton;

    //code for handling the recyclerview for frame choices
    public RecyclerView frameGallery;
    public TextView emptyView;
    public ImageAdapter frameAdapter;

    public ClipartView textClipart;

    public Dialog dialog;


    // flip the settings panel to the given page and highlight its button
    public static void switchSettingsPage(FinalStepActivity activity, ImageButton button, int page) {
        int current = activity.currentPage;
        if (current != page) {
            CustomViewFlipper flipper = activity.settingsFlipper;
            int lastIndex = flipper.getChildCount() - 1;
            // If either index is out of range, no flip happens, but the highlight and currentPage
            // are still updated.
            if (current != page && current >= 0 && current <= lastIndex && page >= 0 && page <= lastIndex) {
                if (current - page == 1) {
                    flipper.showPrevious();
                } else if (page - current == 1) {
                    flipper.showNext();
                } else if (page > 0) {
                    flipper.setDisplayedChild(page - 1);
                    flipper.showNext();
                } else {
                    flipper.setDisplayedChild(lastIndex);
                    flipper.showNext();
                }
            }
            // bottomPanel children are cast to ImageButton by page index; any other child type at
            // that index throws.
            button.setColorFilter(activity.accentColor);
            ((ImageButton) activity.bottomPanel.getChildAt(activity.currentPage)).setColorFilter(Color.GRAY);
            // This is updated last because the gray tint above must use the old page.
            activity.currentPage = page;
        }
    }

    // code for handling the ads
    public final void loadInterstitialAd() {

        // Created and loaded once; a later call shows the ad once it has loaded.
        if (interstitialAd == null) {
            interstitialAd = new MaxInterstitialAd( "YOUR_INTERSTITIAL_AD_UNIT_ID" , this );
            interstitialAd.setListener(this);
            interstitialAd.loadAd();
        }
        if (interstitialAd.isReady()) {
            interstitialAd.showAd();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_step);

        loadInterstitialAd();

        //set up a callback for item clicks in the gallery
        ImageNameCallback onItemClick = new ImageNameCallback(this);

        //create file object and mame it blends
        File blends = new File(getFilesDir() + File.separator + "BLENDS");
        ArrayList<ImageItem> images;

        //get the list of files in the app Blends internal directory
        String[] backs = blends.list();

        //if legit blends dir and length is greater than 0
        if (null != backs && backs.length != 0) {

            //make a regular expression with our pattern
            Pattern regex = Pattern.compile("^\\d+");

            //initialize an instance of numeric aware comparator and pass the regex into it
            //to get instructions on how to group the filenames in the task
            NumericAwareComparator numericComparator = new NumericAwareComparator(regex);

            //now make a new sortable from the file names we want to sort
            ArrayList<String> realbacks = new ArrayList<>(Arrays.asList(backs));

            //sort the file names with numericComparator
            Collections.sort(realbacks, numericComparator);

            //put the items into an ImageItem arraylist - titles and images
            images = new ArrayList<ImageItem>();

            //loop through all the image files and add them to the images ArrayList ImageItem
            //first get them each using key and index to identify them in the blends directory
            for(int i = 0; i < realbacks.size(); i++){
                try (FileInputStream blendStream = new FileInputStream(new File(blends + File.separator + realbacks.get(i)))) {
                    // Every frame is decoded into memory up front. Titles use the sorted position
                    // i, so "Style Frame 0" is the first name after sorting, not a file name.
                    Bitmap bitmap = BitmapFactory.decodeStream(blendStream);
                    images.add(new ImageItem("Style Frame " + i, bitmap));

                } catch (IOException e) {
                    Log.d("getBackgrounds", "Exception 2, Something went wrong!");
                    e.printStackTrace();
                }
            }
        } else{
            Toast.makeText(this, "No Blends were found, please turn on Internet and restart app", Toast.LENGTH_LONG).show();
            images = new ArrayList<>();
        }

        //reference actionBar and enable the back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //reference dynamic panel and make a new instance for viewFlipper
        settingsFlipper = (CustomViewFlipper) findViewById(R.id.settingsFlipper);

        //get the accent color of the theme for revert use
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = getTheme();
        // resolveRefs is true, so typedValue.data holds the final color value rather than a
        // resource reference.
        theme.resolveAttribute(R.attr.colorAccent, typedValue, true);
        @ColorInt int color = typedValue.data;
        accentColor = color;

        //load initial photo to photoframe
        photoFrameLayout = (FrameLayout) findViewById(R.id.photo_frame);
        galleryPhotoView = (ImageView) findViewById(R.id.iv_gallery_photo);
        galleryPhotoView.setOnTouchListener(new PhotoTouchListener());
        // ImageView.setAlpha(int) takes 0–255; 150 is about 59% opaque.
        galleryPhotoView.setAlpha(150);

        //reference the photoFrameView and assign image
        photoFrameView = (ImageView) findViewById(R.id.iv_photo_frame);
        // The initial frame is "1.png" in BLENDS. If it cannot be read, loadBlendBitmap returns
        // null and the frame view shows nothing.
        photoFrameView.setImageBitmap(loadBlendBitmap("1.png"));

        //update gallery photo with first selected photo
        Bitmap selectedStyle = CropActivity.croppedImage;
        // croppedImage is static state from CropActivity. When it is null, the photo view gets no
        // image and blendedBitmap stays null.
        if (selectedStyle == null) {
            Toast.makeText(FinalStepActivity.this, "Could not convert image, please try again!", Toast.LENGTH_LONG).show();

        } else {
            galleryPhotoView.setImageBitmap(selectedStyle);
            // The photo is scaled to the frame layout, then blurred with a mask of 50, matching
            // blurSeekBar's starting progress.
            blendedBitmap = ImageUtils.fitBitmapToScreen(CropActivity.croppedImage, getWindowManager(), photoFrameLayout);
            galleryPhotoView.setImageBitmap(ImageUtils.applyBlurMask(blendedBitmap, 50));
        }

        //reference advancedSettings panel and editor text

        LinearLayout advancedSettingsLayout = (LinearLayout) settingsFlipper.findViewById(R.id.advancedSettingsPanel);

        opacitySeekBar = (SeekBar) advancedSettingsLayout.findViewById(R.id.opacity_changer);
        // Uses the same 0–255 scale as ImageView alpha.
        opacitySeekBar.setMax(255);
        opacitySeekBar.setProgress(125);
        // The second argument tells the shared listener which control it serves: 3 opacity, 2
        // blur, 0 text opacity, 1 font size.
        opacitySeekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this, 3));

        opacityValueText = advancedSettingsLayout.findViewById(R.id.opacityValue);
        opacityValueText.setText(""+ opacitySeekBar.getProgress());

        blurSeekBar = (SeekBar) advancedSettingsLayout.findViewById(R.id.blurseek);
        // No max is set, so SeekBar's default range of 0–100 applies.
        blurSeekBar.setProgress(50);
        blurSeekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this, 2));

        blurValueText = advancedSettingsLayout.findViewById(R.id.blurValue);
        blurValueText.setText(""+ blurSeekBar.getProgress());

        // now for the frame chooser gallery view
        frameGallery = (RecyclerView) findViewById(R.id.rv_frame_gallery);
        emptyView = (TextView) findViewById(R.id.empty_view);

        // The adapter is attached even when the list is empty; visibility below decides which view
        // the user sees.
        frameAdapter = new ImageAdapter(images, onItemClick);

        //horizontal layout manager for the frame gallery
        LinearLayoutManager myLayout = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        frameGallery.setLayoutManager(myLayout);
        frameGallery.setAdapter(frameAdapter);

        //if the list is empty then show empty view notification
        if (images.isEmpty()){
            frameGallery.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else{
            frameGallery.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }

        RelativeLayout textSettingsPanel = (RelativeLayout) settingsFlipper.findViewById(R.id.textSettingsPanel);

        addTextButton = (Button) textSettingsPanel.findViewById(R.id.btnAddText);
        addTextButton.setOnClickListener(new ToolbarClickListener(this, 2));

        textOpacitySeekBar = (SeekBar) textSettingsPanel.findViewById(R.id.textOpacitySeekBar);
        textOpacityValueText = (TextView) textSettingsPanel.findViewById(R.id.TextOpacitySizeValue);
        // Text opacity is capped at 90 and displayed as a percentage.
        textOpacitySeekBar.setMax(90);
        textOpacityValueText.setText("" + textOpacitySeekBar.getProgress() + "%");
        textOpacitySeekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this, 0));

        fontSizeSeekBar = (SeekBar) textSettingsPanel.findViewById(R.id.fontSizeSeekBar);
        fontSizeValueText = (TextView) textSettingsPanel.findViewById(R.id.fontSizeValue);
        fontSizeValueText.setText("" + fontSizeSeekBar.getProgress() +  " pt");
        fontSizeSeekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this, 1));

        alignLeftButton = (ImageButton) textSettingsPanel.findViewById(R.id.alignmentLeft);
        alignCenterButton = (ImageButton) textSettingsPanel.findViewById(R.id.alignmentCenter);
        alignRightButton = (ImageButton) textSettingsPanel.findViewById(R.id.alignmentRight);

        // Left alignment starts highlighted, the same state that setTextControlsEnabled(false)
        // restores.
        alignLeftButton.setColorFilter(accentColor);
        alignCenterButton.setColorFilter(Color.GRAY);
        alignRightButton.setColorFilter(Color.GRAY);

        // ToolbarClickListener codes: 0 and 1 switch bottom-panel pages, 2 adds text, 3–5 set
        // alignment, 6 opens the color picker.
        alignLeftButton.setOnClickListener(new ToolbarClickListener(this, 3));
        alignCenterButton.setOnClickListener(new ToolbarClickListener(this, 4));
        alignRightButton.setOnClickListener(new ToolbarClickListener(this, 5));

        colorPickerButton = (Button) textSettingsPanel.findViewById(R.id.btnColorPicker);
        colorPickerButton.setOnClickListener(new ToolbarClickListener(this, 6));

        //setup font list view
        RecyclerView fontList = (RecyclerView) textSettingsPanel.findViewById(R.id.fontList);
        fontList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        fontAdapter = new FontAdapter(this);
        fontList.setAdapter(fontAdapter);
        fontList.addOnItemTouchListener(new FontPickerTouchListener(this, new ImageNameCallback(this)));

        //set default font
        selectedFont = fontAdapter.defaultFont;

        //show text settings as disabled (since there are no text drawn right now)
        setTextControlsEnabled(false);

        bottomPanel = (LinearLayout) findViewById(R.id.bottomPanel);

        //reference the buttons in our bottom panel
        advancedSettingsButton = (ImageButton) bottomPanel.findViewById(R.id.advancedSettings);
        fontSettingsButton = (ImageButton) bottomPanel.findViewById(R.id.fontSettings);

        // The advanced settings page starts highlighted, matching currentPage = 0.
        advancedSettingsButton.setColorFilter(accentColor);
        fontSettingsButton.setColorFilter(Color.GRAY);

        advancedSettingsButton.setOnClickListener(new ToolbarClickListener(this, 0));
        fontSettingsButton.setOnClickListener(new ToolbarClickListener(this, 1));

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.btn_done){

            String[] perms = new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

            // The save below runs in this same call, whatever the outcome of the permission
            // request, so onPermissionsGranted does not save again.
            requestPermissionsIfNeeded(perms);


            //this is the saving procedure
            //get the frame picture take the drawing cache and return it as a bitmap
            //now save it to the user gallery (get first perms)
            if (textClipart != null && textClipart.label != null) {
                textClipart.hideButtons();
            }

            // Both branches enable the drawing cache first, because getDrawingCache() does not
            // build a bitmap while caching is disabled.
            if (ExternalStorage.isWritable()) {
                photoFrameLayout.setDrawingCacheEnabled(true);
                saveImageToExternal(photoFrameLayout.getDrawingCache());
            }
            else {
                // It is saved into the app internal storage.
                photoFrameLayout.setDrawingCacheEnabled(true);
                saveImageToInternal(photoFrameLayout.getDrawingCache());
            }

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPermissionsGranted() {
        // Done has saved already, whatever the answer.
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        // Onscreen views
        if (textClipart != null && textClipart.label != null) {
            // Restores the label buttons that were hidden for the capture.
            textClipart.showButtons();
        }
    }

    //function to enable/disable text setting views
    public final void setTextControlsEnabled(boolean enabled){
        textOpacitySeekBar.setEnabled(enabled);
        fontSizeSeekBar.setEnabled(enabled);
        alignLeftButton.setEnabled(enabled);
        alignCenterButton.setEnabled(enabled);
        alignRightButton.setEnabled(enabled);
        colorPickerButton.setEnabled(enabled);

        settingsEnabled = enabled;

        if(!enabled)
            alignLeftButton.setColorFilter(accentColor);
    }

    // load the blend from internal app storage
    public final Bitmap loadBlendBitmap(String name) {

        FileInputStream fis;
        Bitmap bitmap = null;

        try {

            File blendsDir = new File(getFilesDir() + File.separator + "BLENDS");
            fis = new FileInputStream(new File(blendsDir + File.separator + name));
            bitmap = BitmapFactory.decodeStream(fis);
            fis.close();

        } catch (Exception e) {

            Log.d("loadImageBitmap", "Exception 3, Something went wrong!");
            e.printStackTrace();
        }

        return bitmap;

    }

    @Override
    public final boolean onColorDialogResult(@NonNull String tag, int which, @NonNull Bundle extras) {
        // Only a positive result tagged "dialogTagColor" does anything. The result always counts
        // as handled.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            switch (tag) {
                case "dialogTagColor":
                    //we have received a color choice as a list

                    int[] pickedColors = extras.getIntArray("SimpleColorDialog.colors");

                    if(pickedColors != null){

                        //we will be applying the colors one by one with a delay
                        Handler handler = new Handler();

                        for(int i = 0; i < pickedColors.length ; i++ ){
                            int colorValue = pickedColors[i];
                            // The delay is i × 1000 ms: the first color is posted at once, the
                            // second after 1 s, the third after 2 s.
                            long delay = i * 1000; // delay each by 1 seconds

                            handler.postDelayed(new LabelColorRunnable(colorValue, 1, this), delay);
                        }
                    }
            }
        }
        return true;
    }

    // method to save a completed image (bitmap) to the app's external files directory
    public final void saveImageToExternal(Bitmap image){

        String suffix = ".jpg";
        String prefix = "Image-";
        //Create Path to save Image
        File path = new File(getApplicationContext().getExternalFilesDir(null).toString() + "/AfghanPhotoFrame");

        if (!path.exists()) { // Make it, if it doesn't exit
            path.mkdirs();
        }

        File file = new File(path, prefix + new Random().nextInt(10000) +  suffix); //create jpg file in the saving directory

        // When a random name repeats, another is drawn, so the earlier file stays.
        while (file.exists())
            file = new File(path, prefix + new Random().nextInt(10000) +  suffix);

        FileOutputStream out = null;  //used for actual writing of image file

        try {
            out = new FileOutputStream(file);
            //call bitmap compress and write it in JPEG format at 90% quality
            image.compress(Bitmap.CompressFormat.JPEG, 90, out);

        } catch (Exception e) {
            // The user is told, and no media scan runs for the failed file.
            e.printStackTrace();
            Toast.makeText(this, "Could not save the image", Toast.LENGTH_LONG).show();
            photoFrameLayout.setDrawingCacheEnabled(false);
            return;
        } finally {
            // Flush and close run even if compress throws, once the stream has been opened.
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // notify media gallery of complete procedure
        photoFrameLayout.setDrawingCacheEnabled(false);
        // The media scanner is told about the new file so it can be indexed.
        MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, new ScanCompletedListener(this, 0));
    }

    // method to save a completed image (bitmap) to the app's internal files directory
    public final void saveImageToInternal(Bitmap image){

        String suffix = ".jpg";
        String prefix = "Image-";
        //Create Path to save Image
        File path = new File(getFilesDir() + File.separator + "/AfghanPhotoFrame");

        if (!path.exists()) { // Make it, if it doesn't exit
            path.mkdirs();
        }

        File file = new File(path, prefix + new Random().nextInt(10000) +  suffix); //create jpg file in the saving directory

        while (file.exists())
            file = new File(path, prefix + new Random().nextInt(10000) +  suffix);

        FileOutputStream out = null;    //used for actual writing of image file

        try {
            out = new FileOutputStream(file);
            //call bitmap compress and write it in JPEG format at 90% quality
            image.compress(Bitmap.CompressFormat.JPEG, 90, out);

        } catch (Exception e) {
            // The user is told, and no media scan runs for the failed file.
            e.printStackTrace();
            Toast.makeText(this, "Could not save the image", Toast.LENGTH_LONG).show();
            photoFrameLayout.setDrawingCacheEnabled(false);
            return;
        } finally {
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // notify media gallery of complete procedure
        photoFrameLayout.setDrawingCacheEnabled(false);
        MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, new ScanCompletedListener(this, 0));
    }

    @Override
    public final void onAdLoaded(final MaxAd ad) {
        // Interstitial ad is ready to be shown. interstitialAd.isReady() will now return 'true'
        // Reset retry attempts
        failedAdAttempts = 0;
    }

    @Override
    public final void onAdLoadFailed(final String adUnitId, final MaxError error) {
        // Interstitial ad failed to load. Retry with exponentially higher delays
        // up to a maximum delay (in this case 64 seconds)
        failedAdAttempts++;

        // The delay is 2^min(6, attempts) seconds: 2 s, 4 s, 8 s, and from the sixth failure on it
        // stays at 64 s.
        long delayMillis = TimeUnit.SECONDS.toMillis( ( long ) Math.pow( 2, Math.min( 6, failedAdAttempts ) ) );

        // The retry is posted to the main looper, so loadAd() runs on the UI thread.
        new Handler( Looper.getMainLooper() ).postDelayed(() -> {
            if (!isDestroyed()) interstitialAd.loadAd();
        }, delayMillis );
    }

    @Override
    public final void onDestroy() {
        interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public final void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        // Interstitial ad failed to display. Load the next ad
        interstitialAd.loadAd();
    }

    @Override
    public final void onAdDisplayed(final MaxAd ad) {

    }

    @Override
    public final void onAdClicked(final MaxAd ad) {

    }

    @Override
    public final void onAdHidden(final MaxAd ad) {
        // Interstitial ad is hidden. Pre-load the next ad
        interstitialAd.loadAd();
    }
}
