/*
 * One seek-bar listener class serves five sliders, picked by type, with target cast per branch.
 * Types 0 to 3 drive a FinalStepActivity: text opacity, font size, blur of blendedBitmap, and
 * inverted photo opacity. Each of these refreshes a value label read from the activity's own seek
 * bar. Any other type expects a k_2 and, only for user changes, builds a c from the k_2's e view
 * and that view's g field. It sets the c's a field from the progress and passes it to the view's c
 * method.
 */
package app.download;

import android.graphics.Bitmap;
import android.util.TypedValue;
import android.widget.SeekBar;

import eltos.simpledialogfragment.color.ColorWheelView;
import eltos.simpledialogfragment.color.c;
import eltos.simpledialogfragment.color.k_2;

import clipart.ImageUtils;

import quatanor.afghanphotoframe.app.layout.FinalStepActivity;

public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final Object target;
    public final int type;

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // A target of the wrong class for its type fails with ClassCastException inside that
        // branch.
        switch (type) {
            case 0:
                FinalStepActivity textAlphaActivity = (FinalStepActivity) target;
                textAlphaActivity.textOpacityValueText.setText(textAlphaActivity.textOpacitySeekBar.getProgress() + "%");
                // Alpha is (progress + 10) / 100, so progress 0 gives 0.1 and progress 40 gives
                // 0.5.
                textAlphaActivity.textClipart.label.setAlpha((progress + 10) / 100.0f);
                return;
            case 1:
                FinalStepActivity fontSizeActivity = (FinalStepActivity) target;
                // Progress 0 gives 10 sp.
                fontSizeActivity.textClipart.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, progress + 10);
                // For example, progress 14 sets 24 sp and shows "14 pt".
                fontSizeActivity.fontSizeValueText.setText(fontSizeActivity.fontSizeSeekBar.getProgress() + " pt");
                return;
            case 2:
                FinalStepActivity blurActivity = (FinalStepActivity) target;
                blurActivity.blurValueText.setText("" + blurActivity.blurSeekBar.getProgress());
                // Blur always starts from blendedBitmap, so successive moves never stack. With no
                // blended bitmap, only the label updates.
                Bitmap bitmap = blurActivity.blendedBitmap;
                if (bitmap != null) {
                    // Progress 0 passes 50, whereas progress 1 passes 1.
                    if (progress == 0) {
                        blurActivity.galleryPhotoView.setImageBitmap(ImageUtils.applyBlurMask(bitmap, 50));
                        return;
                    } else {
                        blurActivity.galleryPhotoView.setImageBitmap(ImageUtils.applyBlurMask(bitmap, progress));
                        return;
                    }
                }
                return;
            case 3:
                FinalStepActivity photoAlphaActivity = (FinalStepActivity) target;
                // The slider is inverted: with max 100, progress 30 gives image alpha 70.
                int max = photoAlphaActivity.opacitySeekBar.getMax() - progress;
                photoAlphaActivity.opacityValueText.setText("" + photoAlphaActivity.opacitySeekBar.getProgress());
                photoAlphaActivity.galleryPhotoView.setImageAlpha(max);
                return;
            default:
                // Changes made in code have fromUser false and are ignored, so setting this bar's
                // progress programmatically never feeds back into the wheel.
                if (fromUser) {
                    k_2 picker = (k_2) target;
                    ColorWheelView colorWheelView = picker.e;
                    c colorValue = new c(colorWheelView, colorWheelView.g);
                    // The value is inverted and masked to 0–255. Progress 0 stores 255, progress
                    // 55 stores 200, and a progress of 256 would give (255 - 256) & 255 = 255.
                    colorValue.a = (255 - progress) & 255;
                    colorWheelView.c(colorValue, true);
                    return;
                }
                return;
        }
    }

    public SeekBarChangeListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
