package com.ag.common.file;

import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * File helpers. Saved images go to a directory of the given name on external storage.
 */
public class AGFile {

    private static final String TAG = "AGFile";

    /**
     * Deletes the file (or the directory with what it holds).
     *
     * @return true when nothing is left at path
     */
    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        // Children go first, because File.delete fails on a directory that is not empty.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child.getAbsolutePath());
                }
            }
        }
        // Also true when nothing existed at path to begin with.
        return file.delete() || !file.exists();
    }

    /**
     * The file's size in megabytes with two decimals, e.g. "0.35MB" (the unit the audio sizes
     * use); "0.00MB" when there is no such file.
     */
    public static String getFileSize(String path) {
        long length = TextUtils.isEmpty(path) ? 0 : new File(path).length();
        // A missing file has length 0. E.g. 367001 bytes gives "0.35MB".
        return String.format(Locale.CHINA, "%.2fMB", length / 1024f / 1024f);
    }

    /**
     * Names of the jpg, jpeg and png files directly in dir.
     */
    public static List<String> getJpgsFile(File dir) {
        List<String> names = new ArrayList<>();
        // list returns null when dir is not a directory or cannot be read; an empty list is
        // returned then.
        String[] files = dir == null ? null : dir.list();
        if (files == null) {
            return names;
        }
        for (String name : files) {
            String lower = name.toLowerCase(Locale.ROOT);
            if (lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")) {
                names.add(name);
            }
        }
        return names;
    }

    /**
     * Saves the bitmap as JPEG under a generated name.
     *
     * @return the saved file's path, "" when it could not be saved
     */
    public static String saveBitmap(String dirName, Bitmap bitmap) {
        // Names are unique only to the millisecond, so two saves in the same millisecond write the
        // same file.
        return saveBitmap(dirName, "IMG_" + System.currentTimeMillis() + ".jpg", bitmap, 100);
    }

    /**
     * Saves the bitmap as JPEG (PNG when fileName ends with .png) in dirName on external storage.
     *
     * @return the saved file's path, "" when it could not be saved
     */
    public static String saveBitmap(String dirName, String fileName, Bitmap bitmap, int quality) {
        if (bitmap == null || TextUtils.isEmpty(fileName)) {
            return "";
        }
        File dir = new File(Environment.getExternalStorageDirectory(), dirName);
        if (!dir.exists() && !dir.mkdirs()) {
            return "";
        }
        File file = new File(dir, fileName);
        // For PNG, Bitmap.compress ignores quality.
        Bitmap.CompressFormat format = fileName.toLowerCase(Locale.ROOT).endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (!bitmap.compress(format, quality, out)) {
                return "";
            }
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.e(TAG, "cannot save " + file, e);
            return "";
        } finally {
            // The stream is closed on every path, including failures.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
