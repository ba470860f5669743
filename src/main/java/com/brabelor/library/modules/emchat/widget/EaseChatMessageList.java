/*
 * Shows a chat's messages in a list inside a swipe-refresh layout, with avatar, nickname and
 * bubble-background settings read from XML attributes. init creates an EaseMessageAdapter for one
 * conversation, passes it those settings, attaches it to the list and loads the first batch when a
 * username is given. Nearly every other method forwards to that adapter and does nothing, or
 * returns 0, false or null, before init has run. canRefreshListView uses the top hint messages and
 * a load-more flag to decide whether pulling down may load older messages.
 */
package com.brabelor.library.modules.emchat.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.hyphenate.chat.EMMessage;
import com.brabelor.library.R;
import com.brabelor.library.modules.emchat.adapter.EaseMessageAdapter;
import com.brabelor.library.modules.emchat.widget.chatrow.EaseCustomChatRowProvider;

import java.util.List;

/**
 * Message List
 *
 */
public class EaseChatMessageList extends RelativeLayout {

    protected static final String TAG = "EaseChatMessageList";

    protected Context context;
    protected ListView listView;
    protected SwipeRefreshLayout swipeRefreshLayout;

    protected EaseMessageAdapter messageAdapter;
    protected Drawable myBubbleBg;
    protected Drawable otherBuddleBg;
    protected boolean showAvatar;
    protected int chatType;
    protected String toChatUsername;
    protected boolean showUserNick;
    /**
     * 是否支持聊天记录加载更多
     */
    private boolean isLoadMoreMessage = true;


    /**
     * This constructor skips parseStyle, so avatars and nicknames stay off and both bubble
     * backgrounds stay null.
     */
    public EaseChatMessageList(Context context) {
        super(context);
        init(context);
    }

