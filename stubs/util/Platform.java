// Stand-in for the player SDK's platform SDK level (renamed internal); called members only.
package util;

public final class Platform {
    public static int SDK_INT;
}
