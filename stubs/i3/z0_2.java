// Stand-in for the protobuf-lite runtime's message info (renamed internal); called members only.
package i3;

public interface z0_2 {
}
