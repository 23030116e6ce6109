/*
 * Builds c0_2 messages on a working copy. The constructor rejects a default instance whose q() is
 * true and starts from its m() copy. b() calls r() when the working instance's q() is true, and
 * a() additionally requires c0_2.p(…, true). c() replaces a working instance whose q() is false
 * with a fresh copy that d fills from the old one.
 */
package i3;

public abstract class z_2 extends a_2 {
    public final c0_2 defaultInstance;
    public c0_2 instance;

    public z_2(c0_2 generatedMessageLite) {
        this.defaultInstance = generatedMessageLite;
        if(generatedMessageLite.q()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        this.instance = (c0_2) generatedMessageLite.m();
    }

    public static void d(c0_2 generatedMessageLite, Object obj) {
        h1_2 schemaRegistry = h1_2.c;
        // The schema is looked up by the message's runtime class, and both objects are passed to
        // its a.
        schemaRegistry.a(generatedMessageLite.getClass()).a(generatedMessageLite, obj);
    }

    public final c0_2 a() {
        c0_2 buildPartial = b();
        if(c0_2.p(buildPartial, true)) {
            return buildPartial;
        }
        throw new v1_2();
    }

    public final c0_2 b() {
        if(!this.instance.q()) {
            return this.instance;
        }
        this.instance.r();
        return this.instance;
    }

    public final void c() {
        if(this.instance.q()) {
            return;
        }
        c0_2 generatedMessageLite = (c0_2) this.defaultInstance.m();
        d(generatedMessageLite, this.instance);
        this.instance = generatedMessageLite;
    }

    @Override
    public final Object clone() {
        b0_2 methodToInvoke = b0_2.NEW_BUILDER;
        // A new builder comes from the default instance's l(NEW_BUILDER).
        z_2 builder = (z_2) this.defaultInstance.l(methodToInvoke);
        // The clone refers to the same instance that b() returns.
        builder.instance = b();
        return builder;
    }
}
