package app.dialog;

import android.os.Bundle;

/** Receives the button a dialog was closed with, and the dialog's result values. */
public interface ResultCallback {
    void onResult(int which, Bundle extras);
}
