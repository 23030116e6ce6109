// Stand-in for the player SDK's track format (renamed internal); called members only.
package player;

public class FormatInfo {
}
