package com.ag.common.date;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time text helpers. Server dates are "yyyy-MM-dd HH:mm:ss" text in local (China) time;
 * the parser also takes the ISO "T" form, "/" or "." separators and shorter forms without seconds
 * or time. Times are in the device's time zone.
 */
public class DateUtil {

    public static final String FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    /**
     * Order matters. parse stops at the end of the pattern and ignores trailing text, so
     * "yyyy-MM-dd" would read "2024-01-02 10:00" and drop the time. Longer patterns must come
     * first.
     */
    private static final String[] PARSE_PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd'T'HH:mm",
            "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy.MM.dd HH:mm:ss", "yyyy.MM.dd HH:mm",
            "yyyy-MM-dd", "yyyy/MM/dd", "yyyy.MM.dd"
    };

    /**
     * "HH:mm" would read "08:00:00" and drop the seconds, so the seconds form is tried first.
     */
    private static final String[] TIME_PATTERNS = {"HH:mm:ss", "HH:mm"};

    /**
     * Now in milliseconds since the epoch; message and request times use it.
     */
    public static long getChinaTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * The date text parsed, or null when it is empty or in no known form.
     */
    public static Date stringToDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        String text = date.trim();
        for (String pattern : PARSE_PATTERNS) {
            Date result = parse(text, pattern);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    /**
     * A date text re-written with pattern; "" for an empty date, the text itself when it cannot be
     * read.
     */
    public static String formatDateString(String date, String pattern) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        Date result = stringToDate(date);
        // Unreadable text comes back unchanged rather than "".
        return result == null ? date : format(result, pattern);
    }

    /**
     * endDate written with sameDayPattern when it falls on beginDate's day, otherwise with
     * otherDayPattern (e.g. "HH:mm" / "MM月dd日 HH:mm").
     */
    public static String formatDateStringAsSameDay(String beginDate, String endDate, String sameDayPattern,
                                                   String otherDayPattern) {
        return formatDateString(endDate, isSameDay(beginDate, endDate) ? sameDayPattern : otherDayPattern);
    }

    /**
     * A time of day ("08:00:00", "08:00" or a full date) re-written with pattern; the text itself
     * when it cannot be read.
     */
    public static String formatHourMinuteString(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        String text = time.trim();
        // A bare time is at most 8 characters ("08:00:00"). It parses to that time on 1 January
        // 1970, so only the time fields are meaningful.
        if (text.length() <= 8) {
            for (String timePattern : TIME_PATTERNS) {
                Date result = parse(text, timePattern);
                if (result != null) {
                    return format(result, pattern);
                }
            }
        }
        return formatDateString(text, pattern);
    }

    /**
     * Now as "yyyy-MM-dd HH:mm:ss".
     */
    public static String formatNowDateTime() {
        return format(new Date(getChinaTimeMillis()), FORMAT_DATE_TIME);
    }

    public static String getStringDateFormat(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    /**
     * Now plus the given number of days, written with pattern.
     */
    public static String getAddDayByNow(int days, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getChinaTimeMillis());
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return format(calendar.getTime(), pattern);
    }

    /**
     * True when date (read with pattern) is later than now.
     */
    public static boolean dateAfterNow(String date, String pattern) {
        Date result = parseWith(date, pattern);
        // An unreadable date gives false.
        return result != null && result.getTime() > getChinaTimeMillis();
    }

    /**
     * True when date1 is later than date2, both read with pattern.
     */
    public static boolean dateCompareByFormat(String date1, String date2, String pattern) {
        Date first = parseWith(date1, pattern);
        Date second = parseWith(date2, pattern);
        // If either date is unreadable, the result is false.
        return first != null && second != null && first.after(second);
    }

    /**
     * True when the date falls on today.
     */
    public static boolean isSameDay(String date) {
        return isSameDay(stringToDate(date), new Date(getChinaTimeMillis()));
    }

    public static boolean isSameDay(String date1, String date2) {
        return isSameDay(stringToDate(date1), stringToDate(date2));
    }

    /**
     * Chat-style time: "HH:mm" today, "昨天 HH:mm" yesterday, "MM-dd HH:mm" this year, else
     * "yyyy-MM-dd".
     */
    public static String getTimestampString(Date date) {
        if (date == null) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(getChinaTimeMillis());
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        if (isSameDay(then, now)) {
            return format(date, "HH:mm");
        }
        // The clone keeps now unchanged. Calendar arithmetic handles month and year edges, so 1
        // March gives the last day of February.
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        if (isSameDay(then, yesterday)) {
            return "昨天 " + format(date, "HH:mm");
        }
        if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            return format(date, "MM-dd HH:mm");
        }
        return format(date, "yyyy-MM-dd");
    }

    /**
     * Seconds from now until the given time in milliseconds (negative when it has passed).
     */
    public static long getTimeDelta(long millis) {
        // Integer division truncates toward zero: 1500 ms ahead gives 1 and 1500 ms past gives -1.
        return (millis - getChinaTimeMillis()) / 1000;
    }

    /**
     * Player time "mm:ss" of a length in milliseconds.
     */
    public static String formatDuration(int millis) {
        // Negative lengths clamp to 0. Minutes are not capped: 65000 gives "01:05" and 3600000
        // gives "60:00".
        int seconds = Math.max(millis, 0) / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * A length in seconds with no zero parts: 65 gives "1分5秒", 60 "1分", 5 "5秒".
     */
    public static String getTimeStringNoZero(int seconds) {
        int value = Math.max(seconds, 0);
        int minutes = value / 60;
        int rest = value % 60;
        StringBuilder builder = new StringBuilder();
        if (minutes > 0) {
            builder.append(minutes).append("分");
        }
        // Zero still prints "0秒" so the text is never empty.
        if (rest > 0 || minutes == 0) {
            builder.append(rest).append("秒");
        }
        return builder.toString();
    }

    /**
     * A duration in seconds in hours and minutes: 1800 gives "30分钟", 5400 "1小时30分钟", 30
     * "30秒".
     */
    public static String getTimeStringBySecond(int seconds) {
        int value = Math.max(seconds, 0);
        if (value < 60) {
            return value + "秒";
        }
        // Leftover seconds are dropped: 3630 gives "1小时".
        int hours = value / 3600;
        int minutes = value % 3600 / 60;
        StringBuilder builder = new StringBuilder();
        if (hours > 0) {
            builder.append(hours).append("小时");
        }
        if (minutes > 0) {
            builder.append(minutes).append("分钟");
        }
        return builder.toString();
    }

    /**
     * A countdown in seconds as "HH:mm:ss" (hours may pass 24).
     */
    public static String getTimeStringBySecond2(int seconds) {
        int value = Math.max(seconds, 0);
        // 90061 gives "25:01:01".
        return String.format(Locale.CHINA, "%02d:%02d:%02d", value / 3600, value % 3600 / 60, value % 60);
    }

    private static Date parseWith(String date, String pattern) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        Date result = parse(date.trim(), pattern);
        // If the text does not fit pattern, any of the known forms is tried.
        return result != null ? result : stringToDate(date);
    }

    private static Date parse(String text, String pattern) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        // Out-of-range fields such as month 13 are rejected instead of rolling over into the next
        // year.
        format.setLenient(false);
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static boolean isSameDay(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return false;
        }
        Calendar first = Calendar.getInstance();
        first.setTime(date1);
        Calendar second = Calendar.getInstance();
        second.setTime(date2);
        return isSameDay(first, second);
    }

    private static boolean isSameDay(Calendar first, Calendar second) {
        // Year plus day of year compares calendar days in the device's time zone.
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }
}
