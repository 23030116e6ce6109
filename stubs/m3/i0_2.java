// Stand-in for the merged image loader's utilities (Picasso's Utils): shared key builder and log line.
package m3;

import android.util.Log;

public final class i0_2 {
    public static final StringBuilder a = new StringBuilder();

    public static void f(String owner, String verb, String logId, String extras) {
        Log.d("Picasso", owner + " " + verb + " " + logId + " " + extras);
    }
}
