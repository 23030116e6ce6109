// Stand-in for the player SDK's media metadata builder (renamed internal); called members only.
package player;

import android.net.Uri;
import android.os.Bundle;

/**
 * Public fields here; the SDK builder keeps them private behind setters.
 */
public class MediaMetadataBuilder {
    public CharSequence title, artist, albumTitle, albumArtist, displayTitle, subtitle, description, writer, composer, conductor, genre, compilation, station;
    public byte[] artworkData;
    public Integer artworkDataType;
    public Uri artworkUri;
    public Bundle extras;
    public Rating userRating, overallRating;
    public Integer trackNumber, totalTrackCount, folderType, recordingYear, recordingMonth, recordingDay, releaseYear, releaseMonth, releaseDay, discNumber, totalDiscCount, mediaType;
    public Boolean isBrowsable, isPlayable;
}
