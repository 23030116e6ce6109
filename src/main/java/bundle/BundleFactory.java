/*
 * Rebuilds player model objects from Android Bundle key/value maps and dispatches fixed
 * player-listener callbacks, with one int chosen at construction selecting the behaviour. Each of
 * the three interface methods switches on that same value, so an instance is only meaningful for
 * the role its kind was picked for. The static readers fetch each key with a fallback, check
 * rating type tags, and turn nested bundles into values through each type's CREATOR or a shared
 * constant when the nested bundle is absent. Nothing is cached between calls, so one instance can
 * be reused for any number of bundles or listeners.
 */
package bundle;

import android.os.Bundle;

import ads.AdPlaybackState;

import checks.Checks;

import com.applovin.exoplayer2.g_2;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.metadata.Metadata;

import java.util.ArrayList;

import kotlinx.coroutines.internal.w_2;

import player.BundleCreator;
import player.BundleStorable;
import player.ClippingBuilder;
import player.ClippingConfiguration;
import player.ClippingProperties;
import player.HeartRating;
import player.LiveConfiguration;
import player.MediaFormat;
import player.MediaFormatBuilder;
import player.MediaItem;
import player.MediaMetadata;
import player.MediaMetadataBuilder;
import player.PercentageRating;
import player.PlaybackError;
import player.PlayerListener;
import player.Rating;
import player.RequestMetadata;
import player.RequestMetadataBuilder;
import player.StarRating;
import player.ThumbRating;
import player.TimelinePeriod;

import util.ListenerEvent;

import video.ColorInfo;

/**
 * Every switch here ends in a default branch rather than an error, so an unexpected kind never
 * throws at dispatch time. For example, an instance built with 13 that is handed to invoke will
 * call onRenderedFirstFrame, and one built with 10 that is asked for fromBundle returns a
 * TimelinePeriod.
 */
public final class BundleFactory implements g_2.a_2, BundleCreator, ListenerEvent {
    // Selects which type is restored from a bundle or which listener event is dispatched.
    public final int kind;

    /**
     * Kinds 0 through 6 each map to one fixed static reader. Every other value, including
     * negatives and anything in the 10s or 20s, falls to the last reader.
     */
    @Override
    public final g_2 fromBundle_2(Bundle b) {
        switch (kind) {
            case 0:
                return com.applovin.exoplayer2.h.a.a_2.a(b);
            case 1:
                return com.applovin.exoplayer2.h.a.a_2.a_3.a(b);
            case 2:
                return com.applovin.exoplayer2.i.a_2.a(b);
            case 3:
                return com.applovin.exoplayer2.j.c.c_2.b(b);
            case 4:
                return com.applovin.exoplayer2.j.c.e_2.a(b);
            case 5:
                return com.applovin.exoplayer2.j.i.a(b);
            case 6:
                return com.applovin.exoplayer2.m.b.a(b);
            default:
                return com.applovin.exoplayer2.m.o_2.a(b);
        }
    }

    @Override
    public final BundleStorable fromBundle(Bundle bundle) {
        switch (kind) {
            case 13:
                return formatFromBundle(bundle);
            case 14:
                return heartRatingFromBundle(bundle);
            case 15:
                return mediaItemFromBundle(bundle);
            case 16:
                return clippingFromBundle(bundle);
            case 17:
                return liveConfigurationFromBundle(bundle);
            case 18:
                return requestMetadataFromBundle(bundle);
            case 19:
                return mediaMetadataFromBundle(bundle);
            case 20:
                return percentageRatingFromBundle(bundle);
            case 25:
                return ratingFromBundle(bundle);
            case 26:
                return starRatingFromBundle(bundle);
            case 27:
                return thumbRatingFromBundle(bundle);
            default:
                return periodFromBundle(bundle);
        }
    }

    @Override
    public final void invoke(Object receiver) {
        switch (kind) {
            case 10:
                PlayerListener listener = (PlayerListener) receiver;
                // A new error object with fixed arguments is built on each call, so separate
                // invocations never share one error instance.
                listener.onPlayerError(new PlaybackError(2, new w_2(1), 1003));
                break;
            case 11:
                ((PlayerListener) receiver).onSeekProcessed();
                break;
            default:
                ((PlayerListener) receiver).onRenderedFirstFrame();
                break;
        }
    }

