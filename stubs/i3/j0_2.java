// Stand-in for the protobuf-lite runtime's invalid wire type exception (renamed internal); called members only.
package i3;

import java.io.IOException;

public class j0_2 extends IOException {
}
