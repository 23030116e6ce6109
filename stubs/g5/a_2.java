// Stand-in for the Kotlin runtime's intrinsics (renamed internal); the checks do nothing; called members only.
package g5;

public final class a_2 {
    public static void c(Object value) {
    }

    public static void f(Object value, String name) {
    }
}
