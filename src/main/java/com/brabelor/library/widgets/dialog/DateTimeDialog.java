/*
 * Shows a bottom-anchored, full-width date-time wheel and returns the chosen value as a string
 * through IDialogDateResult. The constructors only store options. onCreate sizes the window, then
 * initDialog passes those options to the wheel, so they must be set before the dialog is first
 * shown. setCheckDate and setCheckMaxDate may be called any time before OK is tapped. On OK, the
 * optional checks can reject the choice with a toast and keep the dialog open; otherwise the
 * callback receives the string and the dialog closes.
 */
package com.brabelor.library.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ag.common.date.DateUtil;
import com.ag.common.other.Toast;
import com.ag.controls.wheelview.DateTimeWheelView;
import com.brabelor.library.R;

import java.util.Calendar;
import java.util.Date;

public class DateTimeDialog extends Dialog {
    private Context mContext;
    private TextView layout_tv_title;
    private DateTimeWheelView layout_wheelview;
    /**
     * Passed to the wheel once in initDialog; it decides whether the wheel works in full date-time
     * mode.
     */
    private boolean fullDateTime;
    private IDialogDateResult iDialogDateResult;
    /**
     * Optional starting date with no time part, set only by the four-argument string constructor;
     * when it parses, the wheel's padding year is replaced by a value derived from it.
     */
    private String mDateString;
    private boolean mCheckDate;
    /**
     * The max-date fields are read only when mCheckDate is true, so setCheckMaxDate alone has no
     * effect.
     */
    private String mCheckDateNowTooltip, mCheckMaxDate, mCheckMaxDateTooltip;
    private int mPaddingYear = 0;

    public DateTimeDialog(Context context, boolean isFullDateTime, int paddingYear, IDialogDateResult dialogResult) {
        super(context, R.style.DialogBottomStyle);
        mContext = context;
        fullDateTime = isFullDateTime;
        mPaddingYear = paddingYear;
        iDialogDateResult = dialogResult;
    }

    public DateTimeDialog(Context context, IDialogDateResult dialogResult) {
        this(context, true, 0, dialogResult);
    }

    public DateTimeDialog(Context context, int paddingYear, IDialogDateResult dialogResult) {
        this(context, true, paddingYear, dialogResult);
    }

    public DateTimeDialog(Context context, boolean isFullDateTime, IDialogDateResult dialogResult) {
        this(context, isFullDateTime, 0, dialogResult);
    }

    /**
     * The date string is appended with " 00:00:00" before parsing, so it is expected to hold only
     * the date part.
     */
    public DateTimeDialog(Context context, boolean isFullDateTime, String dateString, IDialogDateResult dialogResult) {
        this(context, isFullDateTime, 0, dialogResult);
        mDateString = dateString;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_datetime);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        initDialog();
    }

    private void initDialog() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        layout_tv_title = (TextView) findViewById(R.id.layout_tv_title);
        findViewById(R.id.layout_img_back).setOnClickListener(clickListener);
        findViewById(R.id.layout_img_ok).setOnClickListener(clickListener);
        // Default title; a later setTitle call replaces it.
        layout_tv_title.setText(mContext.getResources().getString(R.string.str_datetime_choice));
        layout_wheelview = (DateTimeWheelView) findViewById(R.id.layout_wheelview);
        layout_wheelview.setFullDateTime(fullDateTime);
        layout_wheelview.setPaddingYear(mPaddingYear);
        if (!TextUtils.isEmpty(mDateString)) {
            Date date = DateUtil.stringToDate(mDateString + " 00:00:00");
            if (date != null) {
                Calendar calendar = Calendar.getInstance();
                // The current year is read before setTime overwrites the calendar. This makes the
                // padding below equal the current year minus the given year; for example, a date
                // two years back gives 2.
                int year = calendar.get(Calendar.YEAR);
                calendar.setTime(date);
                layout_wheelview.setPaddingYear(year - calendar.get(Calendar.YEAR));
                // Calendar months are zero-based, hence the +1. Hour and minute start at 0.
                layout_wheelview.initWheelView(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), 0, 0);
            } else {
                // A date string that fails to parse falls back to the wheel's default setup,
                // keeping the padding year from the constructor.
                layout_wheelview.initWheelView();
            }
        } else {
            layout_wheelview.initWheelView();
        }
    }

    /**
     * Overloads Dialog.setTitle for String arguments. It is silently ignored before onCreate has
     * found the title view, and for empty text.
     */
    public void setTitle(String title) {
        if (layout_tv_title == null || TextUtils.isEmpty(title)) {
            return;
        }
        layout_tv_title.setText(title);
    }

    /**
     * 是否需要检测选中时间
     *
     * @param checkDate
     * @param checkDateNowTooltip 小于当前时间的提示
     */
    public void setCheckDate(boolean checkDate, String checkDateNowTooltip) {
        mCheckDate = checkDate;
        mCheckDateNowTooltip = checkDateNowTooltip;
    }

    /**
     * 检测选择时间是否小于固定的某一时间
     *
     * @param maxDate         yyyy-MM-dd HH:mm
     * @param maxDateTooltips
     */
    public void setCheckMaxDate(String maxDate, String maxDateTooltips) {
        mCheckMaxDate = maxDate;
        mCheckMaxDateTooltip = maxDateTooltips;
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.layout_img_back) {
                dismiss();
            } else if (id == R.id.layout_img_ok) {
                // Both checks below parse this string with the pattern yyyy-MM-dd HH:mm.
                String dateResult = layout_wheelview.getCheckDateTime();
                if (mCheckDate) {
                    // A choice that DateUtil does not report as after now is refused. The custom
                    // tooltip is used when given, otherwise the built-in message.
                    if (!DateUtil.dateAfterNow(dateResult, "yyyy-MM-dd HH:mm")) {
                        Toast.ToastMessage(mContext.getApplicationContext(), TextUtils.isEmpty(mCheckDateNowTooltip) ?
                                "选择时间必须大于当前时间" : mCheckDateNowTooltip);
                        return;
                    }
                    // The upper bound applies only when a max date was set and dateCompareByFormat
                    // reports true for the chosen value against it. The fallback message includes
                    // the formatted max date.
                    if (!TextUtils.isEmpty(mCheckMaxDate) && DateUtil.dateCompareByFormat(dateResult
                            , mCheckMaxDate, "yyyy-MM-dd HH:mm")) {
                        Toast.ToastMessage(mContext.getApplicationContext(), TextUtils.isEmpty(mCheckMaxDateTooltip) ?
                                "选择时间必须小于" + DateUtil.formatDateString(mCheckMaxDate, "yyyy-MM-dd HH:mm") : mCheckMaxDateTooltip);
                        return;
                    }
                }
                // The callback runs before dismiss, and only after every enabled check has passed.
                if (iDialogDateResult != null)
                    iDialogDateResult.onResult(dateResult);
                dismiss();
            }
        }
    };

    public interface IDialogDateResult {
        void onResult(String result);
    }
}
