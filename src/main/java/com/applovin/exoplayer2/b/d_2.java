package com.applovin.exoplayer2.b;

import android.media.AudioAttributes;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.applovin.exoplayer2.l.ai;

/**
 * Immutable set of four audio attribute ints, with a platform AudioAttributes built from them on
 * demand. Equality and hash use only the four ints, never the cached object.
 */
public final class d_2 implements com.applovin.exoplayer2.g_2 {

    /**
     * Instance holding the builder defaults 0, 0, 1, 1.
     */
    public static final d_2 jD = new d_2.a_2().dB();
    public static final com.applovin.exoplayer2.g_2.a_2<d_2> br =
            new androidx.constraintlayout.core.state.b(8);
    @Nullable
    private AudioAttributes jI;
    public final int jE;
    public final int jF;
    public final int jG;
    public final int jH;

    /**
     * Reads keys "0" to "3". A missing key leaves that field at its builder default, so an empty
     * bundle yields a value equal to jD.
     */
    private static d_2 t(Bundle bundle) {
        d_2.a_2 builder = new d_2.a_2();
        if (bundle.containsKey(t(0))) {
            builder.ar(bundle.getInt(t(0)));
        }
        if (bundle.containsKey(t(1))) {
            builder.as(bundle.getInt(t(1)));
        }
        if (bundle.containsKey(t(2))) {
            builder.at(bundle.getInt(t(2)));
        }
        if (bundle.containsKey(t(3))) {
            builder.au(bundle.getInt(t(3)));
        }
        return builder.dB();
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public AudioAttributes dA() {
        if (jI == null) {
            AudioAttributes.Builder builder = new AudioAttributes.Builder()
                    .setContentType(jE)
                    .setFlags(jF)
                    .setUsage(jG);
            if (ai.acV >= Build.VERSION_CODES.Q) {
                androidx.transition.a_2.i(builder, jH);
            }
            jI = builder.build();
        }
        return jI;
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
        return jE == other.jE && jF == other.jF && jG == other.jG && jH == other.jH;
    }

    @Override
    public int hashCode() {
        // 31-multiplier hash that wraps on int overflow. The defaults 0, 0, 1, 1 give 15699889.
        return ((((((527 + jE) * 31) + jF) * 31) + jG) * 31) + jH;
    }

    private d_2(int jE, int jF, int jG, int jH) {
        this.jE = jE;
        this.jF = jF;
        this.jG = jG;
        this.jH = jH;
    }

    // Bundle keys are the field index written in base 36.
    private static String t(int i) {
        return Integer.toString(i, 36);
    }

    public static d_2 a(Bundle bundle) {
        return t(bundle);
    }

    /**
     * Each setter returns this for chaining. dB makes a new instance on every call.
     */
    public static final class a_2 {
        private int jE = 0;
        private int jF = 0;
        private int jG = 1;
        private int jH = 1;

        public d_2.a_2 ar(int jE) {
            this.jE = jE;
            return this;
        }

        public d_2.a_2 as(int jF) {
            this.jF = jF;
            return this;
        }

        public d_2.a_2 at(int jG) {
            this.jG = jG;
            return this;
        }

        public d_2.a_2 au(int jH) {
            this.jH = jH;
            return this;
        }

        public d_2 dB() {
            return new d_2(jE, jF, jG, jH);
        }
    }
}
