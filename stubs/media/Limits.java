// Stand-in for the player SDK's limits constant (renamed internal); called members only.
package media;

public final class Limits {
    public static final int DEFAULT = 0;
}
