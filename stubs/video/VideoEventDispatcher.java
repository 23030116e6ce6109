// Stand-in for the player SDK's video event dispatcher (renamed internal); called members only.
package video;

public class VideoEventDispatcher {
    public VideoEventListener listener;
}
