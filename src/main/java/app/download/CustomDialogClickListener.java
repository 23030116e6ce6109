/*
 * On each click, builds and shows a dialog from the custom_dialog layout for a FinalStepActivity.
 * It stores the dialog, its editText field and its btn_yes button in that activity's fields, then
 * gives the button a DispatchClickListener built from this listener with code 4.
 */
package app.download;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.R;

import app.listeners.DispatchClickListener;

import quatanor.afghanphotoframe.app.layout.FinalStepActivity;

public final class CustomDialogClickListener implements View.OnClickListener {
    public final FinalStepActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FinalStepActivity finalStepActivity = this.activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(finalStepActivity);
        View inflate = finalStepActivity.getLayoutInflater().inflate(R.layout.custom_dialog, null);
        // Each click inflates a new view, so these activity fields are overwritten and always
        // point at the dialog opened most recently.
        finalStepActivity.textEditor = (EditText) inflate.findViewById(quatanor.afghanphotoframe.R.id.editText);
        finalStepActivity.dialogButton = (Button) inflate.findViewById(quatanor.afghanphotoframe.R.id.btn_yes);
        builder.setView(inflate);
        finalStepActivity.dialog = builder.create();
        finalStepActivity.dialog.show();
        // The button listener is attached only after the activity fields hold the new views and
        // the dialog is showing.
        finalStepActivity.dialogButton.setOnClickListener(new DispatchClickListener(this, 4));
    }

    public CustomDialogClickListener(FinalStepActivity finalStepActivity) {
        this.activity = finalStepActivity;
    }
}
