/*
 * A stateless provider, shared through a, that supports only c0_2 subclasses. b tests a class for
 * support. a gets the class's z0_2 info by calling l(BUILD_MESSAGE_INFO) on what c0_2.n returns
 * for that class.
 */
package i3;

public final class y_2 implements a1_2 {
    public static final y_2 a = new y_2();

    @Override // i3.a1_2
    public final z0_2 a(Class cls) {
        if(!c0_2.class.isAssignableFrom(cls)) {
            throw new IllegalArgumentException("Unsupported message type: ".concat(cls.getName()));
        }
        try {
            return (z0_2) c0_2.n(cls.asSubclass(c0_2.class)).l(b0_2.BUILD_MESSAGE_INFO);
        } catch(Exception e) {
            throw new RuntimeException("Unable to get message info for ".concat(cls.getName()), e);
        }
    }

    @Override // i3.a1_2
    public final boolean b(Class cls) {
        return c0_2.class.isAssignableFrom(cls);
    }
}
