package com.ag.common.tool;

import android.content.Context;

import com.ag.common.file.AGFile;

import java.io.File;

/**
 * Deletes the app's cached data.
 */
public class DataCleanManager {

    /**
     * Everything in the app's internal cache directory.
     */
    public static void cleanInternalCache(Context context) {
        deleteChildren(context.getCacheDir());
    }

    /**
     * The app's SQLite databases (the databases directory).
     */
    public static void cleanDatabases(Context context) {
        // Only a path is needed here; the name "x" just serves to reach its parent, the databases
        // directory.
        File databases = context.getDatabasePath("x").getParentFile();
        deleteChildren(databases);
    }

    /**
     * Deletes only the entries inside dir, not dir itself. A missing dir or a plain file does
     * nothing.
     */
    private static void deleteChildren(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        // listFiles returns null on an I/O error.
        if (children == null) {
            return;
        }
        for (File child : children) {
            AGFile.deleteFile(child.getAbsolutePath());
        }
    }
}
