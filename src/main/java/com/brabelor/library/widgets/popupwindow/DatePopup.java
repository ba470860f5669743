/*
 * Shows a bottom popup with a DateTimeWheelView for picking a date, or a date and time when
 * isFullDateTime is true, and answers through DateDialog.IDialogDateResult. OK sends the wheel's
 * getCheckDateTime value, reset sends an empty string, and cancel sends nothing; each of these
 * buttons then dismisses the popup. A tap outside also dismisses it without a result.
 */
package com.brabelor.library.widgets.popupwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.wheelview.DateTimeWheelView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.dialog.DateDialog;

public class DatePopup extends FixNPopupWindow {

    private Context mContext;
    private View mContentView;
    TextView mLayoutTvTitle;
    TextView mLayoutTvReset;
    DateTimeWheelView mLayoutWheelview;
    NoShadowButton mLayoutBtnCancel;
    NoShadowButton mLayoutBtnOk;
    private boolean mFullDateTime;
    private DateDialog.IDialogDateResult mDialogDateResult;

    public DatePopup(Context context,boolean isFullDateTime) {
        this(context, View.inflate(context, R.layout.popup_date_choice, null),isFullDateTime);
    }

    public DatePopup(Context context, View contentView,boolean isFullDateTime) {
        super(contentView, WindowManager.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        mContext = context;
        mContentView = contentView;

        // Views are looked up in the constructor before initViews configures the wheel and wires
        // the buttons through these fields. The layout must contain all five IDs.
        mLayoutTvTitle = this.mContentView.findViewById(R.id.layout_tv_title);
        mLayoutTvReset = this.mContentView.findViewById(R.id.layout_tv_reset);
        mLayoutWheelview = this.mContentView.findViewById(R.id.layout_wheelview);
        mLayoutBtnCancel = this.mContentView.findViewById(R.id.layout_btn_cancel);
        mLayoutBtnOk = this.mContentView.findViewById(R.id.layout_btn_ok);

        // Assigned before initViews, which passes it to the wheel.
        mFullDateTime = isFullDateTime;

        //设置背景
        setBackgroundDrawable(new BitmapDrawable());
        //设置可触摸
        setTouchable(true);
        setOutsideTouchable(true);
        //点击外部消失
        setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //判断是否需要关闭popwindow
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        initViews();
    }


    private void initViews() {
        setAnimationStyle(R.style.DialogBottomStyle);
        // setFullDateTime precedes initWheelView so the wheels are built in the requested mode.
        mLayoutWheelview.setFullDateTime(mFullDateTime);
        mLayoutWheelview.initWheelView();
        // Reset reports an empty string, which the listener can take as a cleared date.
        mLayoutTvReset.setOnClickListener(view -> {
            if (mDialogDateResult != null)
                mDialogDateResult.onResult("");
            dismiss();
        });
        mLayoutBtnCancel.setOnClickListener(view -> dismiss());
        // The callback runs before dismiss and reads the wheel's current selection.
        mLayoutBtnOk.setOnClickListener(view -> {
            if (mDialogDateResult != null)
                mDialogDateResult.onResult(mLayoutWheelview.getCheckDateTime());
            dismiss();
        });
    }

    public void setDateTimeListener(DateDialog.IDialogDateResult dateResult) {
        this.mDialogDateResult = dateResult;
    }

    public void showPopupWindow(View anchor) {
        // The popup drops below the anchor, aligned to its left edge, with no offset.
        showAsDropDown(anchor);
    }

    public void setTitle(String title) {
        // A null or empty title keeps the layout's default text. The null check on the view guards
        // a layout without that ID.
        if (TextUtils.isEmpty(title) || mLayoutTvTitle == null) return;
        mLayoutTvTitle.setText(title);
    }
}
