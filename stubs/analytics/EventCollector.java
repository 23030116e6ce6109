// Stand-in for the player SDK's analytics collector (renamed internal); called members only.
package analytics;

import player.Player;

import source.LoadData;
import source.PeriodId;

public class EventCollector implements EventListener {
    public Player player;
    public QueueTracker queueTracker;

    public void onLoadData(int windowIndex, PeriodId periodId, LoadData loadData) {
    }

    public void onSessionError(int windowIndex, PeriodId periodId, Exception error) {
    }

    public EventTime currentEventTime() {
        return null;
    }

    public void dispatch(EventTime eventTime, int eventId, Object event) {
    }
}
