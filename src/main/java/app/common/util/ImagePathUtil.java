/*
 * Resolves an image picker Uri to a readable local path in stages. getPath tries the file Uri's
 * own path, a document id mapped to external storage or a media store row, or a DATA column query
 * on a content Uri; if none yields a readable file, copyToCache copies the stream into the cache
 * folder. getDocumentPath and getDataColumn return null instead of throwing for cases they cannot
 * map, leaving the choice to that fallback. Failures are logged and end in null.
 */
package app.common.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns the Uri the image picker returns into a file path the app can read.
 */
public final class ImagePathUtil {

    private ImagePathUtil() {
    }

    /**
     * The file path behind uri: file Uris give their path; document and media Uris give the
     * media store's DATA column; anything else (or a Uri without a readable DATA column) is copied
     * into the cache folder and that copy's path is returned. Null when uri is null or unreadable.
     */
    public static String getPath(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        String path = null;
        try {
            // The document check comes before the generic content branch because document Uris
            // also use the content scheme, and a plain DATA query would not map their document id.
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                path = uri.getPath();
            } else if (DocumentsContract.isDocumentUri(context, uri)) {
                path = getDocumentPath(context, uri);
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                path = getDataColumn(context, uri, null, null);
            }
        } catch (Exception e) {
            DevLog.logDeveloperError("ImagePathUtil#getPath: " + e.getMessage());
        }
        // canRead catches stale DATA paths or ones the app cannot open, and those are copied
        // instead.
        if (!TextUtils.isEmpty(path) && new File(path).canRead()) {
            return path;
        }
        return copyToCache(context, uri);
    }

    private static String getDocumentPath(Context context, Uri uri) {
        String docId = DocumentsContract.getDocumentId(uri);
        String authority = uri.getAuthority();
        if ("com.android.externalstorage.documents".equals(authority)) {
            // "primary:DCIM/a.jpg" splits into "primary" and "DCIM/a.jpg", giving the external
            // storage root plus /DCIM/a.jpg; other volumes return null and get copied.
            String[] split = docId.split(":");
            if (split.length > 1 && "primary".equalsIgnoreCase(split[0])) {
                return Environment.getExternalStorageDirectory() + File.separator + split[1];
            }
        } else if ("com.android.providers.downloads.documents".equals(authority)) {
            try {
                // Document ids that are not plain numbers fail parseLong and return null, so
                // getPath falls back to copying.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                        Long.parseLong(docId));
                return getDataColumn(context, contentUri, null, null);
            } catch (NumberFormatException e) {
                return null;
            }
        } else if ("com.android.providers.media.documents".equals(authority)) {
            // "image:42" queries the images table for _ID 42; any type other than video or audio
            // is looked up among images.
            String[] split = docId.split(":");
            if (split.length > 1) {
                Uri contentUri;
                if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                }
                return getDataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?", new String[]{split[1]});
            }
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        // Only the first row is read; the resource statement closes the cursor and also accepts a
        // null one.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                // getColumnIndex gives -1 when the provider has no DATA column, which leads to
                // null.
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            DevLog.logDeveloperError("ImagePathUtil#getDataColumn: " + e.getMessage());
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            File dir = new File(context.getCacheDir(), "picked");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // createTempFile picks a unique name per call, so separate picks never overwrite each
            // other; the .png suffix is used whatever the source format is.
            File file = File.createTempFile("img_", ".png", dir);
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                // Copies in 8 KB chunks until read returns -1 at end of stream.
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                }
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            DevLog.logDeveloperError("ImagePathUtil#copyToCache: " + e.getMessage());
            return null;
        }
    }
}
