/*
 * Turns taps on rows of a font list into a font choice for a FinalStepActivity. A GestureDetector
 * whose listener answers true on single tap-up decides whether a touch is a tap. On a tap, the
 * row's adapter position picks a font from the activity's fontAdapter, which is stored as
 * selectedFont, applied to the text label, and followed by a list refresh.
 */
package app.download;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import quatanor.afghanphotoframe.app.layout.FinalStepActivity;
import quatanor.afghanphotoframe.app.model.Font;

public final class FontPickerTouchListener implements RecyclerView.OnItemTouchListener {
    public final ImageNameCallback callback;
    public final GestureDetector gestureDetector;

    public FontPickerTouchListener(Context context, ImageNameCallback imageNameCallback) {
        this.callback = imageNameCallback;
        // The gesture listener receives this object twice and variant 0, and it answers true on
        // every single tap-up.
        this.gestureDetector = new GestureDetector(context, new TapConsumingGestureListener(this, this, 0));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View findChildViewUnder = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        if (findChildViewUnder != null) {
            ImageNameCallback imageNameCallback = this.callback;
            // The detector is fed only for touches over a row and only when a callback exists, and
            // it returns true on the up event of a single tap, so each tap changes the font once.
            if (imageNameCallback != null && this.gestureDetector.onTouchEvent(motionEvent)) {
                int childAdapterPosition = recyclerView.getChildAdapterPosition(findChildViewUnder);
                // A row that has no adapter position yet reports RecyclerView.NO_POSITION (-1), so
                // negative positions are skipped.
                if (childAdapterPosition >= 0) {
                    FinalStepActivity finalStepActivity = imageNameCallback.activity;
                    // While settingsEnabled is false, a tap is dropped without touching
                    // selectedFont.
                    if (finalStepActivity.settingsEnabled) {
                        Font font = finalStepActivity.selectedFont = finalStepActivity.fontAdapter.getFont(childAdapterPosition);
                        finalStepActivity.textClipart.label.setTypeface(font.typeface);
                        finalStepActivity.fontAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
        // Returning false never claims the gesture, so the RecyclerView goes on scrolling and
        // handling touches itself while this listener only watches.
        return false;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }
}
