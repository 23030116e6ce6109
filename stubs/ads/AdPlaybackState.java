// Stand-in for the player SDK's ad playback state (renamed internal); its creator restores nothing; called members only.
package ads;

import player.BundleCreator;
import player.BundleStorable;

public class AdPlaybackState implements BundleStorable {
    public static final AdPlaybackState NONE = new AdPlaybackState();
    public static final BundleCreator CREATOR = bundle -> null;
}
