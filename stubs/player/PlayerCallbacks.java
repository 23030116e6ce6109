// Stand-in for the player SDK's player callbacks (renamed internal); called members only.
package player;

public class PlayerCallbacks {
    public PlayerImpl player;
}
