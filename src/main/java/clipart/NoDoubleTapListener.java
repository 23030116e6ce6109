/*
 * A gesture listener that reports double taps as not handled and keeps the default for every other
 * callback.
 */
package clipart;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class NoDoubleTapListener extends GestureDetector.SimpleOnGestureListener {

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        return false;
    }
}
