/*
 * Static readers for values passed between screens in an extra named Key_Bundle inside an Intent,
 * plus overloads that read the same way from a Bundle directly. Each reader returns the value
 * under the given key. It returns null, or the given default, when the bundle is absent. The
 * Intent overloads need the sender to have stored a Bundle with putExtra(Key_Bundle, bundle).
 */
package com.ag.common.helper;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public class BundleHelper {
    /**
     * The name of the Intent extra that every Intent overload reads its Bundle from.
     */
    public static final String Key_Bundle = "Key_Bundle";
    public static final String Key_1 = "Key_1";
    public static final String Key_2 = "Key_2";
    public static final String Key_3 = "Key_3";
    public static final String Key_4 = "Key_4";
    public static final String Key_Params = "Key_Params";
    public static final String Key_Object = "Key_Object";

    public static String getBundleString(Intent intent, String key) {
        // getBundleExtra returns null when no Bundle is stored under Key_Bundle, so the result is
        // null rather than an exception. The intent itself must be non-null.
        Bundle bundle = intent.getBundleExtra(Key_Bundle);
        if (bundle != null) {
            return bundle.getString(key);
        }

        return null;
    }

    public static String getBundleString(Bundle bundle, String key) {
        if (bundle != null) {
            return bundle.getString(key);
        }
        return null;
    }

    public static int getBundleInt(Intent intent, String key, int defValue) {
        Bundle bundle = intent.getBundleExtra(Key_Bundle);
        if (bundle != null) {
            // Bundle.getInt returns defValue both when the key is absent and when the stored value
            // is not an int.
            return bundle.getInt(key, defValue);
        }

        return defValue;
    }

    public static int getBundleInt(Bundle bundle, String key, int defValue) {
        if (bundle != null) {
            return bundle.getInt(key, defValue);
        }
        return defValue;
    }

    public static boolean getBundleBoolean(Intent intent, String key, boolean defValue) {
        Bundle bundle = intent.getBundleExtra(Key_Bundle);
        if (bundle != null) {
            return bundle.getBoolean(key, defValue);
        }

        return defValue;
    }

    public static boolean getBundleBoolean(Bundle bundle, String key, boolean defValue) {
        if (bundle != null) {
            return bundle.getBoolean(key, defValue);
        }

        return defValue;
    }

    /**
     * The default is a long, so callers may pass an int or a long literal.
     */
    public static long getBundleLong(Intent intent, String key, long defValue) {
        Bundle bundle = intent.getBundleExtra(Key_Bundle);
        if (bundle != null) {
            return bundle.getLong(key, defValue);
        }

        return defValue;
    }

    /**
     * The int default is widened to long, so a long-typed default will not compile here without a
     * cast.
     */
    public static long getBundleLong(Bundle bundle, String key, int defValue) {
        if (bundle != null) {
            return bundle.getLong(key, defValue);
        }

        return defValue;
    }

    public static <T> T getBundleSerializable(Intent intent, String key) {
        Bundle bundle = intent.getBundleExtra(Key_Bundle);
        if (bundle != null) {
            // The cast is unchecked because of erasure. A wrong T shows up as a ClassCastException
            // where the caller uses the result, not on this line.
            return (T) bundle.getSerializable(key);
        }

        return null;
    }

    public static <T> T getBundleSerializable(Bundle bundle, String key) {
        if (bundle != null) {
            return (T) bundle.getSerializable(key);
        }

        return null;
    }

    public static <T> T getBundleParcelable(Intent intent, String key, Class cls) {
        Bundle bundle = intent.getBundleExtra(Key_Bundle);
        if (bundle != null) {
            // Setting the class loader from cls lets the Bundle load the app's Parcelable class
            // when it unparcels. cls only supplies the loader and is not checked against the
            // stored value.
            bundle.setClassLoader(cls.getClassLoader());
            return (T) bundle.getParcelable(key);
        }

        return null;
    }

    public static <T> T getBundleParcelable(Bundle bundle, String key, Class cls) {
        if (bundle != null) {
            bundle.setClassLoader(cls.getClassLoader());
            return (T) bundle.getParcelable(key);
        }

        return null;
    }

    /**
     * Raw list type, so that callers may assign it to, or cast it to, a list of their element type.
     */
    public static ArrayList getBundleParcelableList(Intent intent, String key, Class cls) {
        Bundle bundle = intent.getBundleExtra(Key_Bundle);
        if (bundle != null) {
            bundle.setClassLoader(cls.getClassLoader());
            return bundle.getParcelableArrayList(key);
        }

        return null;
    }

    public static <T> ArrayList<T> getBundleParcelableList(Bundle bundle, String key, Class cls) {
        if (bundle != null) {
            bundle.setClassLoader(cls.getClassLoader());
            return (ArrayList<T>) bundle.getParcelableArrayList(key);
        }

        return null;
    }

    public static Object getBundleObject(Intent intent, String key) {
        Bundle bundle = intent.getBundleExtra(Key_Bundle);
        if (bundle != null) {
            // Bundle.get returns the stored value whatever its type, or null when the key is
            // absent.
            return bundle.get(key);
        }

        return null;
    }

    public static Object getBundleObject(Bundle bundle, String key) {
        if (bundle != null) {
            return bundle.get(key);
        }

        return null;
    }
}
