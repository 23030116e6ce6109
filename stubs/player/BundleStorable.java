// Stand-in for the player SDK's bundleable value (renamed internal); called members only.
package player;

public interface BundleStorable {
}
