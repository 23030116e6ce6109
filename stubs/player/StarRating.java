// Stand-in for the player SDK's star rating (renamed internal); called members only.
package player;

import bundle.BundleFactory;

public final class StarRating extends Rating {
    public static final BundleCreator CREATOR = new BundleFactory(26);
    public static final String KEY_MAX_STARS = "max_stars", KEY_STAR_RATING = "star_rating";
    public final int maxStars;
    public Float starRating;

    public StarRating(int maxStars) {
        this.maxStars = maxStars;
    }

    public StarRating(int maxStars, float starRating) {
        this.maxStars = maxStars;
        this.starRating = starRating;
    }
}