    /**
     * The value is stored without a range check; whether it is valid depends only on which
     * interface method is later called.
     */
    public BundleFactory(int kind) {
        this.kind = kind;
    }

    private static Rating ratingFromBundle(Bundle bundle) {
        // A missing type tag reads as -1, which matches no case and reaches the exception, giving
        // the message "Unknown RatingType: -1".
        int ratingType = bundle.getInt(Rating.KEY_RATING_TYPE, -1);
        switch (ratingType) {
            case 0:
                return (Rating) HeartRating.CREATOR.fromBundle(bundle);
            case 1:
                return (Rating) PercentageRating.CREATOR.fromBundle(bundle);
            case 2:
                return (Rating) StarRating.CREATOR.fromBundle(bundle);
            case 3:
                return (Rating) ThumbRating.CREATOR.fromBundle(bundle);
            default:
                throw new IllegalArgumentException("Unknown RatingType: " + ratingType);
        }
    }

    private static StarRating starRatingFromBundle(Bundle bundle) {
        // Requires the stored type tag to be 2, so a bundle written for another rating kind is
        // rejected before any star field is read.
        Checks.checkArgument(bundle.getInt(Rating.KEY_RATING_TYPE, -1) == 2);
        // With no max-stars key the scale is 5 stars.
        int maxStars = bundle.getInt(StarRating.KEY_MAX_STARS, 5);
        float starRating = bundle.getFloat(StarRating.KEY_STAR_RATING, -1.0F);
        // -1 marks an unrated value. A bundle holding only the tag gives StarRating(5), unrated,
        // while a stored rating of 3.5 on a 5 scale gives StarRating(5, 3.5F).
        return starRating == -1.0F ? new StarRating(maxStars) : new StarRating(maxStars, starRating);
    }

