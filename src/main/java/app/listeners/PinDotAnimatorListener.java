/*
 * Copies each frame of a float animation into one slot of a PIN field's animatedValues array.
 */
package app.listeners;

import android.animation.ValueAnimator;

import com.alimuzaffar.lib.pin.PinEntryEditText;

public final class PinDotAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final PinEntryEditText pinEntry;
    /**
     * Fixed per listener, so listeners with distinct indexes can run their animations without
     * overwriting each other.
     */
    public final int index;

    public PinDotAnimatorListener(PinEntryEditText pin, int index) {
        this.pinEntry = pin;
        this.index = index;
    }


    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // index must lie within animatedValues' bounds. Invalidating afterwards redraws with the
        // new value.
        Float animatedValue = (Float) animator.getAnimatedValue();
        this.pinEntry.animatedValues[this.index] = animatedValue;
        this.pinEntry.invalidate();
    }
}
