// Stand-in for the player SDK's playback exception (renamed internal); called members only.
package player;

public class PlaybackError {
    public final int type;
    public final Object cause;
    public final int errorCode;

    public PlaybackError(int type, Object cause, int errorCode) {
        this.type = type;
        this.cause = cause;
        this.errorCode = errorCode;
    }
}
