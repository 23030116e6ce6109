/*
 * Applies animation frames to a PIN field's animatedTextPaint: mode 0 sets the text size, and any
 * other mode sets the alpha.
 */
package app.listeners;

import android.animation.ValueAnimator;

import com.alimuzaffar.lib.pin.PinEntryEditText;

public final class PinTextAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final PinEntryEditText pinEntry;

    public PinTextAnimatorListener(PinEntryEditText pin, int mode) {
        this.mode = mode;
        this.pinEntry = pin;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.mode) {
            case 0:
                // The animator must yield Float values in mode 0 and Integer values otherwise, or
                // the cast throws ClassCastException.
                Float textSize = (Float) animation.getAnimatedValue();
                this.pinEntry.animatedTextPaint.setTextSize(textSize);
                this.pinEntry.invalidate();
                return;

            case 1:
            default:
                Integer alpha = (Integer) animation.getAnimatedValue();
                // Unlike mode 0, this does not call invalidate, so the alpha shows only at the
                // field's next draw.
                this.pinEntry.animatedTextPaint.setAlpha(alpha);
                return;
        }
    }
}
