// Stand-in for the protobuf-lite runtime's message info factory (renamed internal); called members only.
package i3;

public interface a1_2 {
    z0_2 a(Class cls);

    boolean b(Class cls);
}
