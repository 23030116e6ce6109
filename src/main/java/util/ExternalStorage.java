package util;

import android.os.Environment;

public final class ExternalStorage {

    /**
     * True when external storage is mounted and writable.
     */
    public static boolean isWritable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
