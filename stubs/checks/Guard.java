// Stand-in for the player SDK's state check (renamed internal); the check does nothing.
package checks;

public final class Guard {
    public static void check(Object value) {
    }
}
