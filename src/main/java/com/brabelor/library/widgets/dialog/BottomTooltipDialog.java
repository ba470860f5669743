/*
 * Shows a full-width bottom sheet with a title, a tooltip text, a close icon and a button that
 * dials the service phone number. onCreate places and sizes the window, then binds the views and
 * their click handlers. setBottomTooltipView fills the two texts afterwards, so it only works once
 * the dialog has been created, for example after show().
 */
package com.brabelor.library.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.AGActivity;
import com.brabelor.library.R;
import com.brabelor.library.utils.helper.DataHelper;

/**
 * package:com.brabelor.library.widgets.dialog
 * describe:
 * 底部dialog填充拨打电话内容
 */

public class BottomTooltipDialog extends Dialog {
    /**
     * Must be an Activity, because the phone button casts it before placing the call.
     */
    private Context mContext;

    ImageView dialogImg;
    TextView dialogTvTitle;
    ImageView dialogImgDel;
    TextView dialogTvTooltip;
    LinearLayout dialogBtnPhone;

    public BottomTooltipDialog(Context context) {
        super(context, R.style.DialogBottomStyle);

        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_bottom_tooltip);

        // A transparent background and zero decor padding let the layout's own drawable reach the
        // screen edges, so the sheet really spans the full width set below.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        initDialog();
    }

    private void initDialog() {
        dialogImg = (ImageView) findViewById(R.id.dialog_img);
        dialogTvTitle = (TextView) findViewById(R.id.dialog_tv_title);
        dialogImgDel = (ImageView) findViewById(R.id.dialog_img_del);
        dialogTvTooltip = (TextView) findViewById(R.id.dialog_tv_tooltip);
        dialogBtnPhone = (LinearLayout) findViewById(R.id.dialog_btn_phone);

        dialogImgDel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });

        dialogBtnPhone.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The empty default means that when no number is stored the result is "", and the
                // click then does nothing instead of dialing.
                String phone = DataHelper.getInstance().getServicePhone("");

                if (TextUtils.isEmpty(phone)) return;

                AGActivity.callPhone((Activity) mContext, phone);
            }
        });
    }

    /**
     * The text views stay null until onCreate has run, so calling this earlier throws.
     */
    public void setBottomTooltipView(String title, String content){

        dialogTvTitle.setText(title);
        dialogTvTooltip.setText(content);
    }
}
