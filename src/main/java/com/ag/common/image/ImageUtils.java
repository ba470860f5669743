/*
 * Turns an image Uri into a file path on the device, or null. getPath picks a branch by the Uri's
 * form: a file Uri gives its own path, a document Uri goes to getDocumentPath, and other content
 * Uris go to queryDataColumn. getDocumentPath either builds an external-storage path itself or
 * asks queryDataColumn to look up a media id in MediaStore.
 */
package com.ag.common.image;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Image locations.
 */
public class ImageUtils {

    /**
     * The file path of an image Uri from the gallery or a document picker (file://, MediaStore
     * content://, or a media / external-storage document), or null when it has none.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file Uri already carries the path, so no lookup is needed.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Document Uris also use the content scheme, so this check has to come before the content
        // branch; otherwise they would be queried directly instead of being resolved by their
        // document id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            return getDocumentPath(context, uri);
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return queryDataColumn(context, uri, null, null);
        }
        return null;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static String getDocumentPath(Context context, Uri uri) {
        String documentId = DocumentsContract.getDocumentId(uri);
        // An id such as "primary:DCIM/a.jpg" splits into ["primary", "DCIM/a.jpg"], which gives
        // the external storage directory + "/DCIM/a.jpg"; an id with no colon gives one part and
        // ends in null.
        String[] parts = documentId.split(":");
        String authority = uri.getAuthority();
        if ("com.android.externalstorage.documents".equals(authority)) {
            if (parts.length > 1 && "primary".equalsIgnoreCase(parts[0])) {
                return Environment.getExternalStorageDirectory() + "/" + parts[1];
            }
            return null;
        }
        // A media document id such as "image:42" becomes the query _ID=42 against the external
        // images table.
        if ("com.android.providers.media.documents".equals(authority) && parts.length > 1) {
            return queryDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Images.Media._ID + "=?", new String[]{parts[1]});
        }
        return null;
    }

    private static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.Images.Media.DATA;
        Cursor cursor = null;
        try {
            // The finally block closes the cursor on every return and on a thrown exception; no
            // row, or no DATA column in the result, gives null.
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                return index >= 0 ? cursor.getString(index) : null;
            }
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
