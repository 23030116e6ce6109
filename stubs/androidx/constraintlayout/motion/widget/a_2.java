// Stand-in for an R8-merged runnable (renamed); it keeps its arguments and runs nothing.
package androidx.constraintlayout.motion.widget;

public final class a_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public a_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
    }
}
