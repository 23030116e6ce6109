/*
 * An Executor that runs each command by posting it to the given Handler's thread. All three kind
 * branches make the same post, so the kind value does not change behavior. Commands run later, in
 * the order that handler processes its posts, and the boolean returned by post is ignored.
 */
package com.applovin.exoplayer2.b;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class i0_2 implements Executor {
    public final int a;
    public final Handler b;

    public i0_2(int kind, Handler handler) {
        a = kind;
        b = handler;
    }

    @Override
    public final void execute(Runnable command) {
        int kind = this.a;
        Handler handler = this.b;
        switch (kind) {
            case 0:
                {
                    handler.post(command);
                    return;
                }
            case 1:
                {
                    handler.post(command);
                    return;
                }
            default:
                {
                    handler.post(command);
                    return;
                }
        }
    }
}
