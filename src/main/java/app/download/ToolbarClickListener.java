package app.download;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;

import eltos.simpledialogfragment.color.i;

import clipart.ClipartView;

import quatanor.afghanphotoframe.app.layout.FinalStepActivity;

/**
 * The action code picks the button. 0 and 1 switch settings pages, 2 adds a text label, 3 to 5
 * align it, and any other value opens the color dialog.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final int action;
    public final FinalStepActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        FinalStepActivity finalStepActivity = this.activity;
        switch (action) {
            case 0:
                FinalStepActivity.switchSettingsPage(finalStepActivity, finalStepActivity.advancedSettingsButton, 0);
                return;
            case 1:
                FinalStepActivity.switchSettingsPage(finalStepActivity, finalStepActivity.fontSettingsButton, 1);
                return;
            case 2:
                ClipartView clipartView = new ClipartView(finalStepActivity);
                finalStepActivity.dialogFragment = clipartView;
                finalStepActivity.photoFrameLayout.addView(clipartView);
                // The id comes from maxCount, which then goes up by one, so each added label gets
                // its own id.
                finalStepActivity.dialogFragment.setId(finalStepActivity.maxCount);
                finalStepActivity.maxCount++;
                finalStepActivity.dialogFragment.label.setOnClickListener(new CustomDialogClickListener(finalStepActivity));
                // Add-text is turned off once a label exists and the text controls are turned on.
                finalStepActivity.addTextButton.setEnabled(false);
                finalStepActivity.setTextControlsEnabled(true);
                return;
            case 3:
                // Cases 3 to 5 expect case 2 to have run already, so that dialogFragment holds the
                // label they align.
                finalStepActivity.alignLeftButton.setColorFilter(finalStepActivity.accentColor);
                ImageButton imageButton = finalStepActivity.alignCenterButton;
                int inactiveColor = Color.GRAY;
                imageButton.setColorFilter(inactiveColor);
                finalStepActivity.alignRightButton.setColorFilter(inactiveColor);
                // 19 is Gravity.LEFT (3) | CENTER_VERTICAL (16). 17 below is CENTER, and 21 is
                // RIGHT (5) | CENTER_VERTICAL.
                finalStepActivity.dialogFragment.label.setGravity(19);
                return;
            case 4:
                finalStepActivity.alignCenterButton.setColorFilter(finalStepActivity.accentColor);
                ImageButton imageButton2 = finalStepActivity.alignLeftButton;
                int inactiveColor2 = Color.GRAY;
                imageButton2.setColorFilter(inactiveColor2);
                finalStepActivity.alignRightButton.setColorFilter(inactiveColor2);
                finalStepActivity.dialogFragment.label.setGravity(17);
                return;
            case 5:
                finalStepActivity.alignRightButton.setColorFilter(finalStepActivity.accentColor);
                ImageButton imageButton3 = finalStepActivity.alignCenterButton;
                int inactiveColor3 = Color.GRAY;
                imageButton3.setColorFilter(inactiveColor3);
                finalStepActivity.alignLeftButton.setColorFilter(inactiveColor3);
                finalStepActivity.dialogFragment.label.setGravity(21);
                return;
            default:
                i colorDialog = new i();
                colorDialog.j("Pick a color", "SimpleDialog.title");
                // -65536 is 0xFFFF0000, opaque red, used as the colour the picker starts on.
                colorDialog.g().putInt("SimpleColorDialog.color", -65536);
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
