/*
 * On long press, moves the PIN field's cursor to the end of its text.
 */
package app.listeners;

import android.view.View;

import com.alimuzaffar.lib.pin.PinEntryEditText;

public final class PinLongClickListener implements View.OnLongClickListener {
    public final PinEntryEditText pinEntry;

    public PinLongClickListener(PinEntryEditText pin) {
        this.pinEntry = pin;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.pinEntry.setSelection(this.pinEntry.getText().length());
        // Returning true marks the long press as handled by this listener.
        return true;
    }
}
