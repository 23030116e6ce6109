/*
 * Handles the text toolbar of FinalStepFrameActivity, with action choosing the button. Actions 0
 * and 1 switch the settings tab. Action 2 adds a new text label to photoFrameView. Actions 3 to 5
 * set left, center or right alignment and highlight that button. Any other value passes "Pick a
 * color" and a Color.RED start value to a new i object and hands it the activity. Activity fields
 * are read at click time, so textClipart is whatever label action 2 created last.
 */
package app.download;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import eltos.simpledialogfragment.color.i;

import clipart.ClipartView;

import quatanor.afghanphotoframe.app.layout.FinalStepFrameActivity;

public final class FrameToolbarClickListener implements View.OnClickListener {
    public final int action;
    public final FinalStepFrameActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FinalStepFrameActivity finalStepFrameActivity = this.activity;
        switch (action) {
            case 0:
                FinalStepFrameActivity.switchSettingsTab(finalStepFrameActivity, finalStepFrameActivity.advancedSettingsButton, 0);
                return;
            case 1:
                FinalStepFrameActivity.switchSettingsTab(finalStepFrameActivity, finalStepFrameActivity.fontSettingsButton, 1);
                return;
            case 2:
                // Each add creates a fresh ClipartView and overwrites textClipart. Older labels
                // stay in photoFrameView, but later alignment, font, size and opacity changes
                // reach only the newest one.
                ClipartView clipartView = new ClipartView(finalStepFrameActivity);
                finalStepFrameActivity.textClipart = clipartView;
                finalStepFrameActivity.photoFrameView.addView(clipartView);
                // nextLabelId is raised by one after each label, so each label gets its own id.
                finalStepFrameActivity.textClipart.setId(finalStepFrameActivity.nextLabelId);
                finalStepFrameActivity.nextLabelId++;
                // Tapping the new label opens the text-entry dialog of
                // FrameCustomDialogClickListener.
                finalStepFrameActivity.textClipart.label.setOnClickListener(new FrameCustomDialogClickListener(finalStepFrameActivity));
                // Disabling addTextButton blocks another add from this button until other code
                // enables it again. The text controls are switched on only once a label exists for
                // them to act on.
                finalStepFrameActivity.addTextButton.setEnabled(false);
                finalStepFrameActivity.setControlsEnabled(true);
                return;
            case 3:
                // Cases 3 to 5 expect case 2 to have run already, so that textClipart holds the
                // label they align.
                finalStepFrameActivity.alignLeftButton.setColorFilter(finalStepFrameActivity.accentColor);
                finalStepFrameActivity.alignCenterButton.setColorFilter(Color.GRAY);
                finalStepFrameActivity.alignRightButton.setColorFilter(Color.GRAY);
                // LEFT is combined with CENTER_VERTICAL so the text stays vertically centered.
                // Gravity.CENTER in case 4 covers both axes, and the chosen button gets
                // accentColor while the other two go gray.
                finalStepFrameActivity.textClipart.label.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                return;
            case 4:
                finalStepFrameActivity.alignCenterButton.setColorFilter(finalStepFrameActivity.accentColor);
                finalStepFrameActivity.alignLeftButton.setColorFilter(Color.GRAY);
                finalStepFrameActivity.alignRightButton.setColorFilter(Color.GRAY);
                finalStepFrameActivity.textClipart.label.setGravity(Gravity.CENTER);
                return;
            case 5:
                finalStepFrameActivity.alignRightButton.setColorFilter(finalStepFrameActivity.accentColor);
                finalStepFrameActivity.alignCenterButton.setColorFilter(Color.GRAY);
                finalStepFrameActivity.alignLeftButton.setColorFilter(Color.GRAY);
                finalStepFrameActivity.textClipart.label.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                return;
            default:
                // A new i object is built on every click, so nothing carries over from an earlier
                // opening.
                i colorDialog = new i();
                colorDialog.j("Pick a color", "SimpleDialog.title");
                // The picker starts on opaque red.
                colorDialog.g().putInt("SimpleColorDialog.color", Color.RED);
                colorDialog.k("SimpleColorDialog.custom", true);
                colorDialog.m(finalStepFrameActivity);
                return;
        }
    }

    public FrameToolbarClickListener(FinalStepFrameActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
