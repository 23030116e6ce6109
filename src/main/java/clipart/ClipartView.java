/*
 * A draggable, rotatable and resizable clipart overlay, inflated from R.layout.clipart with a
 * label and four handle buttons. Touches on the view or the drag button go to DragTouchListener,
 * the scale and rotate buttons go to ImageTouchListener in modes 1 and 0, and a delete click goes
 * to DispatchClickListener with code 3. The listeners share state through the public fields: they
 * write them on ACTION_DOWN and read them on ACTION_MOVE.
 */
package clipart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import app.listeners.DispatchClickListener;

import quatanor.afghanphotoframe.R;

public final class ClipartView extends FrameLayout {
    public final Context context;
    public final ImageButton deleteButton;
    public final ImageButton dragButton;
    /**
     * The listeners change margins and size in this object and then pass it to setLayoutParams.
     * ImageTouchListener reloads it from getLayoutParams on each event.
     */
    public FrameLayout.LayoutParams layoutParams;
    public final TextView label;
    /**
     * Refers to this same view, and the listeners reach the view through it.
     */
    public final ClipartView self;
    public final ImageButton rotateButton;
    public final ImageButton scaleButton;
    /**
     * The meaning depends on the gesture: the press offset from the margins when dragging, the
     * press vector from the centre with y pointing up when rotating, and the raw press point when
     * scaling.
     */
    public int downY = 0;
    public int downX = 0;
    public int centerX = 0;
    public int centerY = 0;
    public FrameLayout parentLayout;
    /**
     * Snapshot of the size and margins taken when a scale gesture starts.
     */
    public int initialHeight;
    public int initialLeftMargin;
    public int initialTopMargin;
    public int initialWidth;
    /**
     * The view's rotation when a rotate gesture starts.
     */
    public float rotation;

    public final void hideButtons() {
        // Invisible, not gone, so the buttons keep their space and the layout does not shift.
        this.deleteButton.setVisibility(View.INVISIBLE);
        this.rotateButton.setVisibility(View.INVISIBLE);
        this.scaleButton.setVisibility(View.INVISIBLE);
        this.dragButton.setVisibility(View.INVISIBLE);
    }

    /**
     * DragTouchListener calls this on every touch event.
     */
    public final void showButtons() {
        this.deleteButton.setVisibility(View.VISIBLE);
        this.rotateButton.setVisibility(View.VISIBLE);
        this.scaleButton.setVisibility(View.VISIBLE);
        this.dragButton.setVisibility(View.VISIBLE);
    }

    public ClipartView(PermissionActivity permissionActivity) {
        super(permissionActivity);
        this.context = permissionActivity;
        this.self = this;
        ((LayoutInflater) permissionActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.clipart, this, true);
        this.deleteButton = (ImageButton) findViewById(R.id.del);
        this.rotateButton = (ImageButton) findViewById(R.id.rotate);
        this.scaleButton = (ImageButton) findViewById(R.id.sacle);
        this.dragButton = (ImageButton) findViewById(R.id.drag);
        // Each new clipart starts at 300 x 200 px.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(300, 200);
        this.layoutParams = layoutParams;
        setLayoutParams(layoutParams);
        this.label = (TextView) findViewById(R.id.clipart);
        // The whole view and the drag button each get their own DragTouchListener, so dragging
        // either one moves the clipart.
        setOnTouchListener(new DragTouchListener(this));
        this.scaleButton.setOnTouchListener(new ImageTouchListener(this, 1));
        this.rotateButton.setOnTouchListener(new ImageTouchListener(this, 0));
        this.deleteButton.setOnClickListener(new DispatchClickListener(this, 3));
        this.dragButton.setOnTouchListener(new DragTouchListener(this));
    }
}
