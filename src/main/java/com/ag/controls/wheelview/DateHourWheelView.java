/*
 * A horizontal row with four BaseWheelViews (start hour, start minute, end hour, end minute) and a
 * separator label between the two pairs. initWheelView must run first: it creates the wheels and
 * registers a listener on each one. Each listener copies the settled value into mStartHour,
 * mStartMinute, mEndHour or mEndMinute, and pulls the minute back when the hour is the maximum.
 * getCheckDateTime and getTimeResult read those fields, never the wheels.
 */
package com.ag.controls.wheelview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ag.controls.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Picker for a time range of one day: start hour and minute, then end hour and minute. Hours run
 * from the minimum to the maximum hour given to initWheelView, minutes in steps of 30 (half
 * hours) or 1; the latest time is maxHour:maxMinute.
 */
public class DateHourWheelView extends LinearLayout {

    /**
     * Style values, read once in the constructor and applied to each wheel that initWheelView
     * creates.
     */
    private int mTextColor;
    private int mSelectTextColor;
    private int mLineColor;
    private float mLineHeight;
    private int mTextSize;
    private int mPadding;

    private BaseWheelView mStartHourWheel;
    private BaseWheelView mStartMinuteWheel;
    private BaseWheelView mEndHourWheel;
    private BaseWheelView mEndMinuteWheel;

    /**
     * The latest time allowed, 23:59 until initWheelView sets it.
     */
    private int mMaxHour = 23;
    private int mMaxMinute = 59;
    /**
     * The minute values in the order the minute wheels show them, ascending; latestMinute scans
     * this list.
     */
    private final List<Integer> mMinutes = new ArrayList<>();

    /**
     * The chosen range. Only the listeners and setDefaultTime write it.
     */
    private int mStartHour;
    private int mStartMinute;
    private int mEndHour;
    private int mEndMinute;

    public DateHourWheelView(Context context) {
        this(context, null);
    }