    private static MediaFormat formatFromBundle(Bundle bundle) {
        MediaFormatBuilder builder = new MediaFormatBuilder();
        if (bundle != null) {
            // Setting the class loader lets the metadata and DRM parcelables read further down be
            // unmarshalled.
            bundle.setClassLoader(Checks.class.getClassLoader());
        }
        String id = bundle.getString(MediaFormat.KEY_ID);
        // String and parcelable fields fall back to DEFAULT when null, and numeric fields pass
        // DEFAULT's value as the getter fallback, so every absent key leaves the matching DEFAULT
        // value in place.
        MediaFormat defaults = MediaFormat.DEFAULT;
        builder.id = id == null ? defaults.id : id;
        String label = bundle.getString(MediaFormat.KEY_LABEL);
        builder.label = label == null ? defaults.label : label;
        String language = bundle.getString(MediaFormat.KEY_LANGUAGE);
        builder.language = language == null ? defaults.language : language;
        builder.selectionFlags = bundle.getInt(MediaFormat.KEY_SELECTION_FLAGS, defaults.selectionFlags);
        builder.roleFlags = bundle.getInt(MediaFormat.KEY_ROLE_FLAGS, defaults.roleFlags);
        builder.averageBitrate = bundle.getInt(MediaFormat.KEY_AVERAGE_BITRATE, defaults.averageBitrate);
        builder.peakBitrate = bundle.getInt(MediaFormat.KEY_PEAK_BITRATE, defaults.peakBitrate);
        String codecs = bundle.getString(MediaFormat.KEY_CODECS);
        builder.codecs = codecs == null ? defaults.codecs : codecs;
        Metadata metadata = bundle.getParcelable(MediaFormat.KEY_METADATA);
        builder.metadata = metadata == null ? defaults.metadata : metadata;
        String containerMimeType = bundle.getString(MediaFormat.KEY_CONTAINER_MIME_TYPE);
        builder.containerMimeType = containerMimeType == null ? defaults.containerMimeType : containerMimeType;
        String sampleMimeType = bundle.getString(MediaFormat.KEY_SAMPLE_MIME_TYPE);
        builder.sampleMimeType = sampleMimeType == null ? defaults.sampleMimeType : sampleMimeType;
        builder.maxInputSize = bundle.getInt(MediaFormat.KEY_MAX_INPUT_SIZE, defaults.maxInputSize);
        // Initialization blobs are stored under consecutive indexed keys. The loop reads index 0,
        // 1, 2 and so on, stopping at the first missing one. With keys for 0 and 1 it collects two
        // arrays, a gap at 1 drops everything after it, and no keys give an empty list.
        ArrayList initializationData = new ArrayList();
        int i = 0;
        while (true) {
            byte[] data = bundle.getByteArray(MediaFormat.initializationDataKey(i));
            if (data == null) {
                break;
            }
            initializationData.add(data);
            ++i;
        }
        builder.initializationData = initializationData;
        // Unlike the fields around it, DRM data and projection data have no DEFAULT fallback and
        // stay null when their keys are absent.
        builder.drmInitData = bundle.getParcelable(MediaFormat.KEY_DRM_INIT_DATA);
        builder.subsampleOffsetUs = bundle.getLong(MediaFormat.KEY_SUBSAMPLE_OFFSET_US, defaults.subsampleOffsetUs);
        builder.width = bundle.getInt(MediaFormat.KEY_WIDTH, defaults.width);
        builder.height = bundle.getInt(MediaFormat.KEY_HEIGHT, defaults.height);
        builder.frameRate = bundle.getFloat(MediaFormat.KEY_FRAME_RATE, defaults.frameRate);
        builder.rotationDegrees = bundle.getInt(MediaFormat.KEY_ROTATION_DEGREES, defaults.rotationDegrees);
        builder.pixelWidthHeightRatio = bundle.getFloat(MediaFormat.KEY_PIXEL_WIDTH_HEIGHT_RATIO, defaults.pixelWidthHeightRatio);
        builder.projectionData = bundle.getByteArray(MediaFormat.KEY_PROJECTION_DATA);
        builder.stereoMode = bundle.getInt(MediaFormat.KEY_STEREO_MODE, defaults.stereoMode);
        Bundle colorInfoBundle = bundle.getBundle(MediaFormat.KEY_COLOR_INFO);
        // Colour info is only assigned when a nested bundle exists, otherwise the builder keeps
        // whatever it started with.
        if (colorInfoBundle != null) {
            builder.colorInfo = (ColorInfo) ColorInfo.CREATOR.fromBundle(colorInfoBundle);
        }
        builder.channelCount = bundle.getInt(MediaFormat.KEY_CHANNEL_COUNT, defaults.channelCount);
        builder.sampleRate = bundle.getInt(MediaFormat.KEY_SAMPLE_RATE, defaults.sampleRate);
        builder.pcmEncoding = bundle.getInt(MediaFormat.KEY_PCM_ENCODING, defaults.pcmEncoding);
        builder.encoderDelay = bundle.getInt(MediaFormat.KEY_ENCODER_DELAY, defaults.encoderDelay);
        builder.encoderPadding = bundle.getInt(MediaFormat.KEY_ENCODER_PADDING, defaults.encoderPadding);
        builder.accessibilityChannel = bundle.getInt(MediaFormat.KEY_ACCESSIBILITY_CHANNEL, defaults.accessibilityChannel);
        builder.tileCountHorizontal = bundle.getInt(MediaFormat.KEY_TILE_COUNT_HORIZONTAL, defaults.tileCountHorizontal);
        builder.tileCountVertical = bundle.getInt(MediaFormat.KEY_TILE_COUNT_VERTICAL, defaults.tileCountVertical);
        builder.cryptoType = bundle.getInt(MediaFormat.KEY_CRYPTO_TYPE, defaults.cryptoType);
        return new MediaFormat(builder);
    }

    private static TimelinePeriod periodFromBundle(Bundle bundle) {
        // Absent keys give window index 0, position 0 and not placeholder.
        int windowIndex = bundle.getInt(TimelinePeriod.KEY_WINDOW_INDEX, 0);
        // A missing duration reads as C.TIME_UNSET, not 0.
        long durationUs = bundle.getLong(TimelinePeriod.KEY_DURATION_US, C.TIME_UNSET);
        long positionInWindowUs = bundle.getLong(TimelinePeriod.KEY_POSITION_IN_WINDOW_US, 0L);
        boolean isPlaceholder = bundle.getBoolean(TimelinePeriod.KEY_IS_PLACEHOLDER, false);
        Bundle adStateBundle = bundle.getBundle(TimelinePeriod.KEY_AD_PLAYBACK_STATE);
        // Without a nested ad-state bundle the period gets AdPlaybackState.NONE.
        AdPlaybackState adState = adStateBundle != null ? (AdPlaybackState) AdPlaybackState.CREATOR.fromBundle(adStateBundle) : AdPlaybackState.NONE;
        TimelinePeriod period = new TimelinePeriod();
        // The first two arguments are null because nothing in the bundle supplies them.
        period.set(null, null, windowIndex, durationUs, positionInWindowUs, adState, isPlaceholder);
        return period;
    }

