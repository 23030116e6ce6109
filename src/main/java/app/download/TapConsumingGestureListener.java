/*
 * Gesture listener that returns true on every single tap-up, so a GestureDetector built with it
 * reports a tap when the finger lifts. The two touch listeners it stores and the variant argument
 * are never read by the code here.
 */
package app.download;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class TapConsumingGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final RecyclerView.OnItemTouchListener listener;
    public final RecyclerView.OnItemTouchListener secondListener;

    // Reporting every single tap lets the owning touch listener detect item clicks.
    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }

    public TapConsumingGestureListener(RecyclerView.OnItemTouchListener onItemTouchListener, RecyclerView.OnItemTouchListener onItemTouchListener2, int variant) {
        super();
        this.listener = onItemTouchListener;
        this.secondListener = onItemTouchListener2;
    }
}
