// Stand-in for the player SDK's media period id (renamed internal); called members only.
package source;

public class PeriodId {
}
