// Stand-in for the player SDK's flag-changed event (renamed internal); called members only.
package player;

public class FlagEvent {
    public final boolean value;

    public FlagEvent(boolean value) {
        this.value = value;
    }
}