    private static HeartRating heartRatingFromBundle(Bundle bundle) {
        // Requires type tag 0, so only bundles written for a heart rating pass.
        Checks.checkArgument(bundle.getInt(Rating.KEY_RATING_TYPE, -1) == 0);
        // An unrated bundle takes the no-argument constructor. A rated one reads the heart flag,
        // which falls back to false.
        if (!bundle.getBoolean(HeartRating.KEY_RATED, false)) {
            return new HeartRating();
        }
        return new HeartRating(bundle.getBoolean(HeartRating.KEY_IS_HEART, false));
    }

    private static ThumbRating thumbRatingFromBundle(Bundle bundle) {
        // Requires type tag 3. It then follows the same rated/unrated split as the heart reader,
        // using the thumbs-up flag.
        Checks.checkArgument(bundle.getInt(Rating.KEY_RATING_TYPE, -1) == 3);
        if (!bundle.getBoolean(ThumbRating.KEY_RATED, false)) {
            return new ThumbRating();
        }
        return new ThumbRating(bundle.getBoolean(ThumbRating.KEY_IS_THUMBS_UP, false));
    }

    private static PercentageRating percentageRatingFromBundle(Bundle bundle) {
        Checks.checkArgument(bundle.getInt(Rating.KEY_RATING_TYPE, -1) == 1);
        // -1 marks unrated. A stored 42.5 gives PercentageRating(42.5F), and a missing key gives
        // the unrated no-argument form.
        float percent = bundle.getFloat(PercentageRating.KEY_PERCENT, -1F);
        return percent == -1F ? new PercentageRating() : new PercentageRating(percent);
    }

