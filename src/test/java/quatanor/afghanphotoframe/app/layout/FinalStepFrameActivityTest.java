/*
 * Drives the frame variant of the final editing screen under Robolectric, reusing static helpers
 * imported from FinalStepActivityTest. Each test starts from the same setup: three frame images on
 * disk, a 120×90 cropped bitmap, and a fully set-up activity. The tests cover choosing a frame
 * from the gallery, the photo sliders and settings pages, editing text clipart, saving, and the
 * interstitial retry counter after the screen is destroyed.
 */
package quatanor.afghanphotoframe.app.layout;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import clipart.ClipartView;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static quatanor.afghanphotoframe.app.layout.FinalStepActivityTest.*;

@RunWith(RobolectricTestRunner.class)
public class FinalStepFrameActivityTest {
    ActivityController<FinalStepFrameActivity> controller;
    FinalStepFrameActivity activity;

    @Before
    public void start() throws Exception {
        writeImages("FRAMES", 1, 2, 3);
        // Assigned before setup() so the static cropped image is already in place while the
        // activity's creation runs.
        CropActivity.croppedImage = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        controller = Robolectric.buildActivity(FinalStepFrameActivity.class).setup();
        activity = controller.get();
    }

    @Test
    public void galleryClickSwapsTheFrameAndSlidersAndDragMoveThePhoto() {
        assertEquals(11, width(activity.framePreviewView));
        assertEquals(3, activity.frameAdapter.getItemCount());
        // The holder is built and bound by hand at position 2, so the click exercises the listener
        // that onBindViewHolder attaches; the preview width then moves from 11 to 13.
        RecyclerView.ViewHolder holder = activity.frameAdapter.onCreateViewHolder(activity.frameGalleryView, 0);
        activity.frameAdapter.onBindViewHolder(holder, 2);
        holder.itemView.performClick();
        assertEquals(13, width(activity.framePreviewView));

        activity.opacitySeekBar.setProgress(55);
        // Progress 55 on the opacity bar is expected to give an image alpha of 200.
        assertEquals(200, activity.galleryPhotoView.getImageAlpha());
        activity.blurSeekBar.setProgress(20);
        assertEquals("20", activity.blurValueText.getText().toString());
        activity.fontSettingsButton.performClick();
        assertEquals(1, activity.settingsFlipper.getDisplayedChild());

        assertDrags(activity.galleryPhotoView);
    }

    @Test
    public void addedTextIsEditedStyledColouredAndMoved() {
        activity.fontSettingsButton.performClick();
        activity.addTextButton.performClick();
        ClipartView clipart = activity.textClipart;
        assertEquals(1000, clipart.getId());
        editLabel(clipart, "Salaam");
        // An empty edit must leave the earlier text in place, as the next assertion checks.
        editLabel(clipart, "");
        assertEquals("Salaam", clipart.label.getText().toString());
        activity.textOpacitySeekBar.setProgress(40);
        assertEquals(0.5f, clipart.label.getAlpha(), 0.001f);
        activity.alignCenterButton.performClick();
        // 17 is Gravity.CENTER, the horizontal (1) and vertical (16) centre flags combined.
        assertEquals(17, clipart.label.getGravity());

        activity.colorPickerButton.performClick();
        pickColour(5);
        assertEquals(Color.BLUE, clipart.label.getCurrentTextColor());
        dragRotateScaleDelete(clipart, activity.addTextButton);
    }

    @Test
    public void doneSavesAJpegAndTheScanOpensTheSharingScreen() {
        doneSavesAndOpensSharing(activity, 1);
    }

    @Test
    public void unfilledInterstitialStopsRetryingOnceTheScreenIsDestroyed() {
        shadowOf(getMainLooper()).idle();
        // Idling runs the first, unfilled load, so exactly one retry has been counted; after
        // destroy, 130 s of posted time must not add another.
        assertEquals(1, activity.adLoadRetryCount);
        controller.destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(130));
        assertEquals(1, activity.adLoadRetryCount);
    }
}
