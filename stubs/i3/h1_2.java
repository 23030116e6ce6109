// Stand-in for the protobuf-lite runtime's schema registry (renamed internal); a(Class) hands back the registry itself as the schema; called members only.
package i3;

public final class h1_2 {
    public static final h1_2 c = new h1_2();

    public h1_2 a(Class cls) {
        return this;
    }

    public void a(Object message, Object other) {
    }
}
