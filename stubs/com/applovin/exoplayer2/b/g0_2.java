// Stand-in for one of the player SDK's posted audio-event runnables (renamed internal); it keeps its arguments and runs nothing.
package com.applovin.exoplayer2.b;

public final class g0_2 implements Runnable {
    public final Object a;
    public final Object[] args;
    public final int kind;

    public g0_2(Object target, com.applovin.exoplayer2.c.e_2 counters, int kind) {
        this.a = target;
        this.args = new Object[]{counters};
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
