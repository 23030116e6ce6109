// Stand-in for the player SDK's platform API level (renamed internal); called members only.
package util;

public final class SystemInfo {
    public static int apiLevel;
}
