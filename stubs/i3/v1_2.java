// Stand-in for the protobuf-lite runtime's uninitialized message exception (renamed internal); called members only.
package i3;

public class v1_2 extends RuntimeException {
}
