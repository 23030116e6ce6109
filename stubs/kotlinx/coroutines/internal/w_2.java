// Stand-in for an R8-merged coroutine internal (renamed) built with a kind; it keeps the kind.
package kotlinx.coroutines.internal;

public final class w_2 {
    public final int kind;

    public w_2(int kind) {
        this.kind = kind;
    }
}
