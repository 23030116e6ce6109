// Stand-in for the player SDK's percentage rating (renamed internal); called members only.
package player;

import bundle.BundleFactory;

public final class PercentageRating extends Rating {
    public static final BundleCreator CREATOR = new BundleFactory(20);
    public static final String KEY_PERCENT = "percent";
    public Float percent;

    public PercentageRating() {
    }

    public PercentageRating(float percent) {
        this.percent = percent;
    }
}