    private static MediaMetadata mediaMetadataFromBundle(Bundle bundle) {
        MediaMetadataBuilder builder = new MediaMetadataBuilder();
        // Text fields come back as null when their keys are absent, and no fallback is applied.
        builder.title = bundle.getCharSequence(MediaMetadata.KEY_TITLE);
        builder.artist = bundle.getCharSequence(MediaMetadata.KEY_ARTIST);
        builder.albumTitle = bundle.getCharSequence(MediaMetadata.KEY_ALBUM_TITLE);
        builder.albumArtist = bundle.getCharSequence(MediaMetadata.KEY_ALBUM_ARTIST);
        builder.displayTitle = bundle.getCharSequence(MediaMetadata.KEY_DISPLAY_TITLE);
        builder.subtitle = bundle.getCharSequence(MediaMetadata.KEY_SUBTITLE);
        builder.description = bundle.getCharSequence(MediaMetadata.KEY_DESCRIPTION);
        byte[] artworkData = bundle.getByteArray(MediaMetadata.KEY_ARTWORK_DATA);
        // containsKey is needed because getInt returns 0 for a missing key. This way an absent
        // type stays null instead of becoming 0.
        Integer artworkDataType = bundle.containsKey(MediaMetadata.KEY_ARTWORK_DATA_TYPE) ? bundle.getInt(MediaMetadata.KEY_ARTWORK_DATA_TYPE) : null;
        // Cloning gives the builder its own array, so later changes to the bundle's array do not
        // reach the metadata.
        builder.artworkData = artworkData == null ? null : artworkData.clone();
        builder.artworkDataType = artworkDataType;
        builder.artworkUri = bundle.getParcelable(MediaMetadata.KEY_ARTWORK_URI);
        builder.writer = bundle.getCharSequence(MediaMetadata.KEY_WRITER);
        builder.composer = bundle.getCharSequence(MediaMetadata.KEY_COMPOSER);
        builder.conductor = bundle.getCharSequence(MediaMetadata.KEY_CONDUCTOR);
        builder.genre = bundle.getCharSequence(MediaMetadata.KEY_GENRE);
        builder.compilation = bundle.getCharSequence(MediaMetadata.KEY_COMPILATION);
        builder.station = bundle.getCharSequence(MediaMetadata.KEY_STATION);
        builder.extras = bundle.getBundle(MediaMetadata.KEY_EXTRAS);
        // A rating is restored only when the key exists and holds a non-null bundle. It is then
        // decoded through Rating.CREATOR, so an unknown rating tag inside can still throw.
        if (bundle.containsKey(MediaMetadata.KEY_USER_RATING)) {
            Bundle userRatingBundle = bundle.getBundle(MediaMetadata.KEY_USER_RATING);
            if (userRatingBundle != null) {
                builder.userRating = (Rating) Rating.CREATOR.fromBundle(userRatingBundle);
            }
        }
        if (bundle.containsKey(MediaMetadata.KEY_OVERALL_RATING)) {
            Bundle overallRatingBundle = bundle.getBundle(MediaMetadata.KEY_OVERALL_RATING);
            if (overallRatingBundle != null) {
                builder.overallRating = (Rating) Rating.CREATOR.fromBundle(overallRatingBundle);
            }
        }
        // Each numeric or boolean field below is guarded by containsKey, so absent entries leave
        // the builder field unset rather than forcing 0 or false.
        if (bundle.containsKey(MediaMetadata.KEY_TRACK_NUMBER)) {
            builder.trackNumber = bundle.getInt(MediaMetadata.KEY_TRACK_NUMBER);
        }
        if (bundle.containsKey(MediaMetadata.KEY_TOTAL_TRACK_COUNT)) {
            builder.totalTrackCount = bundle.getInt(MediaMetadata.KEY_TOTAL_TRACK_COUNT);
        }
        if (bundle.containsKey(MediaMetadata.KEY_FOLDER_TYPE)) {
            builder.folderType = bundle.getInt(MediaMetadata.KEY_FOLDER_TYPE);
        }
        if (bundle.containsKey(MediaMetadata.KEY_IS_BROWSABLE)) {
            builder.isBrowsable = bundle.getBoolean(MediaMetadata.KEY_IS_BROWSABLE);
        }
        if (bundle.containsKey(MediaMetadata.KEY_IS_PLAYABLE)) {
            builder.isPlayable = bundle.getBoolean(MediaMetadata.KEY_IS_PLAYABLE);
        }
        if (bundle.containsKey(MediaMetadata.KEY_RECORDING_YEAR)) {
            builder.recordingYear = bundle.getInt(MediaMetadata.KEY_RECORDING_YEAR);
        }
        if (bundle.containsKey(MediaMetadata.KEY_RECORDING_MONTH)) {
            builder.recordingMonth = bundle.getInt(MediaMetadata.KEY_RECORDING_MONTH);
        }
        if (bundle.containsKey(MediaMetadata.KEY_RECORDING_DAY)) {
            builder.recordingDay = bundle.getInt(MediaMetadata.KEY_RECORDING_DAY);
        }
        if (bundle.containsKey(MediaMetadata.KEY_RELEASE_YEAR)) {
            builder.releaseYear = bundle.getInt(MediaMetadata.KEY_RELEASE_YEAR);
        }
        if (bundle.containsKey(MediaMetadata.KEY_RELEASE_MONTH)) {
            builder.releaseMonth = bundle.getInt(MediaMetadata.KEY_RELEASE_MONTH);
        }
        if (bundle.containsKey(MediaMetadata.KEY_RELEASE_DAY)) {
            builder.releaseDay = bundle.getInt(MediaMetadata.KEY_RELEASE_DAY);
        }
        if (bundle.containsKey(MediaMetadata.KEY_DISC_NUMBER)) {
            builder.discNumber = bundle.getInt(MediaMetadata.KEY_DISC_NUMBER);
        }
        if (bundle.containsKey(MediaMetadata.KEY_TOTAL_DISC_COUNT)) {
            builder.totalDiscCount = bundle.getInt(MediaMetadata.KEY_TOTAL_DISC_COUNT);
        }
        if (bundle.containsKey(MediaMetadata.KEY_MEDIA_TYPE)) {
            builder.mediaType = bundle.getInt(MediaMetadata.KEY_MEDIA_TYPE);
        }
        return new MediaMetadata(builder);
    }

    private static RequestMetadata requestMetadataFromBundle(Bundle bundle) {
        RequestMetadataBuilder builder = new RequestMetadataBuilder();
        // All three request fields are null when their keys are absent.
        builder.mediaUri = bundle.getParcelable(RequestMetadata.KEY_MEDIA_URI);
        builder.searchQuery = bundle.getString(RequestMetadata.KEY_SEARCH_QUERY);
        builder.extras = bundle.getBundle(RequestMetadata.KEY_EXTRAS);
        return new RequestMetadata(builder);
    }

