/*
 * Acts on a dialog button press according to an action code fixed at construction. Code 0 sets
 * rateDisabled on the home activity, 1 finishes it, and 2 opens the store listing and then sets
 * rateDisabled.
 */
package app.download;

import android.content.DialogInterface;

import quatanor.afghanphotoframe.app.layout.HomeActivity;

import app.dialog.ResultCallback;

public final class DialogClickHandler implements DialogInterface.OnClickListener {

	public final Object target;
	public final int action;

	public DialogClickHandler(Object homeActivity, int i) {
		this.action = i;
		this.target = homeActivity;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		switch (action) {
			case 0:
				((HomeActivity) target).rateDisabled = true;
				break;
			case 1:
				((HomeActivity) target).finish();
				break;
			case 2:
				HomeActivity homeActivity = (HomeActivity) target;
				homeActivity.openStoreListing();
				homeActivity.rateDisabled = true;
				break;
			// Any other code treats the target as a ResultCallback and passes it the pressed
			// button index, so the target's type must match the code or the cast throws.
			default:
				((ResultCallback) target).onResult(i, null);
				break;
		}
	}
}
