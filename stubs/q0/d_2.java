// Stand-in for the protobuf-lite runtime's coded input reader (renamed internal); called members only, reading nothing.
package q0;

import i3.j_2;

public class d_2 {
    public int a;

    public int a() {
        return a;
    }

    public j_2 f() {
        return null;
    }

    public int k() {
        return 0;
    }

    public long m() {
        return 0L;
    }

    public long q() {
        return 0L;
    }
}
