/*
 * A horizontal LinearLayout that shows a date or date-time picker built from BaseWheelView columns
 * for year, month and day, plus hour and minute when fullDateTime is set. init only reads XML
 * attributes; nothing appears until initWheelView runs. That call sizes the columns from the
 * screen width, seeds the selection fields from its arguments or the current Calendar, and fills
 * each wheel. Wheel listeners write the chosen values back into the checkYear..checkMin fields.
 * The year and month listeners also rebuild the day wheel whenever the number of days in the month
 * changes. The getters and getCheckDateTime read those shared fields, and every method that
 * touches the wheels needs initWheelView to have run first.
 */
package com.ag.controls.wheelview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.ag.controls.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * @类名 : DateTimeWheelView
 * @描述 : 日期时间选择轮子条
 */
public class DateTimeWheelView extends LinearLayout {

    /**
     * Kept so setWheelView can construct the BaseWheelView children later, outside the
     * constructor.
     */
    private Context mContext;

    private BaseWheelView layout_wheelview_year;         //年
    private BaseWheelView layout_wheelview_month;        //月
    private BaseWheelView layout_wheelview_day;          //日
    private BaseWheelView layout_wheelview_hour;         //小时
    private BaseWheelView layout_wheelview_min;          //分

    /**
     * Pixel width of one layout unit, set in initWheelView to the screen width divided by 7
     * (date-time) or 3 (date only).
     */
    private float oneWidth = 0;

    private int selectTextColor = Color.BLUE;
    private int textColor = Color.LTGRAY;
    private int lineColor = Color.LTGRAY;
    private float lineHeight = 1;
    private int padding = 15;
    private int textSize = 20;
    /**
     * Lowest year listed; initYearView resets it to 1950 when it is negative or not below the
     * selected year.
     */
    private int minYear = 1950;
    /**
     * Number of years listed after the selected year, so a year slightly ahead can be picked.
     */
    private int paddingYear = 1;
    /**
     * When false, only the year, month and day wheels are added, and getCheckDateTime omits the
     * time part.
     */
    private boolean fullDateTime = true;

    /**
     * Selection state written by the wheel listeners and read by the getters; the month is
     * 1-based, unlike Calendar.MONTH.
     */
    private int checkYear;   //选中年 2016
    private int checkMonth;  //选中月 01-12
    private int checkDay;    //选中日 01-28/29/30/31
    private int checkHour;   //选中时 00-23
    private int checkMin;    //选中分 00-59

    /**
     * Compared against mYearOrder; DESC (0) is the default read in init.
     */
    private final int ASC = 1;
    private final int DESC = 0;

    /**
     * 年的顺序：0 从近到远，1 从远到近
     */
    private int mYearOrder;

    public DateTimeWheelView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public DateTimeWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public DateTimeWheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * 初始化
     *
     * @param context 上下文
     * @param attrs   属性
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        this.mContext = context;

