// Stand-in for the player SDK's player implementation (renamed internal); called members only.
package player;

public class PlayerImpl implements Player {
    public Object eventCollector;
    public FormatInfo videoFormat;
    public boolean skipSilenceEnabled;
    public final Listeners listeners = new Listeners();

    public Object currentTimeline() {
        return null;
    }

    public static class Listeners {
        public void queueEvent(int eventId, Object event) {
        }
    }
}
