/*
 * Bottom sheet that shows a title, a recipient name and an address; it closes from its delete
 * icon, the back key or a touch outside. Views are found in initDialog during onCreate, so setData
 * must be called after the dialog has been created or the TextView fields are still null.
 */
package com.brabelor.library.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ag.common.listener.NoDoubleClickListener;
import com.brabelor.library.R;

/**
 * 收件人和地址选择
 */
public class BottomAddressDialog extends Dialog {
    private Context mContext;
    ImageView dialogImg;
    TextView dialogTvTitle;
    ImageView dialogImgDel;
    TextView dialog_tv_address_name;
    TextView dialog_tv_address;

    /**
     * DialogBottomStyle is the theme shared with the other bottom sheets.
     */
    public BottomAddressDialog(@NonNull Context context) {
        super(context, R.style.DialogBottomStyle);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_address);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Bottom gravity, full width, wrap-content height and zero decor padding make the sheet
        // span the screen width at the bottom edge.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);

        // Back key and outside touches both close the sheet.
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);

        initDialog();

    }

    private void initDialog() {
        dialogImg = (ImageView) findViewById(R.id.dialog_img);
        dialogTvTitle = (TextView) findViewById(R.id.dialog_tv_title);

        dialogImgDel = (ImageView) findViewById(R.id.dialog_img_del);

        dialog_tv_address_name = (TextView) findViewById(R.id.dialog_tv_address_name);

        dialog_tv_address = (TextView) findViewById(R.id.dialog_tv_address);


        // The delete icon is the only control in the layout that closes the sheet.
        dialogImgDel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Each value replaces the matching TextView's text directly.
     */
    public void setData(String title, String name, String address) {
        dialogTvTitle.setText(title);
        dialog_tv_address_name.setText(name);
        dialog_tv_address.setText(address);
    }
}
