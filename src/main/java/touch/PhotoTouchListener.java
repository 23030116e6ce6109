package touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the photo under the frame with the finger.
 */
public final class PhotoTouchListener implements View.OnTouchListener {
    public float downX;
    public float downY;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The finger's offset from the photo's corner, so moves keep that offset.
                downX = motionEvent.getRawX() - view.getX();
                downY = motionEvent.getRawY() - view.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                view.setX(motionEvent.getRawX() - downX);
                view.setY(motionEvent.getRawY() - downY);
                break;
        }
        return true;
    }
}
