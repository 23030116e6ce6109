// Stand-in for the player SDK's DRM session event dispatcher (renamed internal); called members only.
package session;

import source.PeriodId;

public class SessionEventDispatcher {
    public int windowIndex;
    public PeriodId periodId;
}
