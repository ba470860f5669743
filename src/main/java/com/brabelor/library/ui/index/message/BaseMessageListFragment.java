package com.brabelor.library.ui.index.message;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.hyphenate.chat.EMConversation;
import com.brabelor.library.R;
import com.brabelor.library.adapter.MessageAdapter;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.eventbus.MessageTopRedEvent;
import com.brabelor.library.model.eventbus.RefreshConversationItemEvent;
import com.brabelor.library.model.eventbus.RefreshConversationListEvent;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.modules.emchat.helper.EMChatUtil;
import com.brabelor.library.ui.chat.BaseNewChatActivity;
import com.brabelor.library.ui.common.BaseFragment;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalNullDataView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One page of the message tab: the conversations with the friends of one type (the type value
 * comes as "Key_Params" of the arguments), newest first. A tap opens the chat, a swipe offers
 * delete, the bar on top opens the search. The list reloads on RefreshConversationListEvent for
 * its type (or for every type) and redraws on RefreshConversationItemEvent; each load reports the
 * page's unread count with MessageTopRedEvent.
 */
public abstract class BaseMessageListFragment extends BaseFragment {

    protected TextView layout_tv_search_tooltip;

    private SwipeMenuListView layout_listview;
    private NormalNullDataView layout_null_data_view;
    private MessageAdapter mAdapter;

    private FriendType mFriendType = FriendType.Suffer;

    /**
     * 打开搜索页
     */
    protected abstract void launchSearchActivity();

    /**
     * 打开会话
     */
    protected abstract void launchChatActivity(BaseNewChatActivity.NewChatType chatType, EMConversation conversation);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.lib_fragment_message_list;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        Bundle args = getArguments();
        if (args != null) {
            mFriendType = AppHelper.getFriendType(args.getString("Key_Params"));
        }

        layout_tv_search_tooltip = (TextView) view.findViewById(R.id.layout_tv_search_tooltip);
        layout_listview = (SwipeMenuListView) view.findViewById(R.id.layout_listview);
        layout_null_data_view = (NormalNullDataView) view.findViewById(R.id.layout_null_data_view);
        layout_null_data_view.setNullViewData(getString(R.string.lib_message_null), R.mipmap.null_data);

        mAdapter = new MessageAdapter(mContext);
        layout_listview.setAdapter(mAdapter);
        ViewAdapterHelper.setSwipeListMenuCreator(mContext, layout_listview);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mRootView.findViewById(R.id.layout_search).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                launchSearchActivity();
            }
        });
        layout_listview.setOnItemClickListener((parent, view, position, id) -> {
            EMConversation conversation = mAdapter.getItem(position);
            if (conversation == null) {
                return;
            }
            BaseNewChatActivity.NewChatType chatType = conversation.getType() == EMConversation.EMConversationType.GroupChat
                    ? BaseNewChatActivity.NewChatType.GroupChat : BaseNewChatActivity.NewChatType.SingleChat;
            launchChatActivity(chatType, conversation);
        });
        // The only swipe item is delete: the conversation goes, its messages stay stored.
        layout_listview.setOnMenuItemClickListener((position, menu, index) -> {
            EMConversation conversation = mAdapter.getItem(position);
            if (conversation != null) {
                EMChatUtil.deleteEMConversation(conversation.conversationId());
                EventBus.getDefault().post(new RefreshConversationListEvent(mFriendType,
                        RefreshConversationListEvent.MessageRefreshControl.DeleteConversation));
            }
            return false;
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        loadConversations();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdapter != null) {
            loadConversations();
        }
    }

    private void loadConversations() {
        List<EMConversation> conversations = ChatMessageHelper.loadConversationList(mFriendType);
        mAdapter.setData(conversations);
        if (conversations.isEmpty()) {
            layout_null_data_view.showNullDataView();
        } else {
            layout_null_data_view.hideNullDataView();
        }
        int unread = 0;
        for (EMConversation conversation : conversations) {
            unread += conversation.getUnreadMsgCount();
        }
        EventBus.getDefault().post(new MessageTopRedEvent(mFriendType, unread));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshConversationList(RefreshConversationListEvent event) {
        if (mAdapter == null) {
            return;
        }
        if (event.friendType == null || event.friendType == FriendType.Empty || event.friendType == mFriendType) {
            loadConversations();
        }
    }

    /**
     * A friend's details changed: the rows are drawn again, which reads the names anew.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshConversationItem(RefreshConversationItemEvent event) {
        if (mAdapter != null && event.friendType == mFriendType) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
