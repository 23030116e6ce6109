// Stand-in for the protobuf-lite runtime's unmodifiable lazy string list (renamed internal); it keeps the list it is given; called members only.
package i3;

import java.util.List;

public class a2_2 {
    public final List a;

    public a2_2(List a) {
        this.a = a;
    }
}