    public EaseChatMessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseStyle(context, attrs);
        init(context);
    }

    /**
     * defStyle is dropped; construction goes through the two-argument constructor.
     */
    public EaseChatMessageList(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.ease_chat_message_list, this);

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.chat_swipe_layout);
        listView = (ListView) findViewById(R.id.list);
    }

    public void init(String toChatUsername, int chatType, EaseCustomChatRowProvider customChatRowProvider) {
        init(toChatUsername, chatType, customChatRowProvider, null);
    }

    /**
     * The view's avatar, nickname and bubble settings are copied into the new adapter here, so
     * setShowUserNick after this point does not reach it. messageList may be null.
     */
    public void init(String toChatUsername, int chatType, EaseCustomChatRowProvider customChatRowProvider, List<EMMessage> messageList) {
        this.chatType = chatType;
        this.toChatUsername = toChatUsername;
        messageAdapter = new EaseMessageAdapter(this.context, toChatUsername, chatType, listView, messageList);
        messageAdapter.setShowAvatar(showAvatar);
        messageAdapter.setShowUserNick(showUserNick);
        messageAdapter.setMyBubbleBg(myBubbleBg);
        messageAdapter.setOtherBuddleBg(otherBuddleBg);
        messageAdapter.setCustomChatRowProvider(customChatRowProvider);
        listView.setAdapter(messageAdapter);
        // With a null or empty username the adapter is attached, but no messages are loaded.
        if (TextUtils.isEmpty(toChatUsername))
            return;
        loadMessagesByMore();
    }

    protected void parseStyle(Context context, AttributeSet attrs) {
        // Unset attributes give avatars shown, nicknames hidden and null bubble backgrounds. The
        // TypedArray is recycled once all values have been read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EaseChatMessageList);
        showAvatar = ta.getBoolean(R.styleable.EaseChatMessageList_msgListShowUserAvatar, true);
        myBubbleBg = ta.getDrawable(R.styleable.EaseChatMessageList_msgListMyBubbleBackground);
        otherBuddleBg = ta.getDrawable(R.styleable.EaseChatMessageList_msgListOtherBubbleBackground);
        showUserNick = ta.getBoolean(R.styleable.EaseChatMessageList_msgListShowUserNick, false);
        ta.recycle();
    }

    public void setLoadMoreMessage(boolean isLoadMore) {
        isLoadMoreMessage = isLoadMore;
    }

    public EaseMessageAdapter getMessageAdapter() {
        return messageAdapter;
    }

    /**
     * 加载更多聊天记录
     */
    public synchronized void loadMessagesByMore() {
        if (messageAdapter != null) {
            messageAdapter.loadMessagesByMore();
        }
    }

    /**
     * 加载最新聊天记录
     */
    public synchronized void loadMessageByNew() {
        if (messageAdapter != null) {
            messageAdapter.loadMessagesByNew();
        }
    }

    public void updateMessage(EMMessage message) {
        if (messageAdapter != null) {
            messageAdapter.updateMessage(message);
        }
    }

    /**
     * refresh ui
     */
    public void updateMessages(List<EMMessage> messages) {
        if (messageAdapter != null) {
            messageAdapter.updateMessages(messages);
        }
    }

    public void clearMessages(){
        if (messageAdapter != null) {
            messageAdapter.clearMessages();
        }
    }

    public void removeMessages(List<EMMessage> selectedList) {
        if (messageAdapter != null) {
            messageAdapter.removeMessages(selectedList);
        }
    }

    public ListView getListView() {
        return listView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * 获取消息对象
     * @param position
     * @return
     */
    public EMMessage getMessage(int position){
        // Unlike most methods here, this reads the adapter without a null check, so call it only
        // after init.
        return messageAdapter.getItem(position);
    }

    /**
     * 获取消息数量
     * @return
     */
    public int getCount(){
       // Returns 0 before init.
       return messageAdapter == null ? 0 : messageAdapter.getCount();
    }

    /**
     * 是否可以加载更多
     *
     * @return
     */
    public boolean canRefreshListView() {
        if (!isLoadMoreMessage) return false;

        if (messageAdapter.getTopMessageCount() > 0) {
            return getCount() != messageAdapter.getTopMessageCount();
        }

        return true;
    }

    /**
     * Replaces the top hint messages, whereas addTopHintEMMessages adds to them.
     */
    public void setTopHintEMMessages(List<EMMessage> messages) {
        if (messageAdapter != null) {
            messageAdapter.setTopMessages(messages);
        }
    }

    /**
     * 前部增加消息
     *
     * @param messages
     */
    public void addTopHintEMMessages(List<EMMessage> messages) {
        if (messageAdapter != null) {
            messageAdapter.addTopMessages(messages);
        }
    }

    /**
     * 添加最新消息
     *
     * @param messages
     */
    public synchronized void addReceiveMessages(List<EMMessage> messages) {
        if (messageAdapter != null) {
            messageAdapter.addReceiveMessages(messages);
        }
    }

    public void setShowUserNick(boolean showUserNick) {
        this.showUserNick = showUserNick;
    }

    public boolean isShowUserNick() {
        return showUserNick;
    }

    /**
     * A listener set before init is dropped, because there is no adapter yet to hold it.
     */
    public void setItemClickListener(MessageListItemClickListener listener) {
        if (messageAdapter != null) {
            messageAdapter.setItemClickListener(listener);
        }
    }

    public void setCustomChatRowProvider(EaseCustomChatRowProvider rowProvider) {
        if (messageAdapter != null) {
            messageAdapter.setCustomChatRowProvider(rowProvider);
        }
    }

    /**
     * 设置禁用XX长按事件，进入多选模式
     *
     * @param isChecked
     */
    public void setItemChecked(boolean isChecked) {
        // Switches the adapter's multi-select mode on or off.
        if (messageAdapter != null) {
            messageAdapter.setItemChecked(isChecked);
        }
    }

    public void setItemChecked(int position) {
        // Marks the message at this position as checked in the adapter.
        if (messageAdapter != null) {
            messageAdapter.putCheckMessageList(position);
        }
    }

    /**
     * 获取是否为多选状态
     *
     * @return
     */
    public boolean getItemChecked() {
        if (messageAdapter == null) return false;
        return messageAdapter.getItemChecked();
    }

    public void clearItemChecked() {
        if (messageAdapter == null) return;
        messageAdapter.clearItemChecked();
    }

    public List<EMMessage> getCheckMessages() {
        // Returns null, not an empty list, before init.
        if (messageAdapter == null) return null;
        return messageAdapter.getCheckMessageList();
    }

    public void clearCheckMessage() {
        if (messageAdapter == null) return;
        messageAdapter.clearCheckMessageList();
    }

    public void setRefreshMessagesListener(EaseMessageAdapter.OnRefreshMessagesListener listener) {
        if (messageAdapter == null) return;
        messageAdapter.setRefreshMessagesListener(listener);
    }

    public void setImageHeadBySender(String userId) {
        if (messageAdapter == null) return;
        messageAdapter.setImageHeadBySender(userId);
    }

    public void notifyAdapter() {
        if (messageAdapter != null) {
            messageAdapter.notifyDataSetChanged();
        }
    }

    public interface MessageListItemClickListener {
        void onUserAvatarClick(String username);

        void onBubbleLongClick(EMMessage message, View view, int outLeft, float rawY, float rawX);

        boolean onBubbleClick(EMMessage message);

        void onResendClick(EMMessage message);
    }
}
