package com.ag.common.other;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Null-safe conversions, and joins and splits of lists.
 */
public class StringUtils {

    /**
     * Removes everything from "<" to the next ">": "<b>x</b>" gives "x". A "<" with no ">" after
     * it stays.
     */
    private static final Pattern HTML_TAG = Pattern.compile("<[^>]*>");

    /**
     * "" for null.
     */
    public static String SafeString(String value) {
        return value == null ? "" : value;
    }

    public static String SafeString(Object value) {
        return value == null ? "" : value.toString();
    }

    /**
     * The value as an int, or def when it is null or not a number.
     */
    public static int SafeInt(String value, int def) {
        if (TextUtils.isEmpty(value)) {
            return def;
        }
        try {
            // " 12 " gives 12. Values outside int range, such as "3000000000", give def.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static int SafeInt(Object value, int def) {
        if (value instanceof Number) {
            // intValue truncates: 3.9 gives 3, and a long beyond int range wraps around.
            return ((Number) value).intValue();
        }
        // Other objects go through toString(), so the string "12.0" gives def.
        return value == null ? def : SafeInt(value.toString(), def);
    }

    public static long safeLong(String value, long def) {
        if (TextUtils.isEmpty(value)) {
            return def;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static double SafeDouble(String value, double def) {
        if (TextUtils.isEmpty(value)) {
            return def;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /**
     * The items' text joined with separator; "" for an empty or null list.
     */
    public static String listToString(List<?> list, String separator) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (Object item : list) {
            // The separator goes in only once there is text, so leading empty or null items
            // vanish: ["", "b"] joins to "b", while ["a", null, "b"] gives "a,,b".
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(SafeString(item));
        }
        return builder.toString();
    }

    /**
     * Each item with prefix in front, joined with spaces: ["a","b"] with "#" gives "#a #b".
     */
    public static String listAddPrefixToString(List<String> list, String prefix) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String item : list) {
            // Empty and null items are left out, with no extra space.
            if (TextUtils.isEmpty(item)) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(" ");
            }
            builder.append(prefix).append(item);
        }
        return builder.toString();
    }

    /**
     * The non-empty parts of value split at separator, in a list that may be changed; empty for
     * null or "".
     */
    public static List<String> stringToList(String value, String separator) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(value)) {
            return list;
        }
        // The separator is quoted, so "." or "|" match literally. Empty parts are dropped: "a,,b,"
        // gives [a, b].
        for (String item : value.split(Pattern.quote(separator))) {
            if (!TextUtils.isEmpty(item)) {
                list.add(item);
            }
        }
        return list;
    }

    public static String[] stringToArray(String value, String separator) {
        List<String> list = stringToList(value, separator);
        return list.toArray(new String[list.size()]);
    }

    /**
     * The number without trailing zeros: 5.0 gives "5", 5.50 gives "5.5".
     */
    public static String cutAfterDotZero(double value) {
        // valueOf goes through Double.toString, so 0.1 stays "0.1". toPlainString avoids "1E+1"
        // for 10.0, giving "10". NaN and infinity throw NumberFormatException.
        String text = BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
        return "-0".equals(text) ? "0" : text;
    }

    /**
     * body cut to maxLength characters.
     *
     * @param removeHtml take HTML tags out first
     * @param addEllipsis put "..." after a text that was cut
     */
    public static String CutOrFormatBody(String body, int maxLength, boolean removeHtml, boolean addEllipsis) {
        String text = SafeString(body);
        if (removeHtml) {
            text = HTML_TAG.matcher(text).replaceAll("");
        }
        // A maxLength of 0 or below never cuts. The ellipsis comes on top: "abcdef" with 4 gives
        // "abcd...", 7 characters.
        if (maxLength > 0 && text.length() > maxLength) {
            text = text.substring(0, maxLength) + (addEllipsis ? "..." : "");
        }
        return text;
    }
}
