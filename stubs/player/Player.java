// Stand-in for the player SDK's player interface (renamed internal); called members only.
package player;

public interface Player {
}
