/*
 * Restores objects from Bundles through a BundleFactory built with a kind number, then checks each
 * result field by field. The tests use kind 25 for ratings, 19 for metadata, 16 for clipping, 17
 * for live settings and 15 for a whole media item, whose nested Bundles come back as those parts.
 * The cases pin down the defaults for missing keys. They also check where an absent key must stay
 * distinguishable from a stored zero or false.
 */
package bundle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import player.ClippingConfiguration;
import player.ClippingProperties;
import player.HeartRating;
import player.LiveConfiguration;
import player.MediaItem;
import player.MediaMetadata;
import player.MediaMetadataBuilder;
import player.PercentageRating;
import player.Rating;
import player.RequestMetadata;
import player.StarRating;
import player.ThumbRating;

@RunWith(RobolectricTestRunner.class)
public class BundleFactoryTest {

    private static Object restore(int kind, Bundle bundle) {
        return new BundleFactory(kind).fromBundle(bundle);
    }

    /**
     * Builds a rating Bundle that holds only its type. As the casts in the next test show, 0 gives
     * a heart rating, 1 a percentage, 2 a star and 3 a thumb rating.
     */
    private static Bundle rating(int type) {
        Bundle b = new Bundle();
        b.putInt(Rating.KEY_RATING_TYPE, type);
        return b;
    }

    @Test
    public void ratingDispatchesOnStoredTypeAndReadsValuesOnlyWhenRated() {
        Bundle heart = rating(0);
        heart.putBoolean(HeartRating.KEY_IS_HEART, true);
        // Without KEY_RATED the stored heart flag is ignored and isHeart stays null; once rated it
        // reads back as TRUE.
        assertNull(((HeartRating) restore(25, heart)).isHeart);
        heart.putBoolean(HeartRating.KEY_RATED, true);
        assertEquals(Boolean.TRUE, ((HeartRating) restore(25, heart)).isHeart);

        Bundle percent = rating(1);
        // Percentage has no rated flag: whether KEY_PERCENT is present alone decides between null
        // and 42.5.
        assertNull(((PercentageRating) restore(25, percent)).percent);
        percent.putFloat(PercentageRating.KEY_PERCENT, 42.5f);
        assertEquals(42.5f, ((PercentageRating) restore(25, percent)).percent, 0f);

        // An unrated star rating still gets a maximum, 5 by default, while its value stays null;
        // with both keys stored, 4 and 2.5 come back.
        StarRating unrated = (StarRating) restore(25, rating(2));
        assertEquals(5, unrated.maxStars);
        assertNull(unrated.starRating);
        Bundle stars = rating(2);
        stars.putInt(StarRating.KEY_MAX_STARS, 4);
        stars.putFloat(StarRating.KEY_STAR_RATING, 2.5f);
        StarRating star = (StarRating) restore(25, stars);
        assertEquals(4, star.maxStars);
        assertEquals(2.5f, star.starRating, 0f);

        Bundle thumb = rating(3);
        thumb.putBoolean(ThumbRating.KEY_RATED, true);
        // Rated but with no thumbs-up key, isThumbsUp reads back as FALSE rather than null.
        assertEquals(Boolean.FALSE, ((ThumbRating) restore(25, thumb)).isThumbsUp);
    }

    @Test
    public void unknownOrMissingRatingTypeIsRejected() {
        // The message carries the type that was read, and a Bundle with no type key reports -1, so
        // -1 is the default used for a missing type.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> restore(25, rating(7)));
        assertEquals("Unknown RatingType: 7", e.getMessage());
        e = assertThrows(IllegalArgumentException.class, () -> restore(25, new Bundle()));
        assertEquals("Unknown RatingType: -1", e.getMessage());
    }

    @Test
    public void metadataRestoresTextArtworkRatingsAndOnlyPresentNumbers() {
        // The artwork must come back equal to this array but as a different instance, so the
        // restored bytes and this array are separate objects.
        byte[] art = {1, 2, 3};
        Bundle b = new Bundle();
        b.putCharSequence(MediaMetadata.KEY_TITLE, "Title");
        b.putCharSequence(MediaMetadata.KEY_STATION, "Radio");
        b.putByteArray(MediaMetadata.KEY_ARTWORK_DATA, art);
        b.putInt(MediaMetadata.KEY_ARTWORK_DATA_TYPE, 0);
        b.putParcelable(MediaMetadata.KEY_ARTWORK_URI, Uri.parse("content://art/1"));
        // Track number 0 and isPlayable false show that a present key is restored even when its
        // value equals the type's default.
        b.putInt(MediaMetadata.KEY_TRACK_NUMBER, 0);
        b.putInt(MediaMetadata.KEY_RELEASE_YEAR, 1999);
        b.putBoolean(MediaMetadata.KEY_IS_PLAYABLE, false);
        Bundle heart = rating(0);
        heart.putBoolean(HeartRating.KEY_RATED, true);
        heart.putBoolean(HeartRating.KEY_IS_HEART, true);
        // The user rating is a nested Bundle that is restored as a rating, like those in the first
        // test.
        b.putBundle(MediaMetadata.KEY_USER_RATING, heart);

        MediaMetadataBuilder m = ((MediaMetadata) restore(19, b)).builder;
        assertEquals("Title", m.title);
        assertEquals("Radio", m.station);
        assertNull(m.artist);
        assertArrayEquals(art, m.artworkData);
        assertNotSame(art, m.artworkData);
        assertEquals(Integer.valueOf(0), m.artworkDataType);
        assertEquals(Uri.parse("content://art/1"), m.artworkUri);
        assertEquals(Integer.valueOf(0), m.trackNumber);
        assertEquals(Integer.valueOf(1999), m.releaseYear);
        // Keys that were never put stay null, for numbers and flags alike.
        assertNull(m.totalTrackCount);
        assertNull(m.releaseMonth);
        assertEquals(Boolean.FALSE, m.isPlayable);
        assertNull(m.isBrowsable);
        assertEquals(Boolean.TRUE, ((HeartRating) m.userRating).isHeart);
        assertNull(m.overallRating);

        // An empty Bundle leaves both artwork fields null, not an empty array or 0.
        MediaMetadataBuilder empty = ((MediaMetadata) restore(19, new Bundle())).builder;
        assertNull(empty.artworkData);
        assertNull(empty.artworkDataType);
    }

