// Stand-in for the player SDK's media source event dispatcher (renamed internal); called members only.
package source;

public class SourceEventDispatcher {
    public int windowIndex;
    public Object periodId;
}
