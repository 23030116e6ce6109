// Stand-in for the protobuf-lite runtime's abstract message builder (renamed internal); called members only.
package i3;

public abstract class a_2 {
}