    @Test
    public void clippingRestoresPositionsAndFlagsAndChecksPositions() {
        Bundle b = new Bundle();
        b.putLong(ClippingConfiguration.KEY_START_POSITION_MS, 1500L);
        b.putLong(ClippingConfiguration.KEY_END_POSITION_MS, 9000L);
        b.putBoolean(ClippingConfiguration.KEY_RELATIVE_TO_DEFAULT_POSITION, true);
        // startsAtKeyFrame was not stored and reads back false.
        ClippingProperties c = (ClippingProperties) restore(16, b);
        assertEquals(1500L, c.startPositionMs);
        assertEquals(9000L, c.endPositionMs);
        assertTrue(c.relativeToDefaultPosition);
        assertFalse(c.startsAtKeyFrame);

        // Missing positions fall back to the values of the shared DEFAULT.
        ClippingProperties defaults = (ClippingProperties) restore(16, new Bundle());
        assertEquals(ClippingConfiguration.DEFAULT.startPositionMs, defaults.startPositionMs);
        assertEquals(ClippingConfiguration.DEFAULT.endPositionMs, defaults.endPositionMs);
    }

    @Test
    public void liveConfigurationRestoresValuesAndUnsetMarkersForMissingKeys() {
        Bundle b = new Bundle();
        b.putLong(LiveConfiguration.KEY_TARGET_OFFSET_MS, 3000L);
        b.putFloat(LiveConfiguration.KEY_MAX_PLAYBACK_SPEED, 1.25f);
        LiveConfiguration live = (LiveConfiguration) restore(17, b);
        assertEquals(3000L, live.targetOffsetMs);
        // Missing long keys come back as -9223372036854775807, which is Long.MIN_VALUE + 1, and
        // the missing float comes back as -Float.MAX_VALUE. These unset markers are distinct from
        // a real 0.
        assertEquals(-9223372036854775807L, live.minOffsetMs);
        assertEquals(-9223372036854775807L, live.maxOffsetMs);
        assertEquals(-Float.MAX_VALUE, live.minPlaybackSpeed, 0f);
        assertEquals(1.25f, live.maxPlaybackSpeed, 0f);
    }

    @Test
    public void mediaItemUsesSharedConstantsForMissingPartsAndRestoresPresentOnes() {
        // An empty Bundle yields an empty media id and no local configuration. It also yields the
        // very same shared UNSET and EMPTY instances, checked by identity.
        MediaItem bare = (MediaItem) restore(15, new Bundle());
        assertEquals("", bare.mediaId);
        assertSame(LiveConfiguration.UNSET, bare.liveConfiguration);
        assertSame(MediaMetadata.EMPTY, bare.mediaMetadata);
        assertSame(ClippingProperties.UNSET, bare.clipping);
        assertSame(RequestMetadata.EMPTY, bare.requestMetadata);
        assertNull(bare.localConfiguration);

        // Each nested Bundle sets a single key, so the assertions below show that each part was
        // restored from its Bundle rather than replaced by its shared constant.
        Bundle live = new Bundle();
        live.putLong(LiveConfiguration.KEY_MIN_OFFSET_MS, 500L);
        Bundle metadata = new Bundle();
        metadata.putCharSequence(MediaMetadata.KEY_ARTIST, "Artist");
        Bundle clipping = new Bundle();
        clipping.putLong(ClippingConfiguration.KEY_START_POSITION_MS, 20L);
        Bundle request = new Bundle();
        request.putString(RequestMetadata.KEY_SEARCH_QUERY, "query");
        Bundle b = new Bundle();
        b.putString(MediaItem.KEY_MEDIA_ID, "id-1");
        b.putBundle(MediaItem.KEY_LIVE_CONFIGURATION, live);
        b.putBundle(MediaItem.KEY_MEDIA_METADATA, metadata);
        b.putBundle(MediaItem.KEY_CLIPPING_PROPERTIES, clipping);
        b.putBundle(MediaItem.KEY_REQUEST_METADATA, request);

        MediaItem item = (MediaItem) restore(15, b);
        assertEquals("id-1", item.mediaId);
        assertEquals(500L, item.liveConfiguration.minOffsetMs);
        assertEquals("Artist", item.mediaMetadata.builder.artist);
        assertEquals(20L, item.clipping.startPositionMs);
        assertEquals("query", item.requestMetadata.builder.searchQuery);
        // Only the search query was stored, so the request's media URI stays null.
        assertNull(item.requestMetadata.builder.mediaUri);
    }
}
