/*
 * Shows the local message history of one chat account in pages of PAGE_SIZE, opening on the newest
 * page and stepping with previous and next buttons. initChatRecord reads the account from
 * Key_Params, gets the conversation and builds the adapter, then calls showPage. showPage
 * recomputes mPage and mPageCount from the conversation on every call. After a confirmation, the
 * title's delete icon clears the conversation and redraws page 1. Rows are labelled with the local
 * user's name or with the friend's name, which starts as the raw account and switches to a display
 * name once the friend lookup answers.
 */
package com.brabelor.library.ui.chat;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ag.common.date.DateUtil;
import com.ag.common.dialog.AGBottomDialog;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.brabelor.library.R;
import com.brabelor.library.R2;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 聊天记录分页显示
 */
public class ChatRecordActivity extends BaseActivity {

    private String mIMAccess;
    private EMConversation conversation;
    private QuickAdapter<EMMessage> mAdapter;
    /**
     * 每页条数，与聊天页一次加载的条数相同；页码从最早一页数起，打开时显示最新一页
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Current page and total page count, both set by showPage. If the screen finishes early both
     * stay 0, so the page buttons do nothing.
     */
    private int mPage;
    private int mPageCount;
    private String mMyName;
    /**
     * Starts as the account string and is replaced by the friend's display name when the lookup
     * finds a member.
     */
    private String mFriendName;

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
        // The delete icon opens a confirmation sheet that clears the whole conversation.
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

    public static Bundle setBundle(String userName) {
        Bundle bundle = new Bundle();// 创建Bundle对象
        // initChatRecord reads this key back, and an empty value closes the screen.
        bundle.putString("Key_Params", userName);
        return bundle;
    }

    public static void showActivity(Activity activity, String userName) {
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
        // Without an account the screen closes before the adapter is built.
        if (TextUtils.isEmpty(mIMAccess)) {
            finishActivity();
            return;
        }
        // May return null if no local conversation exists for this account; the list then stays
        // empty.
        conversation = EMClient.getInstance().chatManager().getConversation(mIMAccess);
        mMyName = AppHelper.getShowName(DataHelper.getInstance().getUserBaseInfo());
        mFriendName = mIMAccess;

        mAdapter = new QuickAdapter<EMMessage>(ChatRecordActivity.this, R.layout.item_chat_record) {
            @Override
            protected void convert(BaseAdapterHelper helper, EMMessage item) {
                // Sent messages use the local name and all others use mFriendName, so changing
                // that field and notifying the adapter relabels every row.
                helper.setText(R.id.item_tv_name, item.direct() == EMMessage.Direct.SEND ? mMyName : mFriendName);
                helper.setText(R.id.item_tv_time, DateUtil.getTimestampString(new Date(item.getMsgTime())));
                helper.setText(R.id.item_tv_msg, EaseSmileUtils.getSmiledText(ChatRecordActivity.this,
                        EaseCommonUtils.getMessageDigest(item, ChatRecordActivity.this)));
            }
        };
        mAdapter.setiAutoView(iAutoView);
        layout_listview.setAdapter(mAdapter);
        NewFriendHelper.getInstance().getFriendByLocalOrServer(mIMAccess, member -> {
            if (member != null) {
                mFriendName = AppHelper.getShowName(member);
                mAdapter.notifyDataSetChanged();
            }
        });
        // Integer.MAX_VALUE is clamped to the last page, so the screen opens on the newest
        // messages.
        showPage(Integer.MAX_VALUE);
    }

    /**
     * 显示第page页（超出范围时取最近的一页），最后一页为最新的消息
     */
    private void showPage(int page) {
        // Pages are cut from the tail of the list. With 45 messages, mPageCount = (45 + 19) / 20 =
        // 3. Page 3 gives end 45 and items 25 to 44, page 2 gives end 25 and items 5 to 24, and
        // page 1 gives end 5 and items 0 to 4. An empty or missing conversation gives one page, an
        // empty sublist and the label 1/1.
        List<EMMessage> messages = conversation == null ? new ArrayList<>() : conversation.getAllMessages();
        mPageCount = Math.max(1, (messages.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        mPage = Math.max(1, Math.min(page, mPageCount));
        int end = messages.size() - (mPageCount - mPage) * PAGE_SIZE;
        mAdapter.clear();
        mAdapter.addAll(messages.subList(Math.max(0, end - PAGE_SIZE), end));
        layout_tv_pager.setText(mPage + "/" + mPageCount);
    }

    private void deleteRecords() {
        DialogHelper.getInstance().showBottomDialog(
                ChatRecordActivity.this,
                getString(R.string.str_confirm_clear_all_chat_records),
                getString(R.string.str_clear_all_records),
                new AGBottomDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // The list is redrawn even when there is no conversation. showPage(1) on
                        // the emptied list leaves one empty page.
                        if (conversation != null) {
                            conversation.clearAllMessages();
                        }
                        showPage(1);
                    }
                });
    }


    //上一页
    @OnClick(R2.id.layout_tv_previous_page)
    void previousPage() {
        // Keeps the step inside the page range. showPage would clamp an out-of-range page anyway.
        if (mPage > 1) {
            showPage(mPage - 1);
        }
    }

    //下一页
    @OnClick(R2.id.layout_tv_next_page)
    void nextPage() {
        // Stops at the newest page.
        if (mPage < mPageCount) {
            showPage(mPage + 1);
        }
    }

}
