// Stand-in for an R8-outlined string concatenation (renamed); it joins its two arguments.
package androidx.activity.result;

public final class b {
    public static String a(String text, int value) {
        return text + value;
    }
}
