// Stand-in for the player SDK's timeline period (renamed internal); called members only.
package player;

import ads.AdPlaybackState;

public class TimelinePeriod implements BundleStorable {
    public static final String KEY_WINDOW_INDEX = "window_index", KEY_DURATION_US = "duration_us",
            KEY_POSITION_IN_WINDOW_US = "position_in_window_us", KEY_IS_PLACEHOLDER = "is_placeholder",
            KEY_AD_PLAYBACK_STATE = "ad_playback_state";

    public Object id, uid;
    public int windowIndex;
    public long durationUs, positionInWindowUs;
    public AdPlaybackState adPlaybackState;
    public boolean isPlaceholder;

    /**
     * Returns nothing here; the SDK's method returns the period itself so calls can be chained.
     */
    public void set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs,
            AdPlaybackState adPlaybackState, boolean isPlaceholder) {
        this.id = id;
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.positionInWindowUs = positionInWindowUs;
        this.adPlaybackState = adPlaybackState;
        this.isPlaceholder = isPlaceholder;
    }
}
