/*
 * Acts as one click listener for several unrelated views and picks one of six branches by an
 * integer mode fixed at construction. The mode decides which type the stored target is cast to, so
 * callers must pair them: 0 with PinEntryEditText, 1 with x_2, 2 with s_2 (with a
 * NavigationMenuItemView as the clicked view), 3 with ClipartView, 4 with
 * CustomDialogClickListener, and any other value with FrameCustomDialogClickListener. A mismatch
 * throws ClassCastException on click. No state is kept between clicks.
 */
package app.listeners;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuItemImpl;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.material.datepicker.x_2;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.internal.k_2;
import com.google.android.material.internal.s_2;

import app.download.CustomDialogClickListener;
import app.download.FrameCustomDialogClickListener;

import clipart.ClipartView;

import quatanor.afghanphotoframe.app.layout.FinalStepActivity;
import quatanor.afghanphotoframe.app.layout.FinalStepFrameActivity;

public final class DispatchClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    public DispatchClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    // Handles the click according to the mode the listener was created with.
    @Override
    public final void onClick(View view) {
        // The mode is final, so a given listener always takes the same branch.
        switch (mode) {
            case 0:
                PinEntryEditText pin = (PinEntryEditText) target;
                // Puts the cursor after the last character before forwarding, so an optional
                // listener set on the field still receives the click.
                pin.setSelection(pin.getText().length());
                View.OnClickListener click = pin.clickListener;
                if (click != null) {
                    click.onClick(view);
                }
                break;

            case 1:
                x_2 picker = (x_2)target;
                // Swaps state 2 to 1 and state 1 to 2 through g(int); any other value of g leaves
                // the picker unchanged.
                int state = picker.g;
                if (state != 2) {
                    if (state == 1) {
                        picker.g(2);
                    }
                } else {
                    picker.g(1);
                }
                break;

            case 2:
                NavigationMenuItemView itemView = (NavigationMenuItemView) view;
                s_2 presenter = (s_2)target;
                // Flag c on presenter.f is raised before the item action and lowered after it, so
                // it reads true throughout performItemAction and the b call; both flag writes
                // check f for null.
                k_2 listener1 = presenter.f;
                if (listener1 != null) {
                    listener1.c = true;
                }
                MenuItemImpl item = itemView.getItemData();
                boolean invoked = presenter.d.performItemAction(item, presenter, 0);
                // Only a checkable item whose action reported success counts; that item is passed
                // to f.b, and the menu view is refreshed once the flag is lowered.
                boolean isCheckableSelected = item != null && item.isCheckable() && invoked;
                if (isCheckableSelected) {
                    presenter.f.b(item);
                }
                k_2 listener2 = presenter.f;
                if (listener2 != null) {
                    listener2.c = false;
                }
                if (isCheckableSelected) {
                    presenter.updateMenuView(false);
                }
                break;

            case 3:
                ClipartView clipart = (ClipartView)target;
                // Reads the parent at click time, so the click and the removal reach the layout
                // that holds the view now; the parent's click runs before the view is removed.
                clipart.parentLayout = (FrameLayout) clipart.getParent();
                clipart.parentLayout.performClick();
                clipart.parentLayout.removeView(clipart.self);

                // After removal, the hosting activity's text controls are reset: controls
                // disabled, add-text button enabled, font back to the adapter default, and the
                // list redrawn; a context of neither activity type skips this.
                if (clipart.context instanceof FinalStepActivity) {
                    FinalStepActivity activity = (FinalStepActivity) clipart.context;
                    if (activity != null) {
                        activity.setTextControlsEnabled(false);
                        activity.addTextButton.setEnabled(true);
                        activity.selectedFont = activity.fontAdapter.defaultFont;
                        activity.fontAdapter.notifyDataSetChanged();
                    }
                }
                else if (clipart.context instanceof FinalStepFrameActivity) {
                    FinalStepFrameActivity activity = (FinalStepFrameActivity) clipart.context;
                    if (activity != null) {
                        activity.setControlsEnabled(false);
                        activity.addTextButton.setEnabled(true);
                        activity.selectedFont = activity.fontAdapter.defaultFont;
                        activity.fontAdapter.notifyDataSetChanged();
                    }
                }
                break;

            case 4:
                CustomDialogClickListener listener = (CustomDialogClickListener) target;
                String publishText = listener.activity.textEditor.getText().toString();
                FinalStepActivity activity = listener.activity;
                // Only non-empty input replaces the label text and disables the label; an empty
                // editor leaves the label as it was, and the dialog closes in either case.
                if (publishText != null && activity.textEditor.getText().toString().length() > 0) {
                    activity.textClipart.label.setText(activity.textEditor.getText().toString());
                    activity.textClipart.label.setEnabled(false);
                }
                activity.dialog.dismiss();
                break;

            default:
                // Same flow as mode 4, but for the frame activity, reading textInput instead of
                // textEditor.
                FrameCustomDialogClickListener frameListener = (FrameCustomDialogClickListener) target;
                String frameText = frameListener.activity.textInput.getText().toString();
                FinalStepFrameActivity frameActivity = frameListener.activity;
                if (frameText != null && frameActivity.textInput.getText().toString().length() > 0) {
                    frameActivity.textClipart.label.setText(frameActivity.textInput.getText().toString());
                    frameActivity.textClipart.label.setEnabled(false);
                }
                frameActivity.dialog.dismiss();
                break;
        }
    }
}
