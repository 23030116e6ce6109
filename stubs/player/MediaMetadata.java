// Stand-in for the player SDK's media metadata (renamed internal); called members only.
package player;

import bundle.BundleFactory;

public class MediaMetadata implements BundleStorable {
    public static final BundleCreator CREATOR = new BundleFactory(19);
    public static final MediaMetadata EMPTY = new MediaMetadata(new MediaMetadataBuilder());
    public static final String KEY_TITLE = "title", KEY_ARTIST = "artist", KEY_ALBUM_TITLE = "album_title",
            KEY_ALBUM_ARTIST = "album_artist", KEY_DISPLAY_TITLE = "display_title", KEY_SUBTITLE = "subtitle",
            KEY_DESCRIPTION = "description", KEY_WRITER = "writer", KEY_COMPOSER = "composer",
            KEY_CONDUCTOR = "conductor", KEY_GENRE = "genre", KEY_COMPILATION = "compilation", KEY_STATION = "station",
            KEY_TRACK_NUMBER = "track_number", KEY_TOTAL_TRACK_COUNT = "total_track_count",
            KEY_FOLDER_TYPE = "folder_type", KEY_RECORDING_YEAR = "recording_year",
            KEY_RECORDING_MONTH = "recording_month", KEY_RECORDING_DAY = "recording_day",
            KEY_RELEASE_YEAR = "release_year", KEY_RELEASE_MONTH = "release_month", KEY_RELEASE_DAY = "release_day",
            KEY_DISC_NUMBER = "disc_number", KEY_TOTAL_DISC_COUNT = "total_disc_count", KEY_MEDIA_TYPE = "media_type",
            KEY_ARTWORK_DATA = "artwork_data", KEY_ARTWORK_DATA_TYPE = "artwork_data_type",
            KEY_ARTWORK_URI = "artwork_uri", KEY_EXTRAS = "extras", KEY_USER_RATING = "user_rating",
            KEY_OVERALL_RATING = "overall_rating", KEY_IS_BROWSABLE = "is_browsable", KEY_IS_PLAYABLE = "is_playable";
    public final MediaMetadataBuilder builder;

    /**
     * The builder is only stored and nothing is copied out; the SDK's metadata copies each builder
     * value into its own final fields.
     */
    public MediaMetadata(MediaMetadataBuilder builder) {
        this.builder = builder;
    }
}
