/*
 * Moves a ClipartView by setting its left and top margins. On a press it stores the offset between
 * the raw touch point and the current margins in downX and downY, brings the view to the front and
 * performs a click. On each move it sets the margins to the raw point minus that offset, so the
 * finger keeps its grab point. The buttons are shown on every event.
 */
package clipart;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public final class DragTouchListener implements View.OnTouchListener {
    public final ClipartView clipart;
    public final GestureDetector detector;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ClipartView clipartView = this.clipart;
        clipartView.showButtons();
        int action = motionEvent.getAction();
        if(action != MotionEvent.ACTION_DOWN) {
            if(action == MotionEvent.ACTION_MOVE) {
                int rawX = (int) motionEvent.getRawX();
                int rawY = (int) motionEvent.getRawY();
                clipartView.parentLayout = (FrameLayout) clipartView.getParent();
                // A margin is taken only while at least a third of the view stays inside the
                // parent. For example, width 300 in a parent 1080 wide needs a leftMargin above
                // -200 and below 980; outside that range the axis keeps its old value.
                if(rawX - clipartView.downX > (-(clipartView.self.getWidth() * 2)) / 3 && rawX - clipartView.downX < clipartView.parentLayout.getWidth() - (clipartView.self.getWidth() / 3)) {
                    clipartView.layoutParams.leftMargin = rawX - clipartView.downX;
                }
                if(rawY - clipartView.downY > (-(clipartView.self.getHeight() * 2)) / 3 && rawY - clipartView.downY < clipartView.parentLayout.getHeight() - (clipartView.self.getHeight() / 3)) {
                    clipartView.layoutParams.topMargin = rawY - clipartView.downY;
                }
                FrameLayout.LayoutParams layoutParams = clipartView.layoutParams;
                layoutParams.rightMargin = -9999999;
                layoutParams.bottomMargin = -9999999;
                clipartView.self.setLayoutParams(layoutParams);
            }
        } else {
            clipartView.self.invalidate();
            // The detector receives only press events.
            this.detector.onTouchEvent(motionEvent);
            clipartView.self.bringToFront();
            clipartView.self.performClick();
            clipartView.downX = (int) (motionEvent.getRawX() - clipartView.layoutParams.leftMargin);
            clipartView.downY = (int) (motionEvent.getRawY() - clipartView.layoutParams.topMargin);
        }
        // Returning true for every event keeps the following move events coming.
        return true;
    }

    public DragTouchListener(ClipartView clipartView) {
        this.clipart = clipartView;
        this.detector = new GestureDetector(clipartView.context, new NoDoubleTapListener());
    }
}
