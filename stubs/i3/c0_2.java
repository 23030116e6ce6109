// Stand-in for the protobuf-lite runtime's generated message base (renamed internal); called members only.
package i3;

public abstract class c0_2 {
    public w1 c = w1.f;

    public static c0_2 n(Class cls) {
        return null;
    }

    public static boolean p(c0_2 message, boolean memoize) {
        return true;
    }

    public Object l(b0_2 method) {
        return null;
    }

    public Object m() {
        return null;
    }

    public boolean q() {
        return false;
    }

    public void r() {
    }
}
