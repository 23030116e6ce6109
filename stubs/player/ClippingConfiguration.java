// Stand-in for the player SDK's clipping configuration (renamed internal); called members only.
package player;

import bundle.BundleFactory;

public class ClippingConfiguration implements BundleStorable {
    public static final BundleCreator CREATOR = new BundleFactory(16);
    public static final ClippingConfiguration DEFAULT = new ClippingConfiguration(new ClippingBuilder());
    /**
     * Named keys here; the SDK keys these bundle fields by their index written in base 36.
     */
    public static final String KEY_START_POSITION_MS = "start_position_ms", KEY_END_POSITION_MS = "end_position_ms",
            KEY_RELATIVE_TO_LIVE_WINDOW = "relative_to_live_window",
            KEY_RELATIVE_TO_DEFAULT_POSITION = "relative_to_default_position",
            KEY_STARTS_AT_KEY_FRAME = "starts_at_key_frame";
    public final long startPositionMs, endPositionMs;
    public final boolean relativeToLiveWindow, relativeToDefaultPosition, startsAtKeyFrame;

    public ClippingConfiguration(ClippingBuilder builder) {
        startPositionMs = builder.startPositionMs;
        endPositionMs = builder.endPositionMs;
        relativeToLiveWindow = builder.relativeToLiveWindow;
        relativeToDefaultPosition = builder.relativeToDefaultPosition;
        startsAtKeyFrame = builder.startsAtKeyFrame;
    }
}