    private static ClippingProperties clippingFromBundle(Bundle bundle) {
        ClippingBuilder builder = new ClippingBuilder();
        ClippingConfiguration defaults = ClippingConfiguration.DEFAULT;
        // The start position falls back to DEFAULT's value and must be non-negative, so a stored
        // -1 fails the check.
        long startPositionMs = bundle.getLong(ClippingConfiguration.KEY_START_POSITION_MS, defaults.startPositionMs);
        Checks.checkArgument(startPositionMs >= 0L);
        builder.startPositionMs = startPositionMs;
        long endPositionMs = bundle.getLong(ClippingConfiguration.KEY_END_POSITION_MS, defaults.endPositionMs);
        // The end position accepts exactly Long.MIN_VALUE or any value of 0 or more. For example,
        // -5 is rejected while 0 and Long.MIN_VALUE pass.
        Checks.checkArgument(endPositionMs == Long.MIN_VALUE || endPositionMs >= 0L);
        builder.endPositionMs = endPositionMs;
        builder.relativeToLiveWindow = bundle.getBoolean(ClippingConfiguration.KEY_RELATIVE_TO_LIVE_WINDOW, defaults.relativeToLiveWindow);
        builder.relativeToDefaultPosition = bundle.getBoolean(ClippingConfiguration.KEY_RELATIVE_TO_DEFAULT_POSITION, defaults.relativeToDefaultPosition);
        builder.startsAtKeyFrame = bundle.getBoolean(ClippingConfiguration.KEY_STARTS_AT_KEY_FRAME, defaults.startsAtKeyFrame);
        return new ClippingProperties(builder);
    }

    /**
     * Absent offsets read as C.TIME_UNSET and absent speeds as C.RATE_UNSET.
     */
    private static LiveConfiguration liveConfigurationFromBundle(Bundle bundle) {
        // These values are passed unchanged to the constructor.
        return new LiveConfiguration(bundle.getLong(LiveConfiguration.KEY_TARGET_OFFSET_MS, C.TIME_UNSET), bundle.getLong(LiveConfiguration.KEY_MIN_OFFSET_MS, C.TIME_UNSET), bundle.getLong(LiveConfiguration.KEY_MAX_OFFSET_MS, C.TIME_UNSET), bundle.getFloat(LiveConfiguration.KEY_MIN_PLAYBACK_SPEED, C.RATE_UNSET), bundle.getFloat(LiveConfiguration.KEY_MAX_PLAYBACK_SPEED, C.RATE_UNSET));
    }

    private static MediaItem mediaItemFromBundle(Bundle bundle) {
        // A missing media id becomes the empty string, never null.
        String mediaId = bundle.getString(MediaItem.KEY_MEDIA_ID, "");
        Bundle liveBundle = bundle.getBundle(MediaItem.KEY_LIVE_CONFIGURATION);
        // Each nested section below follows one pattern: an absent bundle gives a shared constant,
        // and a present one is decoded by that type's CREATOR.
        LiveConfiguration liveConfiguration = liveBundle == null ? LiveConfiguration.UNSET : (LiveConfiguration) LiveConfiguration.CREATOR.fromBundle(liveBundle);
        Bundle metadataBundle = bundle.getBundle(MediaItem.KEY_MEDIA_METADATA);
        MediaMetadata metadata = metadataBundle == null ? MediaMetadata.EMPTY : (MediaMetadata) MediaMetadata.CREATOR.fromBundle(metadataBundle);
        Bundle clippingBundle = bundle.getBundle(MediaItem.KEY_CLIPPING_PROPERTIES);
        // The clipping bundle is decoded by ClippingConfiguration.CREATOR and cast to
        // ClippingProperties, so that creator must return a ClippingProperties or the cast fails.
        ClippingProperties clipping = clippingBundle == null ? ClippingProperties.UNSET : (ClippingProperties) ClippingConfiguration.CREATOR.fromBundle(clippingBundle);
        Bundle requestBundle = bundle.getBundle(MediaItem.KEY_REQUEST_METADATA);
        RequestMetadata requestMetadata = requestBundle == null ? RequestMetadata.EMPTY : (RequestMetadata) RequestMetadata.CREATOR.fromBundle(requestBundle);
        // The third argument is null because no bundle key is read for it.
        return new MediaItem(mediaId, clipping, null, liveConfiguration, metadata, requestMetadata);
    }
}
