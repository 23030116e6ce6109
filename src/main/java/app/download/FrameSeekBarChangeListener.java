/*
 * One seek-bar listener class serves four sliders of FinalStepFrameActivity, chosen by type: 0
 * text opacity, 1 font size, 2 background blur, and any other value photo opacity. Each branch
 * refreshes that slider's value label and applies the progress to the text label or to
 * galleryPhotoView. Start and stop of tracking are ignored.
 */
package app.download;

import android.graphics.Bitmap;
import android.util.TypedValue;
import android.widget.SeekBar;

import clipart.ImageUtils;

import quatanor.afghanphotoframe.app.layout.FinalStepFrameActivity;

public final class FrameSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final FinalStepFrameActivity activity;
    public final int type;

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        FinalStepFrameActivity finalStepFrameActivity = this.activity;
        switch (type) {
            case 0:
                // The label reads textOpacitySeekBar rather than the progress argument, so this
                // type must be attached to that bar for the text to match.
                finalStepFrameActivity.textOpacityValueText.setText(finalStepFrameActivity.textOpacitySeekBar.getProgress() + "%");
                // Alpha is (progress + 10) / 100, so progress 0 gives 0.1 and progress 90 gives
                // 1.0.
                finalStepFrameActivity.textClipart.label.setAlpha((progress + 10) / 100.0f);
                return;
            case 1:
                // Progress 0 gives 10 sp.
                finalStepFrameActivity.textClipart.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, progress + 10);
                // For example, progress 20 sets a 30 sp size and shows "20 pt".
                finalStepFrameActivity.fontSizeValueText.setText(finalStepFrameActivity.fontSizeSeekBar.getProgress() + " pt");
                return;
            case 2:
                finalStepFrameActivity.blurValueText.setText("" + finalStepFrameActivity.blurSeekBar.getProgress());
                // Blur is always computed from backgroundBitmap, not from the last shown image, so
                // moving the slider back lowers the blur. While no background is set, only the
                // label changes.
                Bitmap bitmap = finalStepFrameActivity.backgroundBitmap;
                if (bitmap != null) {
                    // Progress 0 is passed as 1, the same value progress 1 passes.
                    if (progress == 0) {
                        finalStepFrameActivity.galleryPhotoView.setImageBitmap(ImageUtils.applyBlurMask(bitmap, 1));
                        return;
                    } else {
                        finalStepFrameActivity.galleryPhotoView.setImageBitmap(ImageUtils.applyBlurMask(bitmap, progress));
                        return;
                    }
                }
                return;
            default:
                // The slider is inverted: with max 255, progress 55 gives image alpha 200, and
                // progress 0 gives alpha equal to max.
                int alpha = finalStepFrameActivity.opacitySeekBar.getMax() - progress;
                finalStepFrameActivity.opacityValueText.setText("" + finalStepFrameActivity.opacitySeekBar.getProgress());
                finalStepFrameActivity.galleryPhotoView.setImageAlpha(alpha);
                return;
        }
    }

    public FrameSeekBarChangeListener(FinalStepFrameActivity finalStepFrameActivity, int type) {
        this.type = type;
        this.activity = finalStepFrameActivity;
    }
}
