// Stand-in for the protobuf-lite runtime's abstract list base (renamed internal); called members only.
package i3;

public abstract class c {
}
