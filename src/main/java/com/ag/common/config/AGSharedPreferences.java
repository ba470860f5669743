package com.ag.common.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * String key/value store kept in one SharedPreferences file. Objects are stored by the callers as
 * Gson JSON and read back with getObjectFromJson. A missing key reads as "".
 */
public class AGSharedPreferences {

    private static final String FILE_NAME = "ag_shared_preferences";
    private static final String KEY_FIRST_APP_ENTER = "ag_first_app_enter";

    /**
     * Every key of the app shares this one file.
     */
    private static SharedPreferences getPreferences(Context context, int mode) {
        return context.getSharedPreferences(FILE_NAME, mode);
    }

    public static void setSharePReferencesValue(String key, String value, Context context) {
        // apply writes to disk in the background. Reads in this process see the new value at once.
        getPreferences(context, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getValueBySharePreference(String key, Context context) {
        return getValueBySharePreference(key, Context.MODE_PRIVATE, context);
    }

    /**
     * @param mode the file's open mode (Context.MODE_PRIVATE, 0)
     */
    public static String getValueBySharePreference(String key, int mode, Context context) {
        // A missing key reads as "" rather than null.
        return getPreferences(context, mode).getString(key, "");
    }

    /**
     * The stored JSON decoded as cls, or null when nothing (or no valid JSON) is stored.
     */
    public static <T> T getObjectFromJson(Context context, String key, Class<T> cls) {
        String json = getValueBySharePreference(key, context);
        // A missing or cleared key gives null without calling Gson.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // JSON of the wrong shape throws a JsonParseException subtype, which is caught below.
            return new Gson().fromJson(json, cls);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * True until setFirstAppEnter has been called once on this install.
     */
    public static boolean isFirstAppEnter(Context context) {
        // Defaults to true, so a fresh install or cleared data reads as the first enter.
        return getPreferences(context, Context.MODE_PRIVATE).getBoolean(KEY_FIRST_APP_ENTER, true);
    }

    public static void setFirstAppEnter(Context context) {
        getPreferences(context, Context.MODE_PRIVATE).edit().putBoolean(KEY_FIRST_APP_ENTER, false).apply();
    }

    public static void clearInfo(Context context, String key) {
        // After removal, the getters read "" and getObjectFromJson returns null.
        getPreferences(context, Context.MODE_PRIVATE).edit().remove(key).apply();
    }
}
