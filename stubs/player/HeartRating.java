// Stand-in for the player SDK's heart rating (renamed internal); called members only.
package player;

import bundle.BundleFactory;

public final class HeartRating extends Rating {
    public static final BundleCreator CREATOR = new BundleFactory(14);
    public static final String KEY_RATED = "rated", KEY_IS_HEART = "is_heart";
    public Boolean isHeart;

    public HeartRating() {
    }

    public HeartRating(boolean isHeart) {
        this.isHeart = isHeart;
    }
}
