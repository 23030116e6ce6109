/*
 * Rotates or resizes a ClipartView from its handle buttons. ACTION_DOWN snapshots values into the
 * clipart's shared fields: rotation, centre and press vector, or initial size and margins.
 * ACTION_MOVE computes the new rotation or size from those snapshots and the current raw point.
 * Each branch first reloads layoutParams from the view, so margins changed by DragTouchListener
 * are seen.
 */
package clipart;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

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
                // The point is converted into parent coordinates, the same frame as the margins
                // used for the centre.
                int rawX = ((int) motionEvent.getRawX()) - location[0];
                int rawY = ((int) motionEvent.getRawY()) - location[1];
                int action = motionEvent.getAction();
                // Other actions than a press or a move change nothing, but returning true keeps
                // receiving the gesture.
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action == MotionEvent.ACTION_MOVE) {
                        // Subtracts the current angle from the press angle, both measured with y
                        // pointing up, which gives the clockwise turn that setRotation expects.
                        // For example, a press to the right (0°) followed by a finger straight
                        // below the centre (-90°) gives 90.
                        int angle = (int) (Math.toDegrees(Math.atan2(clipartView.downY, clipartView.downX)) - Math.toDegrees(Math.atan2(clipartView.centerY - rawY, rawX - clipartView.centerX)));
                        if (angle < 0) {
                            angle += 360;
                        }
                        // The turn is added to the rotation stored at the press, modulo 360.
                        clipartView.self.setRotation((clipartView.rotation + angle) % 360.0f);
                    }
                } else {
                    clipartView.self.invalidate();
                    clipartView.rotation = clipartView.self.getRotation();
                    // The unrotated centre, taken from the margins plus half the size.
                    clipartView.centerX = (clipartView.getWidth() / 2) + clipartView.layoutParams.leftMargin;
                    clipartView.centerY = (clipartView.getHeight() / 2) + clipartView.layoutParams.topMargin;
                    clipartView.downX = rawX - clipartView.centerX;
                    clipartView.downY = clipartView.centerY - rawY;
                }
                return true;
            default:
                int rawX2 = (int) motionEvent.getRawX();
                int rawY2 = (int) motionEvent.getRawY();
                clipartView.layoutParams = (FrameLayout.LayoutParams) clipartView.self.getLayoutParams();
                int action2 = motionEvent.getAction();
                if (action2 != MotionEvent.ACTION_DOWN) {
                    if (action2 == MotionEvent.ACTION_MOVE) {
                        // Angle of the drag from the press point, in screen coordinates, wrapped
                        // into 0 to 360.
                        float degrees = (float) Math.toDegrees(Math.atan2((float) (rawY2 - clipartView.downY), (float) (rawX2 - clipartView.downX)));
                        if (degrees < 0.0f) {
                            degrees += 360.0f;
                        }
                        int dx = rawX2 - clipartView.downX;
                        int dy = rawY2 - clipartView.downY;
                        // Projects the drag length onto the view's rotated axes by taking the drag
                        // angle minus the current rotation.
                        int widthProjection = (int) (Math.cos(Math.toRadians(degrees - clipartView.self.getRotation())) * Math.sqrt((dx * dx) + (dy * dy)));
                        int heightProjection = (int) (Math.sin(Math.toRadians(degrees - clipartView.self.getRotation())) * Math.sqrt((dx * dx) + (dy * dy)));
                        // The size grows by twice each projection while the margin shrinks by one
                        // projection, so the view grows about its centre. For example, at rotation
                        // 0 a 50 px drag to the right turns width 300 into 400 and moves
                        // leftMargin back by 50.
                        int newWidth = (widthProjection * 2) + clipartView.initialWidth;
                        int newHeight = (heightProjection * 2) + clipartView.initialHeight;
                        // Each axis changes only while its new size stays above 150 px.
                        if (newWidth > 150) {
                            clipartView.layoutParams.width = newWidth;
                            clipartView.layoutParams.leftMargin = clipartView.initialLeftMargin - widthProjection;
                        }
                        if (newHeight > 150) {
                            clipartView.layoutParams.height = newHeight;
                            clipartView.layoutParams.topMargin = clipartView.initialTopMargin - heightProjection;
                        }
                        clipartView.self.setLayoutParams(clipartView.layoutParams);
                        clipartView.self.performLongClick();
                    }
                } else {
                    clipartView.self.invalidate();
                    // Raw screen coordinates are enough here, because only the differences from
                    // this point are used.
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

    public ImageTouchListener(ClipartView clipartView, int mode) {
        this.mode = mode;
        this.clipart = clipartView;
    }
}
