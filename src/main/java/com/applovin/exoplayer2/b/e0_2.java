/*
 * A Runnable that pairs a kind code with one target object and one boolean, and on run forwards
 * the boolean to the call chosen by the kind. g_2.a_2.D posts kind 0 with itself as the target.
 * Kind 5 updates a player's skip-silence flag, and any kind other than 0 to 5 shows the soft
 * keyboard for a View. The same value can be set up through either constructor; they differ only
 * in argument order.
 */
package com.applovin.exoplayer2.b;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.ads.Rewarded;

import player.CallbackHolder;
import player.FlagEvent;
import player.PlayerCallbacks;
import player.PlayerImpl;

public final class e0_2 implements Runnable {

    public final int a;
    public final Object c;
    public final boolean b;

    public e0_2(int kind, Object target, boolean enabled) {
        a = kind;
        c = target;
        b = enabled;
    }

    /**
     * The second constructor types the target as a Chartboost Ad. It is used by kinds 2 to 4,
     * which cast the target to Banner, Interstitial or Rewarded.
     */
    public e0_2(boolean enabled, Ad ad, int kind) {
        a = kind;
        b = enabled;
        c = ad;
    }

    @Override
    public final void run() {
        int kind = this.a;
        boolean enabled = this.b;
        Object target = this.c;
        switch (kind) {
            case 0:
                g_2.a_2.c((g_2.a_2) target, enabled);
                return;
            case 1:
                com.applovin.impl.sdk.a.g_2.w((com.applovin.impl.sdk.a.g_2) target, enabled);
                return;
            case 2:
                Banner.a(enabled, (Banner) target);
                return;
            case 3:
                Interstitial.a(enabled, (Interstitial) target);
                return;
            case 4:
                Rewarded.a(enabled, (Rewarded) target);
                return;
            case 5:
                {
                    PlayerCallbacks callbacks = (PlayerCallbacks) ((CallbackHolder) target).owner;
                    PlayerImpl player = callbacks.player;
                    // The flag is written, and event 23 queued, only when the value actually
                    // changes. Setting the same value again queues nothing.
                    if (player.skipSilenceEnabled != enabled) {
                        player.skipSilenceEnabled = enabled;
                        FlagEvent event = new FlagEvent(enabled);
                        player.listeners.queueEvent(23, event);
                    }
                    return;
                }
            default:
                {
                    View view = (View) target;
                    // The insets controller is used only when enabled is true and a controller
                    // exists. In every other case, including enabled being false, the
                    // InputMethodManager path runs and requests the soft input.
                    if (enabled) {
                        WindowInsetsControllerCompat windowInsetsController = ViewCompat.getWindowInsetsController(view);
                        if (windowInsetsController != null) {
                            windowInsetsController.show(WindowInsetsCompat.Type.ime());
                            return;
                        }
                    }
                    // SHOW_IMPLICIT asks for the keyboard without marking the request as an
                    // explicit user action.
                    ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                    return;
                }
        }
    }

}
