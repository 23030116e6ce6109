/*
 * Stores the checkbox state under skipRateDialog each time it changes, using the editor passed in;
 * apply writes it asynchronously without blocking the UI thread.
 */
package app.download;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

public final class SkipRateListener implements CompoundButton.OnCheckedChangeListener {

	public final SharedPreferences.Editor editor;

	public SkipRateListener(SharedPreferences.Editor editor) {
		this.editor = editor;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		editor.putBoolean("skipRateDialog", isChecked);
		editor.apply();
	}
}
