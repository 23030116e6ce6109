package eltos.simpledialogfragment.color;

import android.os.Environment;

public final class b {

    /**
     * True when external storage is mounted and writable.
     */
    public static boolean D() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
