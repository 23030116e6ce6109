// Stand-in for the player SDK's period queue (renamed internal); called members only.
package player;

public class PeriodQueue {
    public Object collector;
}
