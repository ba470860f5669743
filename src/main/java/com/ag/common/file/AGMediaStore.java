package com.ag.common.file;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import java.io.File;

/**
 * Makes saved images visible in the gallery.
 */
public class AGMediaStore {

    private static final String TAG = "AGMediaStore";

    /**
     * Adds the image file (a file:// Uri) to the gallery.
     */
    public static void insertImage(Context context, Uri uri) {
        File file = new File(uri.getPath());
        // Only an existing regular file is scanned; anything else is logged and skipped.
        if (!file.isFile()) {
            Log.e(TAG, "no image at " + file);
            return;
        }
        notifyImageUpdate(context, uri);
    }

    /**
     * Has the media scanner pick up the new or changed file (a file:// Uri).
     */
    public static void notifyImageUpdate(Context context, Uri uri) {
        if (uri == null || uri.getPath() == null) {
            return;
        }
        // The application context keeps the scanner connection from holding an activity. The null
        // MIME type lets the scanner judge by extension.
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{uri.getPath()}, null, null);
    }
}
