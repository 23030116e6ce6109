package app.ui;

import android.widget.Toast;

import app.download.InfoFetchTask;

import quatanor.afghanphotoframe.app.layout.SharingActivity;

/**
 * Runnable that the app posts to the main thread. Kind 10: info.json could not be read, which
 * the user is told. Kind 11: the sharing screen's interstitial is requested again, unless the
 * screen is gone.
 */
public final class MainThreadRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public MainThreadRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 10:
                Toast.makeText(((InfoFetchTask) target).activity, "Couldn't get json from server. Check your connection!",
                        Toast.LENGTH_LONG).show();
                return;
            default:
                if (!((SharingActivity) target).isDestroyed()) ((SharingActivity) target).interstitialAd.loadAd();
        }
    }
}
