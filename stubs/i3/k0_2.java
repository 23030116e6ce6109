// Stand-in for the protobuf-lite runtime's invalid protocol buffer exception (renamed internal); called members only.
package i3;

import java.io.IOException;

public class k0_2 extends IOException {
    public k0_2(String message) {
        super(message);
    }
}
