// Stand-in for the protobuf-lite runtime's byte string (renamed internal); called members only.
package i3;

public class j_2 {
}
