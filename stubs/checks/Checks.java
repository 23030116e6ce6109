// Stand-in for the player SDK's argument checks (renamed internal); the check does nothing.
package checks;

public final class Checks {
    public static void checkArgument(boolean expression) {
    }
}
