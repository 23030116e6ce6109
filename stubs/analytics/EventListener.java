// Stand-in for the player SDK's analytics listener (renamed internal); called members only.
package analytics;

public interface EventListener {
}
