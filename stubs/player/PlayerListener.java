// Stand-in for the player SDK's player event listener (renamed internal); called members only.
package player;

public interface PlayerListener {
    void onPlayerError(PlaybackError error);

    void onSeekProcessed();

    void onRenderedFirstFrame();
}
