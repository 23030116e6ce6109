// Stand-in for the player SDK's video colour info (renamed internal); its creator restores nothing; called members only.
package video;

import player.BundleCreator;
import player.BundleStorable;

public class ColorInfo implements BundleStorable {
    public static final BundleCreator CREATOR = bundle -> null;
}
