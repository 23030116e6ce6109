/*
 * Immutable holder for an int value, an enabled flag and a count, each set once by the
 * constructor.
 */
package model.value;

public final class Settings {
    public final int value;
    public final boolean enabled;
    public final int count;

    public Settings(int value, boolean enabled, int count) {
        this.value = value;
        this.enabled = enabled;
        this.count = count;
    }
}
