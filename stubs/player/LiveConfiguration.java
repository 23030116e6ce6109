// Stand-in for the player SDK's live playback configuration (renamed internal); called members only.
package player;

import bundle.BundleFactory;

public class LiveConfiguration implements BundleStorable {
    public static final BundleCreator CREATOR = new BundleFactory(17);
    public static final LiveConfiguration UNSET = new LiveConfiguration(-9223372036854775807L, -9223372036854775807L,
            -9223372036854775807L, -3.4028235E38F, -3.4028235E38F);
    /**
     * Named keys here; the SDK keys these bundle fields by their index written in base 36.
     */
    public static final String KEY_TARGET_OFFSET_MS = "target_offset_ms", KEY_MIN_OFFSET_MS = "min_offset_ms",
            KEY_MAX_OFFSET_MS = "max_offset_ms", KEY_MIN_PLAYBACK_SPEED = "min_playback_speed",
            KEY_MAX_PLAYBACK_SPEED = "max_playback_speed";
    public final long targetOffsetMs, minOffsetMs, maxOffsetMs;
    public final float minPlaybackSpeed, maxPlaybackSpeed;

    public LiveConfiguration(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed,
            float maxPlaybackSpeed) {
        this.targetOffsetMs = targetOffsetMs;
        this.minOffsetMs = minOffsetMs;
        this.maxOffsetMs = maxOffsetMs;
        this.minPlaybackSpeed = minPlaybackSpeed;
        this.maxPlaybackSpeed = maxPlaybackSpeed;
    }
}
