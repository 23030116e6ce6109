// Stand-in for the player SDK's media item (renamed internal); called members only.
package player;

public class MediaItem implements BundleStorable {
    /**
     * Named keys here; the SDK keys the item's bundle fields by index in base 36.
     */
    public static final String KEY_MEDIA_ID = "media_id", KEY_LIVE_CONFIGURATION = "live_configuration",
            KEY_MEDIA_METADATA = "media_metadata", KEY_CLIPPING_PROPERTIES = "clipping_properties",
            KEY_REQUEST_METADATA = "request_metadata";
    public final String mediaId;
    public final ClippingProperties clipping;
    public final Object localConfiguration;
    public final LiveConfiguration liveConfiguration;
    public final MediaMetadata mediaMetadata;
    public final RequestMetadata requestMetadata;

    public MediaItem(String mediaId, ClippingProperties clipping, Object localConfiguration,
            LiveConfiguration liveConfiguration, MediaMetadata mediaMetadata, RequestMetadata requestMetadata) {
        this.mediaId = mediaId;
        this.clipping = clipping;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.requestMetadata = requestMetadata;
    }
}
