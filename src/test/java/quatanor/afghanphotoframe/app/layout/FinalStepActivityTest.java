/*
 * Exercises the blend editor through its views and listeners. Before each test, blend images are
 * written into the app's files folder and a cropped photo is placed in CropActivity's static
 * field. The helpers wrap repeated interactions: typing into the label dialog, choosing a colour,
 * working the clipart's control buttons, dragging the photo and saving. doneSavesAndOpensSharing
 * accepts any PermissionActivity and scan type.
 */
package quatanor.afghanphotoframe.app.layout;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;

import app.download.ScanCompletedListener;
import clipart.ClipartView;
import clipart.PermissionActivity;
import quatanor.afghanphotoframe.R;
import quatanor.afghanphotoframe.app.model.ImageItem;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FinalStepActivityTest {

    /** Writes numbered PNGs whose widths tell them apart: n.png is 10 + n pixels wide. */
    static void writeImages(String group, int... numbers) throws Exception {
        // Each group is a folder under the files directory, so numbers 1, 2 and 10 give widths of
        // 11, 12 and 20 pixels.
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), group);
        dir.mkdirs();
        for (int n : numbers) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, n + ".png"))) {
                Bitmap.createBitmap(10 + n, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /**
     * Expects a BitmapDrawable; any other drawable fails with ClassCastException.
     */
    static int width(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
    }

    static void touch(View view, int action, float x, float y) {
        // Events built by obtain have raw coordinates equal to x and y, so listeners that read
        // getRawX see these same numbers. Dispatching through the view runs its touch listener.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Taps the label, types the text into the dialog and presses its button. */
    static void editLabel(ClipartView clipart, String text) {
        clipart.label.performClick();
        androidx.appcompat.app.AlertDialog compat = (androidx.appcompat.app.AlertDialog)
                org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) compat.findViewById(R.id.editText)).setText(text);
        ((Button) compat.findViewById(R.id.btn_yes)).performClick();
        // The dialog must close after the button press, even when the typed text is empty.
        assertFalse(compat.isShowing());
    }

    /** Picks the colour in the colour dialog and presses OK. */
    static void pickColour(int index) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = dialog.getListView();
        // performItemClick selects the colour without a real touch, and idling afterwards runs
        // what the OK press posted to the main looper.
        list.performItemClick(list.getChildAt(index), index, index);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The clipart's move, rotate, scale and delete buttons, through their listeners. */
    static void dragRotateScaleDelete(ClipartView clipart, View addText) {
        touch(clipart.dragButton, MotionEvent.ACTION_DOWN, 100, 100);
        touch(clipart.dragButton, MotionEvent.ACTION_MOVE, 130, 100);
        // A 30-pixel drag to the right, 130 - 100, is expected to leave the left margin at 30.
        assertEquals(30, clipart.layoutParams.leftMargin);
        shadowOf(getMainLooper()).idle();

        int[] at = new int[2];
        ((View) clipart.getParent()).getLocationOnScreen(at);
        // The centre is the parent's screen position plus the 30-pixel margin plus half the
        // clipart's size. The drag starts 50 pixels right of the centre and ends 50 above it, a
        // quarter turn that the test expects as 270 degrees.
        float cx = at[0] + 30 + clipart.getWidth() / 2f, cy = at[1] + clipart.getHeight() / 2f;
        touch(clipart.rotateButton, MotionEvent.ACTION_DOWN, cx + 50, cy);
        touch(clipart.rotateButton, MotionEvent.ACTION_MOVE, cx, cy - 50);
        assertEquals(270f, clipart.getRotation(), 0.01f);
        // The rotation is reset to 0 so the next drag is measured with no turn.
        clipart.setRotation(0);

        touch(clipart.scaleButton, MotionEvent.ACTION_DOWN, 200, 200);
        touch(clipart.scaleButton, MotionEvent.ACTION_MOVE, 240, 200);
        // A 40-pixel drag is expected to add twice that, 80, to a width of 300.
        assertEquals(300 + 80, clipart.layoutParams.width);
        // Turned a quarter, the same drag lies along the height.
        clipart.setRotation(270);
        touch(clipart.scaleButton, MotionEvent.ACTION_DOWN, 200, 200);
        touch(clipart.scaleButton, MotionEvent.ACTION_MOVE, 240, 200);
        assertEquals(clipart.getHeight() + 80, clipart.layoutParams.height);

        clipart.deleteButton.performClick();
        // Delete detaches the clipart and re-enables the add-text button, which stayed disabled
        // while the clipart was present.
        assertEquals(null, clipart.getParent());
        assertTrue(addText.isEnabled());
    }

    /** The photo follows the finger. */
    static void assertDrags(View photo) {
        float x = photo.getX();
        touch(photo, MotionEvent.ACTION_DOWN, 10, 10);
        touch(photo, MotionEvent.ACTION_MOVE, 35, 10);
        // The photo is expected to shift by the finger's movement, 35 - 10 = 25.
        assertEquals(x + 25, photo.getX(), 0.01f);
    }

    /** Done writes one JPEG; the media scan's callback, of the given type, opens the sharing screen with it. */
    static void doneSavesAndOpensSharing(PermissionActivity activity, int scanType) {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(activity).clickMenuItem(R.id.btn_done);
        // The media scanner shadow records each path handed to it, so exactly one entry means one
        // image was saved and scanned.
        assertEquals(1, ShadowMediaScannerConnection.getSavedPaths().size());
        String saved = ShadowMediaScannerConnection.getSavedPaths().iterator().next();
        assertTrue(saved.endsWith(".jpg") && new File(saved).length() > 0);
        // The test calls the callback directly with the saved path and a null URI, as a finished
        // scan would.
        new ScanCompletedListener(activity, scanType).onScanCompleted(saved, null);
        Intent sharing = shadowOf(activity).getNextStartedActivity();
        assertEquals(SharingActivity.class.getName(), sharing.getComponent().getClassName());
        assertEquals(saved, sharing.getStringExtra("imagePath"));
    }

    @Before
    public void images() throws Exception {
        // Runs before each test and sets the blends and the static cropped photo before any
        // activity is built, so the editor finds them when it is created.
        writeImages("BLENDS", 1, 2, 10);
        CropActivity.croppedImage = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void galleryShowsBlendsByNumberAndAClickSwapsTheOverlay() {
        FinalStepActivity activity = Robolectric.buildActivity(FinalStepActivity.class).setup().get();
        // The first blend, 11 pixels wide, is the initial overlay, and the third item is 10.png at
        // 20 pixels. The files sort by number, whereas name order would put 10 before 2.
        assertEquals(11, width(activity.photoFrameView));
        assertEquals(20, ((ImageItem) activity.frameAdapter.items.get(2)).bitmap.getWidth());
        assertTrue(activity.galleryPhotoView.getDrawable() != null);

        // Binding position 1 and clicking its item view sends that item's name to the adapter's
        // listener, which is expected to swap the overlay to 2.png, 12 pixels wide.
        RecyclerView.ViewHolder holder = activity.frameAdapter.onCreateViewHolder(activity.frameGallery, 0);
        activity.frameAdapter.onBindViewHolder(holder, 1);
        holder.itemView.performClick();
        assertEquals(12, width(activity.photoFrameView));
    }

    @Test
    public void slidersChangeThePhotoTabsFlipAndThePhotoDrags() {
        FinalStepActivity activity = Robolectric.buildActivity(FinalStepActivity.class).setup().get();
        activity.opacitySeekBar.setProgress(55);
        assertEquals(200, activity.galleryPhotoView.getImageAlpha());
        Bitmap before = ((BitmapDrawable) activity.galleryPhotoView.getDrawable()).getBitmap();
        activity.blurSeekBar.setProgress(20);
        // A blur change replaces the photo's bitmap with a new instance rather than editing it in
        // place.
        assertNotSame(before, ((BitmapDrawable) activity.galleryPhotoView.getDrawable()).getBitmap());
        assertEquals("20", activity.blurValueText.getText().toString());

        activity.fontSettingsButton.performClick();
        // The font tab shows the flipper's second child, and the advanced tab returns to the
        // first.
        assertEquals(1, activity.settingsFlipper.getDisplayedChild());
        activity.advancedSettingsButton.performClick();
        assertEquals(0, activity.settingsFlipper.getDisplayedChild());

        assertDrags(activity.galleryPhotoView);
    }

    @Test
    public void addedTextIsEditedStyledColouredAndMoved() {
        FinalStepActivity activity = Robolectric.buildActivity(FinalStepActivity.class).setup().get();
        activity.fontSettingsButton.performClick();
        activity.addTextButton.performClick();
        ClipartView clipart = activity.textClipart;
        assertEquals(activity.photoFrameLayout, clipart.getParent());
        // While a text clipart is on the frame, the add-text button is disabled.
        assertFalse(activity.addTextButton.isEnabled());

        editLabel(clipart, "Salaam");
        // An empty edit is ignored, so the label keeps its previous text.
        editLabel(clipart, "");
        assertEquals("Salaam", clipart.label.getText().toString());

        activity.textOpacitySeekBar.setProgress(40);
        assertEquals(0.5f, clipart.label.getAlpha(), 0.001f);
        activity.fontSizeSeekBar.setProgress(5);
        assertEquals(15f, clipart.label.getTextSize(), 0.01f);
        activity.alignRightButton.performClick();
        // 21 is Gravity.RIGHT (5) combined with Gravity.CENTER_VERTICAL (16).
        assertEquals(21, clipart.label.getGravity());

        // Idling lets the font list lay out, so its second child exists and has a position to tap.
        shadowOf(getMainLooper()).idle();
        RecyclerView fonts = activity.findViewById(R.id.fontList);
        View second = fonts.getChildAt(1);
        float fx = second.getLeft() + 2, fy = second.getTop() + 2;
        // A down and an up two pixels inside that child make a tap in the list's own coordinates.
        // The tap is expected to select font 1 and apply its typeface to the label.
        touch(fonts, MotionEvent.ACTION_DOWN, fx, fy);
        touch(fonts, MotionEvent.ACTION_UP, fx, fy);
        assertEquals(activity.fontAdapter.getFont(1), activity.selectedFont);
        assertEquals(activity.selectedFont.typeface, clipart.label.getTypeface());

        activity.colorPickerButton.performClick();
        pickColour(3);
        assertEquals(Color.GREEN, clipart.label.getCurrentTextColor());

        dragRotateScaleDelete(clipart, activity.addTextButton);
    }

    @Test
    public void doneSavesAJpegAndTheScanOpensTheSharingScreen() {
        doneSavesAndOpensSharing(Robolectric.buildActivity(FinalStepActivity.class).setup().get(), 0);
    }
}
