/*
 * On each click, builds and shows a dialog from the custom_dialog layout for a
 * FinalStepFrameActivity. It stores the dialog, its editText field as textInput and its btn_yes
 * button as previewButton in that activity, then gives the button a DispatchClickListener built
 * from this listener with code 5.
 */
package app.download;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.R;

import app.listeners.DispatchClickListener;

import quatanor.afghanphotoframe.app.layout.FinalStepFrameActivity;

public final class FrameCustomDialogClickListener implements View.OnClickListener {
    public final FinalStepFrameActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FinalStepFrameActivity finalStepFrameActivity = this.activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(finalStepFrameActivity);
        View inflate = finalStepFrameActivity.getLayoutInflater().inflate(R.layout.custom_dialog, null);
        // A new view is inflated per click, so textInput and previewButton always refer to the
        // dialog opened most recently.
        finalStepFrameActivity.textInput = (EditText) inflate.findViewById(quatanor.afghanphotoframe.R.id.editText);
        finalStepFrameActivity.previewButton = (Button) inflate.findViewById(quatanor.afghanphotoframe.R.id.btn_yes);
        builder.setView(inflate);
        finalStepFrameActivity.dialog = builder.create();
        finalStepFrameActivity.dialog.show();
        // The listener is attached only after the fields are set and the dialog is showing.
        finalStepFrameActivity.previewButton.setOnClickListener(new DispatchClickListener(this, 5));
    }

    public FrameCustomDialogClickListener(FinalStepFrameActivity finalStepFrameActivity) {
        this.activity = finalStepFrameActivity;
    }
}
