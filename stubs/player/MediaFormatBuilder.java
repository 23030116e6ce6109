// Stand-in for the player SDK's format builder (renamed internal); called members only.
package player;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

import video.ColorInfo;

public class MediaFormatBuilder {
    public String id, label, language, codecs, containerMimeType, sampleMimeType;
    /**
     * Zero here; the SDK builder starts width, height and bitrates at -1.
     */
    public int selectionFlags, roleFlags, averageBitrate, peakBitrate, maxInputSize, width, height, rotationDegrees, stereoMode, channelCount, sampleRate, pcmEncoding, encoderDelay, encoderPadding, accessibilityChannel, tileCountHorizontal, tileCountVertical, cryptoType;
    public long subsampleOffsetUs;
    public float frameRate, pixelWidthHeightRatio;
    public Metadata metadata;
    public List initializationData;
    public DrmInitData drmInitData;
    public byte[] projectionData;
    public ColorInfo colorInfo;
}
