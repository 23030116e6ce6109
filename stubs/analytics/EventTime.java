// Stand-in for the player SDK's analytics event time (renamed internal); called members only.
package analytics;

public class EventTime {
}
