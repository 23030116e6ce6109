// Stand-in for the player SDK's format (renamed internal): its fields are those of the builder type it extends, DEFAULT keeps the builder's zero values; called members only.
package player;

public class MediaFormat extends MediaFormatBuilder implements BundleStorable {
    public static final MediaFormat DEFAULT = new MediaFormat(new MediaFormatBuilder());
    public static final String KEY_ID = "id", KEY_LABEL = "label", KEY_LANGUAGE = "language", KEY_CODECS = "codecs",
            KEY_CONTAINER_MIME_TYPE = "container_mime_type", KEY_SAMPLE_MIME_TYPE = "sample_mime_type",
            KEY_SELECTION_FLAGS = "selection_flags", KEY_ROLE_FLAGS = "role_flags",
            KEY_AVERAGE_BITRATE = "average_bitrate", KEY_PEAK_BITRATE = "peak_bitrate",
            KEY_MAX_INPUT_SIZE = "max_input_size", KEY_WIDTH = "width", KEY_HEIGHT = "height",
            KEY_ROTATION_DEGREES = "rotation_degrees", KEY_STEREO_MODE = "stereo_mode",
            KEY_CHANNEL_COUNT = "channel_count", KEY_SAMPLE_RATE = "sample_rate", KEY_PCM_ENCODING = "pcm_encoding",
            KEY_ENCODER_DELAY = "encoder_delay", KEY_ENCODER_PADDING = "encoder_padding",
            KEY_ACCESSIBILITY_CHANNEL = "accessibility_channel", KEY_TILE_COUNT_HORIZONTAL = "tile_count_horizontal",
            KEY_TILE_COUNT_VERTICAL = "tile_count_vertical", KEY_CRYPTO_TYPE = "crypto_type",
            KEY_SUBSAMPLE_OFFSET_US = "subsample_offset_us", KEY_FRAME_RATE = "frame_rate",
            KEY_PIXEL_WIDTH_HEIGHT_RATIO = "pixel_width_height_ratio", KEY_METADATA = "metadata",
            KEY_DRM_INIT_DATA = "drm_init_data", KEY_PROJECTION_DATA = "projection_data",
            KEY_COLOR_INFO = "color_info";
    public final MediaFormatBuilder builder;

    /**
     * The builder is only stored, so this object's inherited fields stay zero or null; the SDK's
     * format copies each builder value into its own fields.
     */
    public MediaFormat(MediaFormatBuilder builder) {
        this.builder = builder;
    }

    public static String initializationDataKey(int index) {
        return "initialization_data_" + index;
    }
}
