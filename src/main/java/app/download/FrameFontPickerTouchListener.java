/*
 * Turns taps on rows of a font list into a font choice for a FinalStepFrameActivity. A
 * GestureDetector with a tap-up listener decides whether a touch is a tap. On a tap, the row's
 * adapter position picks a font from the activity's fontAdapter, which is stored as selectedFont,
 * set on the text label's typeface, and followed by a list refresh. Touches are never intercepted.
 */
package app.download;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import quatanor.afghanphotoframe.app.layout.FinalStepFrameActivity;
import quatanor.afghanphotoframe.app.model.Font;

public final class FrameFontPickerTouchListener implements RecyclerView.OnItemTouchListener {
    public final FrameImageNameCallback callback;
    public final GestureDetector gestureDetector;

    public FrameFontPickerTouchListener(Context context, FrameImageNameCallback frameImageNameCallback) {
        this.callback = frameImageNameCallback;
        // The gesture listener receives this object twice and variant 1, and it answers true on
        // every single tap-up.
        this.gestureDetector = new GestureDetector(context, new TapConsumingGestureListener(this, this, 1));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View findChildViewUnder = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        if (findChildViewUnder != null) {
            FrameImageNameCallback frameImageNameCallback = this.callback;
            // The detector sees only touches over a row, and only when a callback exists, and it
            // returns true on the up event of a single tap.
            if (frameImageNameCallback != null && this.gestureDetector.onTouchEvent(motionEvent)) {
                int childAdapterPosition = recyclerView.getChildAdapterPosition(findChildViewUnder);
                // A row without an adapter position yet reports NO_POSITION (-1) and is skipped.
                if (childAdapterPosition >= 0) {
                    FinalStepFrameActivity finalStepFrameActivity = frameImageNameCallback.activity;
                    // While controlsEnabled is false, taps leave selectedFont and the label
                    // untouched.
                    if (finalStepFrameActivity.controlsEnabled) {
                        Font font = finalStepFrameActivity.selectedFont = finalStepFrameActivity.fontAdapter.getFont(childAdapterPosition);
                        finalStepFrameActivity.textClipart.label.setTypeface(font.typeface);
                        finalStepFrameActivity.fontAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
        // Returning false leaves scrolling and other touch handling to the RecyclerView.
        return false;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }
}
