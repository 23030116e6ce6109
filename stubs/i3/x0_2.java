// Stand-in for the protobuf-lite runtime's map field schema (renamed internal); called members only.
package i3;

public class x0_2 {
}
