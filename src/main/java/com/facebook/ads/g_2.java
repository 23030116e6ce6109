package com.facebook.ads;

import android.widget.Toast;

import app.download.InfoFetchTask;

import quatanor.afghanphotoframe.app.layout.SharingActivity;

/**
 * Runnable that the app posts to the main thread. Kind 10: info.json could not be read, which
 * the user is told. Kind 11: the sharing screen's interstitial is requested again, unless the
 * screen is gone.
 */
public final class g_2 implements Runnable {
    public final Object a;
    public final int b;

    public g_2(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public final void run() {
        switch (b) {
            case 10:
                Toast.makeText(((InfoFetchTask) a).activity, "Couldn't get json from server. Check your connection!",
                        Toast.LENGTH_LONG).show();
                return;
            default:
                if (!((SharingActivity) a).isDestroyed()) ((SharingActivity) a).interstitialAd.loadAd();
        }
    }
}
