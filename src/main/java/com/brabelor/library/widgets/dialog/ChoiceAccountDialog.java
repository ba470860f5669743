/*
 * Lets the user pick one bank card from a list and reports either the choice or a request to
 * manage accounts through IChoiceAccountResult. The caller passes the cards and the ID of the
 * current card. onCreate builds a full-width window, and initDialog binds the adapter, which marks
 * the row whose ID equals checkID with a filled radio. Every action dismisses the dialog before
 * calling back, so the dialog is already closed when the callback runs.
 */
package com.brabelor.library.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ag.common.other.StringUtils;
import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.model.usercenter.account.BankCardInfo;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * package:com.brabelor.library.widgets.dialog
 * describe:选择使用帐号
 */

public class ChoiceAccountDialog extends Dialog {
    private Context mContext;
    private ListView dialog_listview;
    /**
     * The constructor replaces this with the caller's list, which may be null; the height check
     * below allows for that.
     */
    private List<BankCardInfo> list = new ArrayList<>();
    private IChoiceAccountResult iChoiceAccountResult;
    private QuickAdapter<BankCardInfo> mAdapter;
    /**
     * Fixed at construction. Tapping a row reports that row but never moves the radio, since the
     * dialog closes at once.
     */
    private long checkID;
    private TextView dialog_tv_title;

    public interface IChoiceAccountResult {
        void onResult(BankCardInfo bean);

        void onStartManageActivity();
    }

    public ChoiceAccountDialog(Context context, List<BankCardInfo> list, long checkID, IChoiceAccountResult iChoiceAccountResult) {
        super(context, R.style.DialogNormalStyle);
        this.mContext = context;
        this.iChoiceAccountResult = iChoiceAccountResult;
        this.list = list;
        this.checkID = checkID;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_choice_account);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);

        initDialog();
    }

    private void initDialog() {
        dialog_listview = (ListView) findViewById(R.id.dialog_listview);

        mAdapter = new QuickAdapter<BankCardInfo>(mContext, R.layout.item_choice_account) {
            // Each row reads bank name, card type and account joined by single spaces, with the
            // name and type passed through StringUtils.SafeString. The radio is on only for the
            // card whose ID equals checkID.
            @Override
            protected void convert(BaseAdapterHelper helper, BankCardInfo bean) {
                // 设置标题
                helper.setText(R.id.item_tv_title, String.format("%s %s %s",
                        StringUtils.SafeString(bean.getBankName()), StringUtils.SafeString(bean.getBankCardType())
                        , bean.getAccount()));

                // 设置图片
                helper.setImageUrl(R.id.item_img, bean.getLogUrl());

                // 设置radio
                if (bean.getID() == checkID)
                    helper.setImageResource(R.id.item_img_radio, R.drawable.list_radio_on);
                else
                    helper.setImageResource(R.id.item_img_radio, R.drawable.list_radio_off);
            }
        };

        mAdapter.setiAutoView(new QuickAdapter.IAutoView() {
            @Override
            public void onAutoView(View v) {
                AutoUtils.auto(v);
            }
        });
        dialog_listview.setAdapter(mAdapter);

        dialog_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Closes first, then reports the card the adapter holds at the tapped position.
                dismiss();
                if (iChoiceAccountResult != null)
                    iChoiceAccountResult.onResult(mAdapter.getItem(position));
            }
        });

        // More than five cards caps the list at a third of the screen height so it scrolls; a
        // screen height of 1920 gives 640. Five or fewer keep the layout's own height.
        if (list != null && list.size() > 5) {
            ViewGroup.LayoutParams params = dialog_listview.getLayoutParams();
            params.height = ScreenUtils.getScreenHeight(mContext) / 3;
            dialog_listview.setLayoutParams(params);
        }

        mAdapter.addAll(list);


        //关闭弹窗
        findViewById(R.id.dialog_img_close).setOnClickListener(clickListener);
        findViewById(R.id.dialog_tv_manage_account).setOnClickListener(clickListener);
    }

    /**
     * Created together with the instance, before onCreate runs, so it is ready when initDialog
     * attaches it to both views. The view ID decides the action.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Manage-account closes the dialog and then asks the caller to open the management
            // screen; the close icon only dismisses.
            if (id == R.id.dialog_tv_manage_account) {//管理我的账户
                dismiss();
                if (iChoiceAccountResult != null)
                    iChoiceAccountResult.onStartManageActivity();
            } else if (id == R.id.dialog_img_close) {//关闭对话框
                dismiss();
            }
        }
    };
}
