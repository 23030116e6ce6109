/*
 * Handles the text toolbar of FinalStepActivity, with action choosing the button. Actions 0 and 1
 * switch the settings page. Action 2 adds a new text label to photoFrameLayout. Actions 3 to 5 set
 * left, center or right alignment and highlight that button. Any other value passes "Pick a color"
 * and a Color.RED start value to a new i object and hands it the activity. Fields are read at
 * click time, so textClipart means the label created most recently.
 */
package app.download;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import eltos.simpledialogfragment.color.i;

import clipart.ClipartView;

import quatanor.afghanphotoframe.app.layout.FinalStepActivity;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int action;
    public final FinalStepActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FinalStepActivity finalStepActivity = this.activity;
        switch (action) {
            case 0:
                FinalStepActivity.switchSettingsPage(finalStepActivity, finalStepActivity.advancedSettingsButton, 0);
                return;
            case 1:
                FinalStepActivity.switchSettingsPage(finalStepActivity, finalStepActivity.fontSettingsButton, 1);
                return;
            case 2:
                // Each add makes a new ClipartView and overwrites textClipart. Earlier labels
                // remain in photoFrameLayout, but later alignment and styling reach only the
                // newest label.
                ClipartView clipartView = new ClipartView(finalStepActivity);
                finalStepActivity.textClipart = clipartView;
                finalStepActivity.photoFrameLayout.addView(clipartView);
                // The id comes from nextLabelId, which then goes up by one, so each added label
                // gets its own id.
                finalStepActivity.textClipart.setId(finalStepActivity.nextLabelId);
                finalStepActivity.nextLabelId++;
                // Tapping the label opens the text-entry dialog from CustomDialogClickListener.
                finalStepActivity.textClipart.label.setOnClickListener(new CustomDialogClickListener(finalStepActivity));
                // addTextButton stays disabled after an add until other code re-enables it. The
                // text controls are switched on now that a label exists for them to change.
                finalStepActivity.addTextButton.setEnabled(false);
                finalStepActivity.setTextControlsEnabled(true);
                return;
            case 3:
                // Cases 3 to 5 expect case 2 to have run already, so that textClipart holds the
                // label they align.
                finalStepActivity.alignLeftButton.setColorFilter(finalStepActivity.accentColor);
                finalStepActivity.alignCenterButton.setColorFilter(Color.GRAY);
                finalStepActivity.alignRightButton.setColorFilter(Color.GRAY);
                // LEFT is paired with CENTER_VERTICAL so the text stays vertically centered. The
                // chosen button gets accentColor and the other two turn gray, so one alignment
                // button looks selected.
                finalStepActivity.textClipart.label.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                return;
            case 4:
                finalStepActivity.alignCenterButton.setColorFilter(finalStepActivity.accentColor);
                finalStepActivity.alignLeftButton.setColorFilter(Color.GRAY);
                finalStepActivity.alignRightButton.setColorFilter(Color.GRAY);
                finalStepActivity.textClipart.label.setGravity(Gravity.CENTER);
                return;
            case 5:
                finalStepActivity.alignRightButton.setColorFilter(finalStepActivity.accentColor);
                finalStepActivity.alignCenterButton.setColorFilter(Color.GRAY);
                finalStepActivity.alignLeftButton.setColorFilter(Color.GRAY);
                finalStepActivity.textClipart.label.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                return;
            default:
                // A fresh i object per click means no state carries over from an earlier opening.
                i colorDialog = new i();
                colorDialog.j("Pick a color", "SimpleDialog.title");
                // The picker starts on opaque red.
                colorDialog.g().putInt("SimpleColorDialog.color", Color.RED);
                colorDialog.k("SimpleColorDialog.custom", true);
                colorDialog.m(finalStepActivity);
                return;
        }
    }

    public ToolbarClickListener(FinalStepActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
