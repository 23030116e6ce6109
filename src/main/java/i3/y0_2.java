/*
 * Holds two x0_2 instances. a is created by reflection from
 * com.google.protobuf.MapFieldSchemaFull, and b is a plain x0_2.
 */
package i3;

public abstract class y0_2 {
    public static final x0_2 a;
    public static final x0_2 b;

    static {
        // Stays null when the class cannot be loaded.
        x0_2 fullSchema = null;
        try {
            fullSchema = (x0_2) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor().newInstance();
        } catch(Exception unused) {
        }
        a = fullSchema;
        b = new x0_2();
    }
}