        // With attrs null (single-argument constructor), every getter below falls back to the
        // default given here.
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.DateTimeWheelView, defStyle, 0);
        textColor = a.getColor(R.styleable.DateTimeWheelView_wheelTextColor, Color.LTGRAY);
        selectTextColor = a.getColor(R.styleable.DateTimeWheelView_wheelSelectTextColor, Color.BLUE);
        lineColor = a.getColor(R.styleable.DateTimeWheelView_wheelLineColor, Color.LTGRAY);
        lineHeight = a.getDimension(R.styleable.DateTimeWheelView_wheelLineHeight, 1.0f);
        // Read as a plain integer, not a dimension, so no unit conversion is applied; padding and
        // lineHeight, by contrast, are converted to pixels.
        textSize = a.getInteger(R.styleable.DateTimeWheelView_wheelTextSize, 20);
        padding = a.getDimensionPixelSize(R.styleable.DateTimeWheelView_wheelPadding, 15);
        paddingYear = a.getInteger(R.styleable.DateTimeWheelView_wheelPaddingYear, 1);
        minYear = a.getInteger(R.styleable.DateTimeWheelView_wheelMinYear, 1950);
        fullDateTime = a.getBoolean(R.styleable.DateTimeWheelView_wheelFullDateTime, true);
        mYearOrder = a.getInt(R.styleable.DateTimeWheelView_wheelYearOrder, DESC);
        a.recycle();


        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.HORIZONTAL);
    }

    /**
     * Affects the layout only if called before initWheelView; after that it changes which wheels
     * the getters and enable/disable methods act on, but not the wheels already added.
     */
    public void setFullDateTime(boolean fullDateTime) {
        this.fullDateTime = fullDateTime;
    }

    /**
     * 设置年向后的距离
     *
     * @param paddingYear 距离多少
     */
    public void setPaddingYear(int paddingYear) {
        // A negative value is raised to 0 when initYearView runs.
        this.paddingYear = paddingYear;
    }

    /**
     * 初始化轮子视图
     */
    public void initWheelView() {
        // Zeros for the date and -1 for the time make every field fall back to the current date
        // and time.
        initWheelView(0, 0, 0, -1, -1);
    }

    /**
     * @param year  年，默认为当前年
     * @param month 月，默认为当前月
     * @param day   日，默认为当前日
     * @param hour  时，负数为当前时
     * @param min   分，负数为当前分
     * @描述 初始化轮子视图
     */
    public void initWheelView(int year, int month, int day, int hour, int min) {
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Column widths follow the full display width, not the width this view is given by its
        // parent.
        int screenWidth = dm.widthPixels;

        /*
        带时分时：年/月/日宽度2、1.5、1.5，时分 1:1，总共7个单位；
        只有日期时：年/月/日各占1/3
        */
        if (fullDateTime) {
            // Example: on a 1080-pixel screen, 1080 / 7 rounds to 154, giving a year width of 308,
            // month and day widths of 231, and hour and minute widths of 154.
            oneWidth = Math.round(screenWidth / 7f);
            setWheelView(2f, 1.5f, 1.5f, 1f, 1f);
        } else {
            oneWidth = Math.round(screenWidth / 3f);
            // Example: 1080 / 3 = 360 per column; the hour and minute wheels get width 0 but are
            // still created, just never added.
            setWheelView(1f, 1f, 1f, 0, 0);
        }

        Calendar canlendar = Calendar.getInstance();    //当前日期时间

        //赋值选中时间
        if (year <= 0) {
            checkYear = canlendar.get(Calendar.YEAR);   //年
        } else {
            checkYear = year;
        }
        if (month <= 0) {
            checkMonth = canlendar.get(Calendar.MONTH) + 1;     //月
        } else {
            checkMonth = month;
        }
        if (day <= 0) {
            checkDay = canlendar.get(Calendar.DAY_OF_MONTH);    //日
        } else {
            checkDay = day;
        }
        // Hour and minute test for a negative value rather than <= 0, because 0 is a valid hour
        // and minute.
        if (hour < 0) {
            checkHour = canlendar.get(Calendar.HOUR_OF_DAY);    //时
        } else {
            checkHour = hour;
        }
        if (min < 0) {
            checkMin = canlendar.get(Calendar.MINUTE);      //分
        } else {
            checkMin = min;
        }

        // The year and month must be set before initDayView, which sizes the day list from
        // checkYear and checkMonth.
        initYearView();
        initMonthView();
        initDayView();
        if (fullDateTime) {
            initHourView();
            initMinuteView();
        }
    }

    /**
     * 设置轮子视图Item的宽度比例
     */
    private void setWheelView(float y, float mo, float d, float h, float mi) {
        //轮子控件
        layout_wheelview_year = new BaseWheelView(mContext);
        // All five wheels are always created, even in date-only mode, so later calls on the hour
        // and minute fields do not meet null.
        LayoutParams layoutParamsY = new LayoutParams(Math.round(oneWidth * y), LayoutParams.WRAP_CONTENT);
        layout_wheelview_year.setLayoutParams(layoutParamsY);

        layout_wheelview_month = new BaseWheelView(mContext);
        LayoutParams layoutParamsM = new LayoutParams(Math.round(oneWidth * mo), LayoutParams.WRAP_CONTENT);
        layout_wheelview_month.setLayoutParams(layoutParamsM);

        layout_wheelview_day = new BaseWheelView(mContext);
        LayoutParams layoutParamsD = new LayoutParams(Math.round(oneWidth * d), LayoutParams.WRAP_CONTENT);
        layout_wheelview_day.setLayoutParams(layoutParamsD);

        layout_wheelview_hour = new BaseWheelView(mContext);
        LayoutParams layoutParamsH = new LayoutParams(Math.round(oneWidth * h), LayoutParams.WRAP_CONTENT);
        layout_wheelview_hour.setLayoutParams(layoutParamsH);

        layout_wheelview_min = new BaseWheelView(mContext);
        LayoutParams layoutParamsM2 = new LayoutParams(Math.round(oneWidth * mi), LayoutParams.WRAP_CONTENT);
        layout_wheelview_min.setLayoutParams(layoutParamsM2);

        // A second initWheelView replaces the wheels of the first.
        removeAllViews();
        addView(layout_wheelview_year);
        addView(layout_wheelview_month);
        addView(layout_wheelview_day);
        if (fullDateTime) {
            addView(layout_wheelview_hour);
            addView(layout_wheelview_min);

            // Hour and minute styling is applied only when those wheels are shown.
            layout_wheelview_hour.setCustomerAttr(textColor, selectTextColor, lineColor, lineHeight, textSize, padding);
            layout_wheelview_min.setCustomerAttr(textColor, selectTextColor, lineColor, lineHeight, textSize, padding);
        }
        layout_wheelview_year.setCustomerAttr(textColor, selectTextColor, lineColor, lineHeight, textSize, padding);
        layout_wheelview_month.setCustomerAttr(textColor, selectTextColor, lineColor, lineHeight, textSize, padding);
        layout_wheelview_day.setCustomerAttr(textColor, selectTextColor, lineColor, lineHeight, textSize, padding);

        // In date-only mode, the year is right-aligned and the day left-aligned, pulling the three
        // values toward the middle of the screen.
        if (!fullDateTime) {
            layout_wheelview_year.setTextGravity(Gravity.END);
            layout_wheelview_month.setTextGravity(Gravity.CENTER);
            layout_wheelview_day.setTextGravity(Gravity.START);
        }
    }

    /**
     * 初始化年的轮子列表
     */
    private void initYearView() {
        // This clamps the field itself, so the change persists for later calls.
        if (paddingYear < 0) {    //负数，以当前时间值为准，0，1，2...
            paddingYear = 0;    //目前默认最小为0
        }
        // Example: with minYear 2020 and checkYear 2016, minYear becomes 1950; minYear equal to
        // checkYear also resets it.
        if (minYear < 0 || minYear >= checkYear) {
            minYear = 1950;
        }
        final List<String> yearItems = new ArrayList<>();
        if (mYearOrder == DESC) {
            // Example: checkYear 2016, paddingYear 1, minYear 1950 gives 2017 down to 1950 (68
            // items), and index paddingYear = 1 is 2016.
            for (int y = checkYear + paddingYear; y >= minYear; y--) {
                yearItems.add(String.valueOf(y));
            }
        } else {
            // Example: 1950 up to 2017; index checkYear - minYear = 66 is 2016.
            for (int y = minYear; y <= checkYear + paddingYear; y++) {
                yearItems.add(String.valueOf(y));
            }
        }

        //年默认选择位置
        int seletedYear = mYearOrder == DESC ? paddingYear : (checkYear - minYear);

        // The selected index is computed above so it points at checkYear in either order.
        layout_wheelview_year.setItems(yearItems, "年");
        layout_wheelview_year.setSeletion(seletedYear);
        layout_wheelview_year.setOnWheelViewListener(new BaseWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // An unparsable item yields 0, which is stored as the year.
                int year = safeInt(item, 0);

                //当前月不是2月，则只修改年份，不涉及日的逻辑
                if (checkMonth != 2) {
                    // Only February's length depends on the year, so other months need no day-list
                    // change.
                    checkYear = year;
                    return;
                }

                //根据是否是闰年，判断当前月份
                boolean wasLeap = isLeapYear(checkYear);
                // The day list changes only when the switch crosses between a leap year and a
                // common year.
                boolean leap = isLeapYear(year);

                //如果前后闰年相同，二月天数不变，只修改年份
                if (wasLeap == leap) {
                    checkYear = year;
                    return;
                }

                //闰年和平年相互转换的时候，所改变的是二月的天数，需要对日期进行重新设置
                checkYear = year;

                // The old items are cleared before the new list is set; for example, 2016 → 2017
                // shrinks February from 29 to 28 items.
                layout_wheelview_day.clearItems();
                layout_wheelview_day.setItems(getDayOfMonth(checkYear, 2), "日");

                //如果年是闰年，则不会出现越界问题。否则再做相应的判断
                if (wasLeap && !leap && checkDay >= 29) {
                    // Only a leap-to-common switch can leave the day past the end; for example, 29
                    // February 2016 → 2017 resets to day 1, index 0.
                    checkDay = 1;
                    layout_wheelview_day.setSeletion(0);
                } else {
                    // Passes the day value itself to keep the wheel on the same day after the list
                    // is replaced.
                    layout_wheelview_day.setWheelViewItem(checkDay);
                }
            }
        });
    }

    /**
     * 初始化月
     */
    private void initMonthView() {
        final List<String> monthItems = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            monthItems.add(String.format(Locale.CHINA, "%02d", m));
        }
        layout_wheelview_month.setItems(monthItems, "月");
        layout_wheelview_month.setSeletion(checkMonth - 1);//默认选择当前月
        layout_wheelview_month.setOnWheelViewListener(new BaseWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                int month = safeInt(item, 1);
                // Compares the old and new month lengths in the currently selected year; for
                // example, January (31) → March (31) keeps the day list as it is.
                int tmp1 = getMaxDayByMonth(checkYear, checkMonth);
                int tmp2 = getMaxDayByMonth(checkYear, month);
                //如果前后月份天数相同，比如1月和3月，则只需要赋值月份即可
                if (tmp1 == tmp2) {
                    checkMonth = month;
                    return;
                }

                //不相同，则按月重新设置日列表
                layout_wheelview_day.clearItems();
                // The list is built from the new month argument, because checkMonth still holds
                // the old month at this point.
                layout_wheelview_day.setItems(getDayOfMonth(checkYear, month), "日");

                // Example: 31 January → April (30 days) makes checkDay 1 and selects index 0.
                if (checkDay > tmp2) {
                    checkDay = 1;
                    layout_wheelview_day.setSeletion(0);
                } else {
                    layout_wheelview_day.setWheelViewItem(checkDay);
                }
                checkMonth = month;
            }
        });
    }

    /**
     * 根据年月，获取每月天数
     *
     * @param y 年
     * @param m 月
     * @return 修改后的天数列表
     */
    private List<String> getDayOfMonth(int y, int m) {
        List<String> data = new ArrayList<>();
        // Delegates to Calendar, so February's length follows the leap-year rule.
        int maxDay = getMaxDayByMonth(y, m);
        for (int d = 1; d <= maxDay; d++) {
            // Zero-padded to two digits (5 → "05"); safeInt parses it back to 5.
            data.add(String.format(Locale.CHINA, "%02d", d));
        }
        return data;
    }

    /**
     * 初始化 日
     */
    private void initDayView() {
        final List<String> dayItems = new ArrayList<>();
        int maxDay = getMaxDayByMonth(checkYear, checkMonth);

        for (int d = 1; d <= maxDay; d++) {
            dayItems.add(String.format(Locale.CHINA, "%02d", d));
        }
        layout_wheelview_day.setItems(dayItems, "日");
        // Converts the 1-based day to a 0-based index.
        layout_wheelview_day.setSeletion(checkDay - 1);
        layout_wheelview_day.setOnWheelViewListener(new BaseWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // An unparsable item falls back to day 1.
                checkDay = safeInt(item, 1);
            }
        });
    }

    /**
     * 初始化 时
     */
    private void initHourView() {
        final List<String> hourItems = new ArrayList<>();
        for (int h = 0; h <= 23; h++) {
            hourItems.add(String.format(Locale.CHINA, "%02d", h));
        }
        // Unlike year, month and day, no unit suffix is passed for hours and minutes.
        layout_wheelview_hour.setItems(hourItems);
        layout_wheelview_hour.setSeletion(checkHour);   //默认选择当前小时
        layout_wheelview_hour.setOnWheelViewListener(new BaseWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // The items start at 0, so each item's value matches its index; an unparsable item
                // falls back to 1.
                checkHour = safeInt(item, 1);
            }
        });
    }

    /**
     * 初始化 分
     */
    private void initMinuteView() {
        final List<String> minuteItems = new ArrayList<>();
        for (int m = 0; m <= 59; m++) {
            minuteItems.add(String.format(Locale.CHINA, "%02d", m));
        }
        layout_wheelview_min.setItems(minuteItems);
        layout_wheelview_min.setSeletion(checkMin); //默认选择当前分
        layout_wheelview_min.setOnWheelViewListener(new BaseWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                checkMin = safeInt(item, 1);
            }
        });
    }

    /**
     * 将字符串转换成整型值，如果为空，或者不是数字则给默认的启始值
     *
     * @param value        字符串
     * @param defaultValue 默认值
     * @return 转换后的值，失败时为默认值
     */
    private int safeInt(String value, int defaultValue) {
        // Commas are stripped first ("2,016" → 2016); a null value throws inside the try block and
        // returns defaultValue.
        try {
            String xVal = value;
            if (xVal.contains(",")) {
                xVal = xVal.replaceAll(",", "");
            }
            return Integer.parseInt(xVal);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * 验证是否是闰年
     */
    private boolean isLeapYear(int year) {
        // Gregorian rule: 1900 is not a leap year, 2000 is.
        if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
            return true;
        }
        return false;
    }

    /**
     * 获取这里月份的天数
     *
     * @param month 月份
     * @return 天数
     */
    private int getMaxDayByMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.set(Calendar.YEAR, year);
        // Converts the 1-based month to Calendar's 0-based MONTH.
        calendar.set(Calendar.MONTH, month - 1);
        //先定位到1号，避免当前日期超出目标月份天数时跳到下个月
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Example: year 2016, month 2 → 29; year 2017, month 2 → 28.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获取选中的日期
     *
     * @return 选择的日期yyyy-MM-dd HH:mm:ss
     */
    public String getCheckDateTime() {
        if (fullDateTime) {
            // Seconds are always "00" because no seconds wheel exists; for example, "2016-02-29
            // 08:05:00".
            return String.format("%04d-%02d-%02d %02d:%02d:00", checkYear, checkMonth, checkDay, checkHour, checkMin);
        } else {
            return String.format("%04d-%02d-%02d", checkYear, checkMonth, checkDay);
        }
    }

    /**
     * 获取选中的年
     *
     * @return 选中的年
     */
    public int getCheckYear() {
        return checkYear;
    }

    /**
     * 获取选中的月
     *
     * @return 选中的月
     */
    public int getCheckMonth() {
        return checkMonth;
    }

    /**
     * 获取选中的日
     *
     * @return 选中的日
     */
    public int getCheckDay() {
        return checkDay;
    }

    /**
     * 获取选中的小时
     *
     * @return 选中的小时
     */
    public int getCheckHour() {
        return checkHour;
    }

    /**
     * 获取选中的分钟
     *
     * @return 选中的分钟
     */
    public int getCheckMin() {
        return checkMin;
    }

    /**
     * 禁止轮子条滚动
     *
     * @param maxMillisecond 即时定位
     */
    public void disableWheelView(int maxMillisecond) {
        // maxMillisecond is passed unchanged to each wheel; the hour and minute wheels are
        // included only in date-time mode.
        layout_wheelview_year.disableWheelView(maxMillisecond);
        layout_wheelview_month.disableWheelView(maxMillisecond);
        layout_wheelview_day.disableWheelView(maxMillisecond);
        if (fullDateTime) {
            layout_wheelview_hour.disableWheelView(maxMillisecond);
            layout_wheelview_min.disableWheelView(maxMillisecond);
        }
    }

    /**
     * 启动轮子条滚动
     *
     * @param maxMillisecond 即时定位
     */
    public void enableWheelView(int maxMillisecond) {
        // The same wheel set as disableWheelView, so enabling mirrors disabling.
        layout_wheelview_year.enableWheelView(maxMillisecond);
        layout_wheelview_month.enableWheelView(maxMillisecond);
        layout_wheelview_day.enableWheelView(maxMillisecond);
        if (fullDateTime) {
            layout_wheelview_hour.enableWheelView(maxMillisecond);
            layout_wheelview_min.enableWheelView(maxMillisecond);
        }
    }

    /**
     * 设置字体颜色
     */
    public void setUnSelectColor(int color) {
        // Applies the color through each visible wheel's setTextColor.
        layout_wheelview_year.setTextColor(color);
        layout_wheelview_month.setTextColor(color);
        layout_wheelview_day.setTextColor(color);
        if (fullDateTime) {
            layout_wheelview_hour.setTextColor(color);
            layout_wheelview_min.setTextColor(color);
        }
    }

    /**
     * 清除所有轮子条数据
     */
    public void clearAllItem() {
        // Clears all five wheels, hidden ones included, since setWheelView always creates them.
        layout_wheelview_year.clearItems();
        layout_wheelview_month.clearItems();
        layout_wheelview_day.clearItems();
        layout_wheelview_hour.clearItems();
        layout_wheelview_min.clearItems();
    }
}
