// Stand-in for the protobuf-lite runtime's mutable list interface (renamed internal); called members only.
package i3;

public interface g1_2 {
}
