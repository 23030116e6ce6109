// Stand-in for the protobuf-lite runtime's unknown field set (renamed internal); called members only.
package i3;

public final class w1 {
    public static final w1 f = new w1();
    public boolean e;

    public static w1 c() {
        return new w1();
    }

    public void d(int tag, Object value) {
    }
}
