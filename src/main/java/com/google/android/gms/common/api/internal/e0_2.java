package com.google.android.gms.common.api.internal;

import quatanor.afghanphotoframe.app.layout.FinalStepActivity;

/**
 * Runnable merged for several kinds. Kind 1: the blend editor's delayed colour, set on the text
 * of its label.
 */
public final class e0_2 implements Runnable {
    public final int a;
    public final int b;
    public final Object c;

    public e0_2(int color, int kind, Object target) {
        this.a = color;
        this.b = kind;
        this.c = target;
    }

    @Override
    public final void run() {
        ((FinalStepActivity) c).dialogFragment.label.setTextColor(a);
    }
}
