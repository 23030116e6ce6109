// Stand-in for SimpleDialogFragment's colour dialog (not served): a list of colours starting at SimpleColorDialog.color.
package eltos.simpledialogfragment.color;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;

import app.dialog.ResultCallback;
import app.download.DialogClickHandler;
import dialogs.DialogResultCallback;

/**
 * Shows a single-choice list of ten named colours, preselecting SimpleColorDialog.color; onResult
 * passes the choice, in a copy of the arguments, to the activity when it implements
 * DialogResultCallback.
 */
public class i implements ResultCallback {
    static final int[] COLORS = {Color.RED, 0xFFFF9800, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE,
            Color.MAGENTA, Color.WHITE, Color.GRAY, Color.BLACK};
    static final String[] NAMES = {"Red", "Orange", "Yellow", "Green", "Cyan", "Blue", "Magenta", "White", "Grey", "Black"};

    private final Bundle args = new Bundle();
    private Activity activity;
    private int chosen;

    /** Stores a string argument under key. */
    public void j(String value, String key) {
        args.putString(key, value);
    }

    /** The arguments bundle. */
    public Bundle g() {
        return args;
    }

    /** Stores a flag argument under key. */
    public void k(String key, boolean flag) {
        args.putBoolean(key, flag);
    }

    /** Shows the choice; a button's answer goes through onResult to the activity. */
    public void m(Activity a) {
        activity = a;
        chosen = args.getInt("SimpleColorDialog.color", COLORS[0]);
        int checked = -1;
        for (int n = 0; n < COLORS.length; n++) if (COLORS[n] == chosen) checked = n;
        new AlertDialog.Builder(a)
                .setTitle(args.getString("SimpleDialog.title"))
                .setSingleChoiceItems(NAMES, checked, (d, n) -> chosen = COLORS[n])
                .setPositiveButton(android.R.string.ok, new DialogClickHandler(this, 3))
                .setNegativeButton(android.R.string.cancel, new DialogClickHandler(this, 3))
                .show();
    }

    @Override
    public void onResult(int which, Bundle extras) {
        Bundle out = new Bundle(args);
        out.putInt("SimpleColorDialog.color", chosen);
        out.putIntArray("SimpleColorDialog.colors", new int[]{chosen});
        if (activity instanceof DialogResultCallback) {
            ((DialogResultCallback) activity).onColorDialogResult("dialogTagColor", which, out);
        }
    }
}
