// Stand-in for the Kotlin runtime's interceptor key holder (renamed internal); called members only.
package a0;

public final class j_2 {
    public static final Object h = new Object();
}
