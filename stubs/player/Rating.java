// Stand-in for the player SDK's rating base (renamed internal); called members only.
package player;

import bundle.BundleFactory;

public abstract class Rating implements BundleStorable {
    public static final String KEY_RATING_TYPE = "rating_type";
    public static final BundleCreator CREATOR = new BundleFactory(25);
}
