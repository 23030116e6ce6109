package app.download;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;

import eltos.simpledialogfragment.color.i;

import clipart.ClipartView;

import quatanor.afghanphotoframe.app.layout.FinalStepFrameActivity;

/**
 * The action code picks the button. 0 and 1 switch settings tabs, 2 adds a text label, 3 to 5
 * align it, and any other value opens the color dialog.
 */
public final class FrameToolbarClickListener implements View.OnClickListener {
    public final int action;
    public final FinalStepFrameActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        FinalStepFrameActivity finalStepFrameActivity = this.activity;
        switch (action) {
            case 0:
                FinalStepFrameActivity.switchSettingsTab(finalStepFrameActivity, finalStepFrameActivity.advancedSettingsButton, 0);
                return;
            case 1:
                FinalStepFrameActivity.switchSettingsTab(finalStepFrameActivity, finalStepFrameActivity.fontSettingsButton, 1);
                return;
            case 2:
                ClipartView clipartView = new ClipartView(finalStepFrameActivity);
                finalStepFrameActivity.dialogHelper = clipartView;
                finalStepFrameActivity.photoFrameView.addView(clipartView);
                // defaultValue serves here as the next view id. It is raised by one after each
                // label, so each label gets its own id.
                finalStepFrameActivity.dialogHelper.setId(finalStepFrameActivity.defaultValue);
                finalStepFrameActivity.defaultValue++;
                finalStepFrameActivity.dialogHelper.label.setOnClickListener(new FrameCustomDialogClickListener(finalStepFrameActivity));
                // Add-text is turned off once a label exists and the other controls are turned on.
                finalStepFrameActivity.addTextButton.setEnabled(false);
                finalStepFrameActivity.setControlsEnabled(true);
                return;
            case 3:
                // Cases 3 to 5 expect case 2 to have run already, so that dialogHelper holds the
                // label they align.
                finalStepFrameActivity.alignLeftButton.setColorFilter(finalStepFrameActivity.accentColor);
                ImageButton imageButton = finalStepFrameActivity.alignCenterButton;
                int inactiveColor = Color.GRAY;
                imageButton.setColorFilter(inactiveColor);
                finalStepFrameActivity.alignRightButton.setColorFilter(inactiveColor);
                // 19 is Gravity.LEFT (3) | CENTER_VERTICAL (16). 17 below is CENTER, and 21 is
                // RIGHT (5) | CENTER_VERTICAL.
                finalStepFrameActivity.dialogHelper.label.setGravity(19);
                return;
            case 4:
                finalStepFrameActivity.alignCenterButton.setColorFilter(finalStepFrameActivity.accentColor);
                ImageButton imageButton2 = finalStepFrameActivity.alignLeftButton;
                int inactiveColor2 = Color.GRAY;
                imageButton2.setColorFilter(inactiveColor2);
                finalStepFrameActivity.alignRightButton.setColorFilter(inactiveColor2);
                finalStepFrameActivity.dialogHelper.label.setGravity(17);
                return;
            case 5:
                finalStepFrameActivity.alignRightButton.setColorFilter(finalStepFrameActivity.accentColor);
                ImageButton imageButton3 = finalStepFrameActivity.alignCenterButton;
                int inactiveColor3 = Color.GRAY;
                imageButton3.setColorFilter(inactiveColor3);
                finalStepFrameActivity.alignLeftButton.setColorFilter(inactiveColor3);
                finalStepFrameActivity.dialogHelper.label.setGravity(21);
                return;
            default:
                i colorDialog = new i();
                colorDialog.j("Pick a color", "SimpleDialog.title");
                // -65536 is 0xFFFF0000, opaque red, used as the colour the picker starts on.
                colorDialog.g().putInt("SimpleColorDialog.color", -65536);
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
