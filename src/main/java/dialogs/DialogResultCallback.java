package dialogs;

import android.os.Bundle;

/**
 * Receives the colour dialog's result.
 */
public interface DialogResultCallback {
    boolean onColorDialogResult(String tag, int which, Bundle extras);
}
