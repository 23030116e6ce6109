// Stand-in for the player SDK's video event listener (renamed internal); called members only.
package video;

public interface VideoEventListener {
}
