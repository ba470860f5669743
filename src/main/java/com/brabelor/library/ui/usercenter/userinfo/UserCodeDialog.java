/*
 * Dialog that shows the user's QR code image and account number with a copy button. onCreate
 * applies the dialog window settings and layout, then initData requests the user's base info; only
 * a non-null result is stored in mUser and leads to initControls, which finds the views, loads the
 * QR image and fills the account text. The copy button copies the number and closes the dialog.
 */
package com.brabelor.library.ui.usercenter.userinfo;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ag.common.tool.ClipboardUtil;
import com.ag.common.ui.AGViewUtil;
import com.ag.controls.customview.NetImageView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.usercenter.UserBaseInfo;
import com.brabelor.library.utils.helper.AppHelper;

import java.util.Locale;

/**
 * description: 用户二维码显示弹窗
 */
public class UserCodeDialog extends Dialog {

    private UserBaseInfo mUser;
    private Context mContext;

    private NetImageView layout_img_code;
    private TextView layout_tv_account;
    public UserCodeDialog(Context context) {
        super(context, R.style.DialogNormalStyle);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AGViewUtil.setDialogWindow(getWindow());
        setContentView(R.layout.activity_user_code);
        initData();
    }

    private void initData() {
        ServiceFactory.getInstance().getRxUserHttp().getUserBaseInfo(null, new ProgressSubscriber<UserBaseInfo>(userBaseInfo -> {
            // A null result leaves the dialog showing its bare layout with no copy listener
            // attached.
            if (userBaseInfo == null) {
                return;
            }
            mUser = userBaseInfo;
            initControls();
        },mContext));
    }

    /**
     * Runs only after mUser is set, so the copy listener registered here can always read it.
     */
    private void initControls() {
        layout_img_code = findViewById(R.id.layout_img_code);
        layout_tv_account = findViewById(R.id.layout_tv_account);
        layout_img_code.setImageUrl(AppHelper.getServerImageParam(mUser.getQRCode()));
        findViewById(R.id.layout_btn_copy).setOnClickListener(clickListener);
        // Label and number are joined by a colon, so a label of "No" and number 12345 give
        // "No:12345".
        layout_tv_account.setText(String.format(Locale.CHINA,"%s:%d",mContext.getString(R.string.str_number_app),mUser.getUserNumber()));
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(v.getId()==R.id.layout_btn_copy) {
                // Only the digits are copied, without the label shown in the text view.
                ClipboardUtil.copyText(String.valueOf(mUser.getUserNumber()),mContext.getApplicationContext());
                dismiss();
            }
        }
    };
}
