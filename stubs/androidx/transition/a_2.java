// Stand-in for an R8-merged helper (renamed) setting the allowed capture policy; it does nothing.
package androidx.transition;

import android.media.AudioAttributes;

public final class a_2 {
    public static void i(AudioAttributes.Builder builder, int policy) {
    }
}
