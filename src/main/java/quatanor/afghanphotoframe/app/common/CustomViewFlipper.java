package quatanor.afghanphotoframe.app.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import quatanor.afghanphotoframe.R;

/**
 * A ViewFlipper whose slide direction follows the direction of navigation. Forward enters from the
 * right and leaves to the left; back does the reverse.
 */
public class CustomViewFlipper extends ViewFlipper {

        public final Animation inFromLeft, outToRight, inFromRight, outToLeft;

        /**
         * The four animations are loaded once per instance and reused on every flip.
         */
        public CustomViewFlipper(Context context, AttributeSet attrs) {
            super(context, attrs);

            //setup animations for start and end of the flipper
            inFromLeft = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_left);
            inFromRight = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_right);
            outToLeft = AnimationUtils.loadAnimation(context, R.anim.slide_out_to_left);
            outToRight = AnimationUtils.loadAnimation(context, R.anim.slide_out_to_right);
        }

        /**
         * Set inAnimation and outAnimation and transition anim on user clicking forward
         */
        @Override
        public final void showNext() {
            // The animations must be set before super.showNext(), because the flipper applies
            // whichever in/out animations are current when it changes child.
            setInAnimation(inFromRight);
            setOutAnimation(outToLeft);
            super.showNext();
        }

        /** Set inAnimation and outAnimation and transition anim on user clicking back */
        @Override
        public final void showPrevious() {
            setInAnimation(inFromLeft);
            setOutAnimation(outToRight);
            super.showPrevious();
        }
}
