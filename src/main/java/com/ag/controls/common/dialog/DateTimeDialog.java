/*
 * Shows a date/time wheel picker anchored to the bottom of the screen and returns the picked value
 * as a string through IDialogDateResult. The wheel view and title are looked up in onCreate.
 * setTitle and the color setters therefore only take effect once the dialog has been created;
 * their null checks make earlier calls no-ops. On confirm, an optional check through onCheckDate
 * can keep the dialog open and withhold the result.
 */
package com.ag.controls.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ag.controls.R;
import com.ag.controls.wheelview.DateTimeWheelView;

public class DateTimeDialog extends Dialog {
    private Context mContext;
    private TextView layout_tv_title;
    private DateTimeWheelView layout_wheelview;
    private IDialogDateResult iDialogDateResult;
    private boolean fullDateTime;
    private boolean mCheckDate;
    private String mCheckDateNowTooltip;
    private String mCheckMaxDate;
    private String mCheckMaxDateTooltip;

    public interface IDialogDateResult {
        void onResult(String date);

        boolean onCheckDate(String checkDate);
    }

    public DateTimeDialog(Context context, IDialogDateResult iDialogDateResult) {
        // Defaults fullDateTime to true.
        this(context, true, iDialogDateResult);
    }

    public DateTimeDialog(Context context, boolean fullDateTime, IDialogDateResult iDialogDateResult) {
        super(context, R.style.DialogBottomStyle);
        mContext = context;
        this.fullDateTime = fullDateTime;
        this.iDialogDateResult = iDialogDateResult;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_datetime);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Bottom gravity together with MATCH_PARENT width and zero decor padding makes the window
        // span the screen width along its bottom edge.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);//消除边距
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        initDialog();
    }

    private void initDialog() {
        layout_tv_title = findViewById(R.id.layout_tv_title);
        findViewById(R.id.layout_img_back).setOnClickListener(clickListener);
        findViewById(R.id.layout_img_ok).setOnClickListener(clickListener);
        layout_wheelview = findViewById(R.id.layout_wheelview);
        // fullDateTime has no setter, so this is the only place it reaches the wheel view.
        layout_wheelview.setFullDateTime(fullDateTime);
        layout_wheelview.initWheelView();
    }

    public void setTitle(String titleStr) {
        if (layout_tv_title != null && !TextUtils.isEmpty(titleStr)) {
            layout_tv_title.setText(titleStr);
        }
    }

    /**
     * Takes a color resource id, not a color value. A value of 0 counts as unset and is ignored,
     * and the resolved color is passed to enableWheelView.
     */
    public void setSelectTextColor(@ColorRes int color) {
        if (layout_wheelview != null && color != 0) {
            layout_wheelview.enableWheelView(getContext().getResources().getColor(color));
        }
    }

    public void setUnSelectTextColor(@ColorRes int color) {
        if (layout_wheelview != null && color != 0) {
            layout_wheelview.setUnSelectColor(getContext().getResources().getColor(color));
        }
    }

    /**
     * When check is true, confirming first asks onCheckDate. tipMsg is only stored here.
     */
    public void setCheckDate(boolean check, String tipMsg) {
        mCheckDate = check;
        mCheckDateNowTooltip = tipMsg;
    }

    public void setCheckMaxDate(String max, String tipMsg){
        this.mCheckMaxDate = max;
        this.mCheckMaxDateTooltip = tipMsg;
    }

    /**
     * 触发操作
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int vid = view.getId();
            // Back closes the dialog without calling any callback.
            if (vid == R.id.layout_img_back) {
                dismiss();
            } else if (vid == R.id.layout_img_ok) {
                String checkTime=layout_wheelview.getCheckDateTime();
                // With checking on, onCheckDate returning false stops here: onResult is not called
                // and the dialog stays open. Without a listener, the check counts as passed.
                if (mCheckDate) {
                    boolean thisCheck = true;
                    if (iDialogDateResult != null) {
                        thisCheck = iDialogDateResult.onCheckDate(checkTime);
                    }
                    if (!thisCheck) {
                        return;
                    }
                }
                // Reached when checking is off or has passed; the dialog is dismissed after the
                // callback.
                if (iDialogDateResult != null) {
                    iDialogDateResult.onResult(checkTime);
                }
                dismiss();
            }
        }
    };
}
