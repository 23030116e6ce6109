// Stand-in for SafeDK's application hook: does nothing.
package com.safedk.android.internal;

import android.content.Context;

public final class DexBridge {
    public static void appClassOnCreateBefore(Context application) {
    }
}
