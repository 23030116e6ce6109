// Stand-in for the player SDK's load event data (renamed internal); called members only.
package source;

public class LoadData {
}
