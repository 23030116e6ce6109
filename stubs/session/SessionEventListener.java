// Stand-in for the player SDK's DRM session event listener (renamed internal); called members only.
package session;

import source.PeriodId;

public interface SessionEventListener {
    void onSessionError(int windowIndex, PeriodId periodId, Exception error);
}
