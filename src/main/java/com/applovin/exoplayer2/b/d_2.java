/*
 * An immutable set of audio attributes: content type, flags, usage and capture policy. It is made
 * through the nested builder or restored from a Bundle whose keys are field indexes. The matching
 * Android AudioAttributes object is built the first time it is asked for and then cached. Equality
 * and hashing use only the four ints, so the cached platform object never affects comparison.
 */
package com.applovin.exoplayer2.b;

import android.media.AudioAttributes;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.applovin.exoplayer2.l.ai;

public final class d_2 implements com.applovin.exoplayer2.g_2 {

    /**
     * Made from the builder defaults: content type 0, flags 0, usage 1, capture policy 1.
     */
    public static final d_2 DEFAULT = new d_2.a_2().build();
    public static final com.applovin.exoplayer2.g_2.a_2<d_2> CREATOR =
            new androidx.constraintlayout.core.state.b(8);
    /**
     * Null until getAudioAttributes first runs. The field is read and written without
     * synchronization, so two threads can each build an object, and the last write is kept.
     */
    @Nullable
    private AudioAttributes audioAttributes;
    public final int contentType;
    public final int flags;
    public final int usage;
    public final int allowedCapturePolicy;

    /**
     * Reads keys "0" to "3". A missing key leaves that field at its builder default, so an empty
     * bundle yields a value equal to DEFAULT.
     */
    private static d_2 t(Bundle bundle) {
        d_2.a_2 builder = new d_2.a_2();
        if (bundle.containsKey(t(0))) {
            builder.setContentType(bundle.getInt(t(0)));
        }
        if (bundle.containsKey(t(1))) {
            builder.setFlags(bundle.getInt(t(1)));
        }
        if (bundle.containsKey(t(2))) {
            builder.setUsage(bundle.getInt(t(2)));
        }
        if (bundle.containsKey(t(3))) {
            builder.setAllowedCapturePolicy(bundle.getInt(t(3)));
        }
        return builder.build();
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public AudioAttributes getAudioAttributes() {
        if (audioAttributes == null) {
            AudioAttributes.Builder builder = new AudioAttributes.Builder()
                    .setContentType(contentType)
                    .setFlags(flags)
                    .setUsage(usage);
            // The capture policy is applied only on API level Q or later. On older levels it stays
            // on this object but is left out of the platform attributes.
            if (ai.acV >= Build.VERSION_CODES.Q) {
                androidx.transition.a_2.i(builder, allowedCapturePolicy);
            }
            audioAttributes = builder.build();
        }
        return audioAttributes;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || d_2.class != obj.getClass()) {
            return false;
        }
        d_2 other = (d_2) obj;
        return contentType == other.contentType && flags == other.flags && usage == other.usage
                && allowedCapturePolicy == other.allowedCapturePolicy;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold seeded with 527. The defaults 0, 0, 1, 1 give 527, then 16337,
        // 506447, 506448, 15699888, and finally 15699889.
        return ((((((527 + contentType) * 31) + flags) * 31) + usage) * 31) + allowedCapturePolicy;
    }

    private d_2(int contentType, int flags, int usage, int allowedCapturePolicy) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
    }

    // Bundle keys are the field index written in base 36.
    private static String t(int i) {
        // For the indexes 0 to 3 the result is the single digit, so 2 gives "2".
        return Integer.toString(i, 36);
    }

    /**
     * The public entry point, which hands the bundle to the private t(Bundle) reader.
     */
    public static d_2 fromBundle(Bundle bundle) {
        return t(bundle);
    }

    /**
     * Each setter returns this for chaining. build makes a new instance on every call.
     */
    public static final class a_2 {
        /**
         * These start values match DEFAULT, so an untouched builder and an empty bundle both
         * produce values equal to it.
         */
        private int contentType = 0;
        private int flags = 0;
        private int usage = 1;
        private int allowedCapturePolicy = 1;

        public d_2.a_2 setContentType(int contentType) {
            this.contentType = contentType;
            return this;
        }

        public d_2.a_2 setFlags(int flags) {
            this.flags = flags;
            return this;
        }

        public d_2.a_2 setUsage(int usage) {
            this.usage = usage;
            return this;
        }

        public d_2.a_2 setAllowedCapturePolicy(int allowedCapturePolicy) {
            this.allowedCapturePolicy = allowedCapturePolicy;
            return this;
        }

        public d_2 build() {
            return new d_2(contentType, flags, usage, allowedCapturePolicy);
        }
    }
}
