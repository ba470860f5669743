package com.brabelor.library.ui.chat;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ag.common.dialog.AGBottomDialog;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.brabelor.library.R;
import com.brabelor.library.R2;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DialogHelper;

/**
 * 聊天记录分页显示
 */
public class ChatRecordActivity extends BaseActivity {

    /**
     * The IM conversation ID read from "Key_Params"; the screen closes if it is empty.
     */
    private String mIMAccess;
    private EMConversation conversation;
    private QuickAdapter<EMMessage> mAdapter;

    @BindView(R2.id.layout_listview)
    ListView layout_listview;
    @BindView(R2.id.layout_tv_pager)
    TextView layout_tv_pager;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_chat_record;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_chat_records));
        // The delete icon opens a confirmation sheet; choosing an option currently has no effect.
        mNormalTitleView.setRightImage(R.mipmap.clinic_del, view -> deleteRecords());
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initChatRecord();
    }

    /**
     * The key must match the one read in initChatRecord.
     */
    public static Bundle setBundle(String userName) {
        Bundle bundle = new Bundle();// 创建Bundle对象
        bundle.putString("Key_Params", userName);
        return bundle;
    }

    public static void showActivity(Activity activity, String userName) {
        // Started for a result with request code 1.
        AGActivity.showActivityForResult(activity, ChatRecordActivity.class,
                1, "Key_Bundle", setBundle(userName));
    }

    @Override
    protected void performHandleMessage(Message msg) {
        switch (msg.what) {
            default:
                super.performHandleMessage(msg);
                break;
        }
    }

    private void initChatRecord() {
        mIMAccess = BundleHelper.getBundleString(getIntent(), "Key_Params");
        // Without an account there is no conversation to load, so the screen finishes and skips
        // adapter setup.
        if (TextUtils.isEmpty(mIMAccess)) {
            finishActivity();
            return;
        }
        // May return null if no local conversation exists for this account; the result is stored
        // but not read afterwards.
        conversation = EMClient.getInstance().chatManager().getConversation(mIMAccess);

        // convert binds nothing, so rows show only the static content of item_chat_record.
        mAdapter = new QuickAdapter<EMMessage>(ChatRecordActivity.this, R.layout.item_chat_record) {
            @Override
            protected void convert(BaseAdapterHelper helper, EMMessage item) {
            }
        };
        mAdapter.setiAutoView(iAutoView);
        layout_listview.setAdapter(mAdapter);
    }

    private void deleteRecords() {
        DialogHelper.getInstance().showBottomDialog(
                ChatRecordActivity.this,
                getString(R.string.str_confirm_clear_all_chat_records),
                getString(R.string.str_clear_all_records),
                new AGBottomDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                    }
                });
    }


    //上一页
    @OnClick(R2.id.layout_tv_previous_page)
    void previousPage() {

    }

    //下一页
    @OnClick(R2.id.layout_tv_next_page)
    void nextPage() {

    }

}
