package util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import clipart.ImageUtils;

public final class PathUtils {

    /**
     * The _data column of the first row that the query finds, or null when there is none.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {"_data"};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Writes the stream to a new temporary file in the app's cache folder, which the file provider
     * serves, and returns that file.
     */
    public static File copyToTempFile(InputStream inputStream) throws IOException {
        File file = File.createTempFile("picked", ".jpg", ImageUtils.appContext.getCacheDir());
        Files.copy(inputStream, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return file;
    }
}
