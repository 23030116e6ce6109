// Stand-in for the player SDK's analytics period queue tracker (renamed internal); called members only.
package analytics;

import collect.FrozenList;

import player.Player;
import player.TimelinePeriod;

import source.PeriodId;

public class QueueTracker {
    public Object queue, playingPeriod, readingPeriod, currentPeriod, period;

    public static PeriodId findCurrentPeriod(Player player, FrozenList queue, PeriodId playingPeriod, TimelinePeriod period) {
        return null;
    }

    public void updateTimelines(Object timeline) {
    }
}
