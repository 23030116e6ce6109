// Stand-in for the player SDK's thumb rating (renamed internal); called members only.
package player;

import bundle.BundleFactory;

public final class ThumbRating extends Rating {
    public static final BundleCreator CREATOR = new BundleFactory(27);
    public static final String KEY_RATED = "rated", KEY_IS_THUMBS_UP = "is_thumbs_up";
    public Boolean isThumbsUp;

    public ThumbRating() {
    }

    public ThumbRating(boolean isThumbsUp) {
        this.isThumbsUp = isThumbsUp;
    }
}
