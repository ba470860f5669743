/*
 * Reads the app's own PackageInfo from the package manager and returns its version code or version
 * name. When the lookup fails, it returns 0 or "" instead.
 */
package com.ag.common.res;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The app's own version.
 */
public class AGPackage {

    /**
     * versionCode, or 0 when it cannot be read.
     */
    @SuppressWarnings("deprecation")
    public static int getPackageCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * versionName, or "" when it cannot be read.
     */
    public static String getPackageVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 ask only for the basic fields. A NameNotFoundException becomes null, and
            // both public methods turn that null into their default.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
