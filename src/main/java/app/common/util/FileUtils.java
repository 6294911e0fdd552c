/*
 * Helpers that turn an Android Uri into a display name or a file path through the content
 * resolver, falling back to the Uri's own path, and that split a name at its last dot. Each query
 * method closes its cursor itself; splitExtension only works on the string.
 */
package app.common.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;

public class FileUtils {
    public static String getFileName(Context context, Uri fileUri) {
        String result = null;
        // Only content URIs are queried; other schemes, such as file, go straight to the path
        // fallback.
        if ("content".equals(fileUri.getScheme())) {
            Cursor cursor = context.getContentResolver().query(fileUri, null, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        // Only the first row is read; an exception is printed and swallowed,
                        // leaving result null so the path fallback below still runs.
                        result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    cursor.close();
                }
            }
        }
        if (result == null) {
            result = fileUri.getPath();
            // Keeps the text after the last separator, e.g. /a/b/photo.jpg gives photo.jpg; with
            // no separator the whole path is kept.
            int cut = result.lastIndexOf(File.separator);
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }
    public static String[] splitExtension(String path) {
        int idx = path.lastIndexOf(".");
        String name, extension = "";
        if (idx != -1) {
            name = path.substring(0, idx);
            // The extension keeps its dot: photo.tar.gz splits into photo.tar and .gz, while a
            // name with no dot gets an empty extension.
            extension = path.substring(idx);
        } else {
            name = path;
        }
        String[] result = new String[2];
        result[0] = name;
        result[1] = extension;
        return result;
    }

    /**
     * Reads the DATA column from the first row. Falls back to the URI path when the query
     * returns no cursor or no rows.
     */
    public static String getFilePath(Context context, Uri uri) {
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            return uri.getPath();
        } else {
            try {
                if (!cursor.moveToFirst()) {
                    return uri.getPath();
                }
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                String path = cursor.getString(idx);
                return path;
            } finally {
                cursor.close();
            }
        }
    }
}