    public DateHourWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateHourWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The text size is a plain number that BaseWheelView treats as sp; the padding is in
        // pixels, 15 by default. The TypedArray is recycled once the values are copied out.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DateHourWheelView, defStyleAttr, 0);
        mTextColor = a.getColor(R.styleable.DateHourWheelView_hourTextColor, Color.LTGRAY);
        mSelectTextColor = a.getColor(R.styleable.DateHourWheelView_hourSelectTextColor, Color.BLUE);
        mLineColor = a.getColor(R.styleable.DateHourWheelView_hourLineColor, Color.LTGRAY);
        mLineHeight = a.getDimension(R.styleable.DateHourWheelView_hourLineHeight, 1.0f);
        mTextSize = a.getInteger(R.styleable.DateHourWheelView_hourTextSize, 20);
        mPadding = a.getDimensionPixelSize(R.styleable.DateHourWheelView_hourPadding, 15);
        a.recycle();
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Builds the four wheels.
     *
     * @param maxMinute the latest minute allowed in maxHour
     * @param halfHour  minutes in steps of 30 instead of 1
     */
    public void initWheelView(int minHour, int maxHour, int maxMinute, boolean halfHour) {
        // Calling it again replaces all existing wheels and the separator.
        removeAllViews();
        mMaxHour = maxHour;
        mMaxMinute = maxMinute;

        List<String> hours = new ArrayList<>();
        // For example, minHour 8 and maxHour 18 give "08" to "18", eleven items. A minHour above
        // maxHour gives an empty list.
        for (int h = minHour; h <= maxHour; h++) {
            hours.add(String.format(Locale.CHINA, "%02d", h));
        }
        mMinutes.clear();
        List<String> minutes = new ArrayList<>();
        // With halfHour the minutes are 0 and 30; otherwise they are 0 to 59.
        for (int m = 0; m < 60; m += halfHour ? 30 : 1) {
            mMinutes.add(m);
            minutes.add(String.format(Locale.CHINA, "%02d", m));
        }

        // The suffix is only displayed, so the item string passed to each listener is just the
        // number and parses directly.
        mStartHourWheel = addWheel(hours, "时");
        mStartMinuteWheel = addWheel(minutes, "分");
        TextView to = new TextView(getContext());
        to.setText("至");
        to.setTextColor(mTextColor);
        // The separator uses 0.8 times the wheel text size and its own width; the four wheels
        // share the rest equally.
        to.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize * 0.8f);
        to.setGravity(Gravity.CENTER);
        addView(to, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mEndHourWheel = addWheel(hours, "时");
        mEndMinuteWheel = addWheel(minutes, "分");

        // The start wheels are already on their first items after setItems, so only the end wheels
        // are moved. For example, maxMinute 45 with half hours puts the end minute wheel on 30.
        mStartHour = minHour;
        mStartMinute = 0;
        mEndHour = maxHour;
        mEndMinute = latestMinute();
        mEndHourWheel.setSeletion(hours.size() - 1);
        mEndMinuteWheel.setWheelViewItem(mEndMinute);

        mStartHourWheel.setOnWheelViewListener(new BaseWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // The current start minute is checked again against the new hour. With a limit of
                // 18:30 and a start of 17:45, choosing 18 moves the minute to 30, both in the
                // field and on the wheel.
                mStartHour = parse(item, mStartHour);
                mStartMinute = limitMinute(mStartHour, mStartMinute, mStartMinuteWheel);
            }
        });
        mStartMinuteWheel.setOnWheelViewListener(new BaseWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // If the item cannot be parsed, the earlier minute is kept before the limit check.
                mStartMinute = limitMinute(mStartHour, parse(item, mStartMinute), mStartMinuteWheel);
            }
        });
        mEndHourWheel.setOnWheelViewListener(new BaseWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                mEndHour = parse(item, mEndHour);
                mEndMinute = limitMinute(mEndHour, mEndMinute, mEndMinuteWheel);
            }
        });
        mEndMinuteWheel.setOnWheelViewListener(new BaseWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                mEndMinute = limitMinute(mEndHour, parse(item, mEndMinute), mEndMinuteWheel);
            }
        });
    }

    private BaseWheelView addWheel(List<String> items, String suffix) {
        BaseWheelView wheel = new BaseWheelView(getContext());
        // Style is applied before setItems, so the rows are built with the configured size and
        // padding. Weight 1 with width 0 gives each wheel an equal share.
        wheel.setCustomerAttr(mTextColor, mSelectTextColor, mLineColor, mLineHeight, mTextSize, mPadding);
        wheel.setItems(items, suffix);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** The largest minute of the list that is not after maxMinute. */
    private int latestMinute() {
        // The list is ascending, so the last value that is not past mMaxMinute is kept. With
        // minutes 0 and 30, maxMinute 45 gives 30 and maxMinute 20 gives 0.
        int latest = 0;
        for (int m : mMinutes) {
            if (m <= mMaxMinute) {
                latest = m;
            }
        }
        return latest;
    }

    /** In the last hour a minute past maxMinute is moved back to the latest allowed one. */
    private int limitMinute(int hour, int minute, BaseWheelView minuteWheel) {
        if (hour == mMaxHour && minute > mMaxMinute) {
            minute = latestMinute();
            // setWheelViewItem does not call listeners, so moving the wheel here does not call
            // this code again.
            minuteWheel.setWheelViewItem(minute);
        }
        return minute;
    }

    private int parse(String value, int defValue) {
        // Any failure, such as a null or non-numeric value, returns defValue.
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return defValue;
        }
    }

    /**
     * Presets the wheels: start at startHour:startMinute, end at endHour:endMinute.
     */
    public void setDefaultTime(int startHour, int startMinute, int endHour, int endMinute) {
        // The fields take the values as given, with no range or limit check. A value that a wheel
        // does not contain leaves that wheel where it is, while the field still holds the value.
        mStartHour = startHour;
        mStartMinute = startMinute;
        mEndHour = endHour;
        mEndMinute = endMinute;
        mStartHourWheel.setWheelViewItem(startHour);
        mStartMinuteWheel.setWheelViewItem(startMinute);
        mEndHourWheel.setWheelViewItem(endHour);
        mEndMinuteWheel.setWheelViewItem(endMinute);
    }

    /** The chosen range as "HH:mm-HH:mm". */
    public String getCheckDateTime() {
        // For example, 8, 0, 18 and 30 give "08:00-18:30".
        return String.format(Locale.CHINA, "%02d:%02d-%02d:%02d", mStartHour, mStartMinute, mEndHour, mEndMinute);
    }

    /** 1 when the end lies before the start, otherwise 0. */
    public int getTimeResult() {
        // Both times are compared as minutes since midnight. A start of 18:30 (1110) and an end of
        // 08:00 (480) give 1, and equal times give 0.
        return mEndHour * 60 + mEndMinute < mStartHour * 60 + mStartMinute ? 1 : 0;
    }

    /** Lets the wheels scroll; selected items drawn in color. */
    public void enableWheelView(int color) {
        // Needs initWheelView first, because the wheels do not exist before it runs.
        mStartHourWheel.enableWheelView(color);
        mStartMinuteWheel.enableWheelView(color);
        mEndHourWheel.enableWheelView(color);
        mEndMinuteWheel.enableWheelView(color);
    }

    /** Stops the wheels from scrolling; selected items drawn in color. */
    public void disableWheelView(int color) {
        mStartHourWheel.disableWheelView(color);
        mStartMinuteWheel.disableWheelView(color);
        mEndHourWheel.disableWheelView(color);
        mEndMinuteWheel.disableWheelView(color);
    }
}
