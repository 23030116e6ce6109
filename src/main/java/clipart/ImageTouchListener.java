package clipart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Keeps no state of its own. The press point, centre and start size are kept on the ClipartView
 * between events.
 */
public final class ImageTouchListener implements View.OnTouchListener {
    public final int mode;
    public final ClipartView clipart;

    // Mode 0 rotates the clipart around its centre, any other mode resizes it.
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ClipartView clipartView = this.clipart;
        switch (this.mode) {
            case 0:
                clipartView.layoutParams = (FrameLayout.LayoutParams) clipartView.self.getLayoutParams();
                FrameLayout parentLayout = clipartView.parentLayout = (FrameLayout) clipartView.getParent();
                int[] location = new int[2];
                parentLayout.getLocationOnScreen(location);
                // Coordinates are made relative to the parent so they match the margins used for
                // the centre.
                int rawX = ((int) motionEvent.getRawX()) - location[0];
                int rawY = ((int) motionEvent.getRawY()) - location[1];
                int action = motionEvent.getAction();
                // Action 0 is a press and 2 is a move. Other actions change nothing, but returning
                // true keeps receiving the gesture.
                if (action != 0) {
                    if (action == 2) {
                        // This is the angle from the press vector to the current vector, with y
                        // flipped so up is positive. E.g. press right of centre, finger straight
                        // above: 0 − 90 = −90, wrapped to 270.
                        int angle = (int) (Math.toDegrees(Math.atan2(clipartView.downY, clipartView.downX)) - Math.toDegrees(Math.atan2(clipartView.centerY - rawY, rawX - clipartView.centerX)));
                        if (angle < 0) {
                            angle += 360;
                        }
                        clipartView.self.setRotation((clipartView.rotation + angle) % 360.0f);
                    }
                } else {
                    clipartView.self.invalidate();
                    // The rotation is taken at press time so each move sets start + angle instead
                    // of accumulating.
                    clipartView.rotation = clipartView.self.getRotation();
                    int i4 = clipartView.layoutParams.leftMargin;
                    // Centre in parent coordinates: margin plus half the size.
                    clipartView.centerX = (clipartView.getWidth() / 2) + i4;
                    int i5 = clipartView.layoutParams.topMargin;
                    clipartView.centerY = (clipartView.getHeight() / 2) + i5;
                    clipartView.downX = rawX - clipartView.centerX;
                    clipartView.downY = clipartView.centerY - rawY;
                }
                return true;
            default:
                int rawX2 = (int) motionEvent.getRawX();
                int rawY2 = (int) motionEvent.getRawY();
                clipartView.layoutParams = (FrameLayout.LayoutParams) clipartView.self.getLayoutParams();
                int action2 = motionEvent.getAction();
                if (action2 != 0) {
                    if (action2 == 2) {
                        float degrees = (float) Math.toDegrees(Math.atan2((float) (rawY2 - clipartView.downY), (float) (rawX2 - clipartView.downX)));
                        if (degrees < 0.0f) {
                            degrees += 360.0f;
                        }
                        int i6 = rawX2 - clipartView.downX;
                        int i7 = rawY2 - clipartView.downY;
                        // The drag length is projected onto the view's rotated axes. Both sides
                        // grow, so the size changes by twice the projection.
                        int sqrt = (int) (Math.cos(Math.toRadians((double) (degrees - clipartView.self.getRotation()))) * Math.sqrt((double) ((i6 * i6) + (i7 * i7))));
                        int sqrt2 = (int) (Math.sin(Math.toRadians((double) (degrees - clipartView.self.getRotation()))) * Math.sqrt((double) ((i6 * i6) + (i7 * i7))));
                        // E.g. a 40 px projection on a 300 px wide view gives width 380, and
                        // leftMargin moves 40 left so the centre stays put.
                        int i8 = (sqrt * 2) + clipartView.initialWidth;
                        int i9 = (sqrt2 * 2) + clipartView.initialHeight;
                        // Sizes of 150 or less are ignored, so resizing never goes below 151 px.
                        if (i8 > 150) {
                            clipartView.layoutParams.width = i8;
                            clipartView.layoutParams.leftMargin = clipartView.initialLeftMargin - sqrt;
                        }
                        if (i9 > 150) {
                            clipartView.layoutParams.height = i9;
                            clipartView.layoutParams.topMargin = clipartView.initialTopMargin - sqrt2;
                        }
                        clipartView.self.setLayoutParams(clipartView.layoutParams);
                        clipartView.self.performLongClick();
                    }
                } else {
                    clipartView.self.invalidate();
                    clipartView.downX = rawX2;
                    clipartView.downY = rawY2;
                    clipartView.initialWidth = clipartView.self.getWidth();
                    clipartView.initialHeight = clipartView.self.getHeight();
                    clipartView.self.getLocationOnScreen(new int[2]);
                    clipartView.initialLeftMargin = clipartView.layoutParams.leftMargin;
                    clipartView.initialTopMargin = clipartView.layoutParams.topMargin;
                }
                return true;
        }
    }

    public ImageTouchListener(ClipartView clipartView, int i4) {
        this.mode = i4;
        this.clipart = clipartView;
    }
}
