// Stand-in for the player SDK's clipping configuration builder (renamed internal); called members only.
package player;

public class ClippingBuilder {
    public long startPositionMs;
    public long endPositionMs = Long.MIN_VALUE;
    public boolean relativeToLiveWindow, relativeToDefaultPosition, startsAtKeyFrame;
}
