/*
 * Feeds an Android ListView with the message rows of one Hyphenate chat conversation. Messages
 * enter the single list `messages` by three paths. Paged database loads run on a new thread and
 * merge on the main thread. Pinned top messages and messages the caller passes in are appended and
 * then re-sorted by ChatMessageHelper. getItemViewType and createChatRow classify each message by
 * the same rules, so a recycled row matches its message kind. Multi-select state is a list of
 * message ids: rows toggle it through the shared IChatCheckResult callback, and
 * getCheckMessageList turns it back into messages.
 */
package com.brabelor.library.modules.emchat.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.ag.common.date.DateUtil;
import com.ag.http.subscribers.ProgressSubscriber;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.brabelor.library.model.common.PushActionInfo;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.modules.emchat.widget.EaseChatMessageList;
import com.brabelor.library.modules.emchat.widget.chatrow.EaseChatRow;
import com.brabelor.library.modules.emchat.widget.chatrow.EaseChatRowArticle;
import com.brabelor.library.modules.emchat.widget.chatrow.EaseChatRowBigExpression;
import com.brabelor.library.modules.emchat.widget.chatrow.EaseChatRowCard;
import com.brabelor.library.modules.emchat.widget.chatrow.EaseChatRowFile;
import com.brabelor.library.modules.emchat.widget.chatrow.EaseChatRowHintText;
import com.brabelor.library.modules.emchat.widget.chatrow.EaseChatRowImage;
import com.brabelor.library.modules.emchat.widget.chatrow.EaseChatRowLocation;
import com.brabelor.library.modules.emchat.widget.chatrow.EaseChatRowNotice;
import com.brabelor.library.modules.emchat.widget.chatrow.EaseChatRowText;
import com.brabelor.library.modules.emchat.widget.chatrow.EaseChatRowTooltip;
import com.brabelor.library.modules.emchat.widget.chatrow.EaseChatRowVideo;
import com.brabelor.library.modules.emchat.widget.chatrow.EaseChatRowVoice;
import com.brabelor.library.modules.emchat.widget.chatrow.EaseCustomChatRowProvider;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EaseMessageAdapter extends BaseAdapter
{
    /**
     * Count of built-in view types, 0 through 22. Custom provider types are numbered from this
     * value upward, so it must grow whenever a built-in type is added.
     */
    private final static int Max_Items = 23;
    private final static int MESSAGE_TYPE_RECV_TXT = 0;
    private final static int MESSAGE_TYPE_SENT_TXT = 1;
    private final static int MESSAGE_TYPE_SENT_IMAGE = 2;
    private final static int MESSAGE_TYPE_SENT_LOCATION = 3;
    private final static int MESSAGE_TYPE_RECV_LOCATION = 4;
    private final static int MESSAGE_TYPE_RECV_IMAGE = 5;
    private final static int MESSAGE_TYPE_SENT_VOICE = 6;
    private final static int MESSAGE_TYPE_RECV_VOICE = 7;
    private final static int MESSAGE_TYPE_SENT_VIDEO = 8;
    private final static int MESSAGE_TYPE_RECV_VIDEO = 9;
    private final static int MESSAGE_TYPE_SENT_FILE = 10;
    private final static int MESSAGE_TYPE_RECV_FILE = 11;
    private final static int MESSAGE_TYPE_SENT_EXPRESSION = 12;
    private final static int MESSAGE_TYPE_RECV_EXPRESSION = 13;

    /**
     * The EX pair is the view type used for card extension messages.
     */
    private final static int MESSAGE_TYPE_RECV_EX = 14;
    private final static int MESSAGE_TYPE_SENT_EX = 15;
    private final static int MESSAGE_TYPE_RECV_NOTICE = 16;
    private final static int MESSAGE_TYPE_SENT_NOTICE = 17;
    private final static int MESSAGE_TYPE_HINT_TEXT = 18;
    private final static int MESSAGE_TYPE_BLANK = 19;
    private final static int MESSAGE_TYPE_TOOLTIP = 20;
    private final static int MESSAGE_TYPE_RECV_ARTICLE = 21;
    private final static int MESSAGE_TYPE_SENT_ARTICLE = 22;

    private Context mContext;
    private EMConversation conversation;
    /**
     * Rows shown by the list, in display order; an index here equals the ListView position.
     * History loads put pages in front and newer loads append at the end, while showEMMessages
     * appends and then re-sorts the whole list.
     */
    private List<EMMessage> messages = new ArrayList<EMMessage>();
    /**
     * Pinned messages. They are also merged into messages, and setTopMessages uses this list to
     * remove the previous set before adding the new one.
     */
    private List<EMMessage> topMessages = new ArrayList<>();
    private ListView listView;

    public int itemTypeCount;

    private String toChatUsername;
    private EaseChatMessageList.MessageListItemClickListener itemClickListener;
    private EaseCustomChatRowProvider customRowProvider;
    private boolean showUserNick;
    private boolean showAvatar;
    private Drawable myBubbleBg;
    private Drawable otherBuddleBg;
    protected boolean showRowTime = true;
    protected boolean showRowStatus = true;
    /**
     * 记录选中的项
     */
    private List<String> mCheckList = new ArrayList<>();

    /**
     * True while the list is in selection mode; each row receives it when bound.
     */
    private boolean itemChecked;
    private String senderImageHead;

    /**
     * 分页最后一条时间
     */
    private long mLastMessageTimeMillis = 0;
    /**
     * 刷新最新一条时间
     */
    private long mNewMessageTimeMillis = 0;

    private OnRefreshMessagesListener mRefreshMessagesListener;
    private EMConversation.EMSearchDirection mSearchDirection = EMConversation.EMSearchDirection.UP;
    /**
     * Page size for history loads; loads of newer messages use a fixed 99 instead.
     */
    private int mSearchPageSize = 20;

    public EaseMessageAdapter(Context context, String username, int chatType, ListView listView) {
        this(context, username, chatType, listView, null);
    }

    /**
     * Only seeds topMessages; they become rows once showEMMessages runs. With an empty username no
     * conversation is opened, so every later load delivers null and only fires the refresh
     * listener.
     */
    public EaseMessageAdapter(Context context, String username, int chatType, ListView listView, List<EMMessage> _topMessages) {
        if (_topMessages != null && _topMessages.size() > 0)
            topMessages.addAll(_topMessages);

        this.mContext = context;
        this.listView = listView;
        toChatUsername = username;
        if (!TextUtils.isEmpty(toChatUsername))
            conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, EaseCommonUtils.getConversationType(chatType), true);
    }

    //获取最新消息
    public synchronized void loadMessagesByNew() {
        // Searches DOWN from the newest loaded time for up to 99 messages and appends them.
        loadMessages(mNewMessageTimeMillis, 99, EMConversation.EMSearchDirection.DOWN, false);
    }

    //获取最新消息
    public synchronized void loadMessagesByNew(long nowTimeMillis) {
        // Replaces the start time, so the search skips anything older than the given moment.
        mNewMessageTimeMillis = nowTimeMillis;
        loadMessagesByNew();
    }

    //获取历史聊天记录
    public synchronized void loadMessagesByMore() {
        // Before the first page there is no oldest message, so the search starts at the current
        // time and walks UP.
        if (mLastMessageTimeMillis <= 0)
            mLastMessageTimeMillis = DateUtil.getChinaTimeMillis();
        loadMessages(mLastMessageTimeMillis, mSearchPageSize, EMConversation.EMSearchDirection.UP, true);
    }

    //获取聊天记录列表
    private synchronized void loadMessages(final long lastMessageTimeMillis, final int pageSize,
                                           final EMConversation.EMSearchDirection direction, boolean isMore) {
        // The database search and markAllMessagesAsRead run on a fresh thread. The result is
        // merged on the main thread, where the adapter data and the ListView may be touched.
        Observable.create(new Observable.OnSubscribe<List<EMMessage>>()
        {
            @Override
            public void call(Subscriber<? super List<EMMessage>> subscriber) {
                // With no conversation the stream still completes with null, so the subscriber
                // reports to the refresh listener.
                if (conversation == null) {
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                    return;
                }
                List<EMMessage> list = conversation.searchMsgFromDB(lastMessageTimeMillis, pageSize, direction);
                // Every load marks the whole conversation as read, not just the page it fetched.
                conversation.markAllMessagesAsRead();
                subscriber.onNext(list);
                subscriber.onCompleted();
            }
        })
                .subscribeOn(Schedulers.newThread())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<List<EMMessage>>(list -> {
                    // The listener is told before any early return and also on error, so the
                    // caller always learns that the load has ended.
                    if (mRefreshMessagesListener != null)
                        mRefreshMessagesListener.onRefreshResult();

                    if (null == list || list.size() == 0)
                        return;
                    if (messages == null)
                        messages = new ArrayList<>();
                    // A newer-page search starts at the time of the last shown message, so its
                    // first result can be that same message; comparing ids drops the duplicate.
                    // Example: last shown id m5, fetched [m5, m6] → only m6 is appended.
                    if (messages.size() > 0 && !isMore && list.get(0).getMsgId().equals(messages.get(messages.size() - 1).getMsgId()))
                        list.remove(list.get(0));
                    // History pages are inserted at index 0; newer pages are appended at the end.
                    messages.addAll(isMore ? 0 : messages.size(), list);
                    notifyDataSetChanged();
                    // After a history page is put in front, the selection goes to that page's last
                    // item, so the old first row sits just below it. Example: 20 older messages
                    // loaded → index 19 is selected and the old first row is now at 20. Newer
                    // pages scroll to the bottom.
                    listView.setSelection(isMore ? list.size() - 1 : messages.size() - 1);

                    // Both markers come from the two ends of the list, so they cover the whole
                    // loaded range whichever end grew.
                    mLastMessageTimeMillis = messages.get(0).getMsgTime();
                    mNewMessageTimeMillis = messages.get(messages.size() - 1).getMsgTime();
                }, s -> {
                    if (mRefreshMessagesListener != null)
                        mRefreshMessagesListener.onRefreshResult();
                }, null));
    }

    /**
     * 根据消息id,刷新消息
     */
    public void updateMessage(EMMessage message) {
        // Wraps the single message in a list for updateMessages; nothing happens when no rows are
        // shown or the message is null.
        if (messages == null || messages.size() == 0 || message == null)
            return;
        List<EMMessage> list = new ArrayList<>();
        list.add(message);
        updateMessages(list);
    }

    /**
     * 根据消息id,刷新消息
     */
    public void updateMessages(List<EMMessage> list) {
        // Returns early when no rows are shown or the list is empty. Otherwise every visible row
        // is redrawn through notifyDataSetChanged, so it reads the message state again.
        if (messages == null || messages.size() == 0 || list == null || list.size() == 0)
            return;
        for (EMMessage _msg : list) {
            for (EMMessage msg : messages) {
                if (_msg.getMsgId().equals(msg.getMsgId())) {
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Empties only the rows; the time markers and topMessages keep their values, so the next load
     * continues from the earlier range.
     */
    public void clearMessages() {
        messages.clear();
        notifyDataSetChanged();
    }

    /**
     * Matching uses EMMessage equality as List.contains and remove apply it; messages that are not
     * listed are ignored.
     */
    public void removeMessages(List<EMMessage> delMessages) {
        if (messages == null || messages.size() == 0 || delMessages == null || delMessages.size() == 0)
            return;
        for (EMMessage message : delMessages) {
            if (messages.contains(message)) {
                messages.remove(message);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages == null ? 0 : messages.size();
    }

    @Override
    public EMMessage getItem(int position) {
        // A position past the end gives null instead of throwing.
        if (messages != null && position < messages.size()) {
            return messages.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when rows are inserted in front.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Example: a provider with 2 custom types gives 25 types, covering built-in 0–22 plus
        // custom 23 and 24.
        if (customRowProvider != null && customRowProvider.getCustomChatRowTypeCount() > 0) {
            return customRowProvider.getCustomChatRowTypeCount() + Max_Items;
        }
        return Max_Items;
    }

    @Override
    public int getItemViewType(int position) {
        EMMessage message = getItem(position);
        // -1 is AdapterView.ITEM_VIEW_TYPE_IGNORE, so ListView does not recycle such a row.
        if (message == null) {
            return -1;
        }

        // Custom types are counted from 1, and type t maps to t + 22: 1 → 23, just past the last
        // built-in type. A result of 0 or less falls through to the built-in rules.
        if (customRowProvider != null && customRowProvider.getCustomChatRowType(message) > 0) {
            // 使用一个大的type的值， 避免跟默认的type冲突,这里需要预先知道的所有扩展的type个数
            return customRowProvider.getCustomChatRowType(message) + Max_Items - 1;
        }

        if (message.getType() == EMMessage.Type.TXT) {
            // Big expressions are text messages flagged with this attribute. They are checked
            // first, so they never reach the extension branch.
            if (message.getBooleanAttribute("em_is_big_expression", false)) {
                return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_EXPRESSION : MESSAGE_TYPE_SENT_EXPRESSION;
            }
            //扩展消息 begin
            if (!TextUtils.isEmpty(message.getStringAttribute("a", ""))) {
                PushActionInfo.PushMessageType msgType = ChatMessageHelper.getExtMessageType(message);
                if (msgType == PushActionInfo.PushMessageType.Notice) {
                    return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_NOTICE : MESSAGE_TYPE_SENT_NOTICE;
                } else if (msgType == PushActionInfo.PushMessageType.LocalHint) {
                    return MESSAGE_TYPE_HINT_TEXT;
                } else if (msgType == PushActionInfo.PushMessageType.Card) {
                    return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_EX : MESSAGE_TYPE_SENT_EX;
                } else if (msgType == PushActionInfo.PushMessageType.Tooltip) {
                    return MESSAGE_TYPE_TOOLTIP;
                } else if (msgType == PushActionInfo.PushMessageType.Article) {
                    return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_ARTICLE : MESSAGE_TYPE_SENT_ARTICLE;
                }
                return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_TXT : MESSAGE_TYPE_SENT_TXT;
            }
            //扩展消息 end
            return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_TXT : MESSAGE_TYPE_SENT_TXT;
        }
        if (message.getType() == EMMessage.Type.IMAGE) {
            return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_IMAGE : MESSAGE_TYPE_SENT_IMAGE;

        }
        if (message.getType() == EMMessage.Type.LOCATION) {
            return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_LOCATION : MESSAGE_TYPE_SENT_LOCATION;
        }
        if (message.getType() == EMMessage.Type.VOICE) {
            return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_VOICE : MESSAGE_TYPE_SENT_VOICE;
        }
        if (message.getType() == EMMessage.Type.VIDEO) {
            return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_VIDEO : MESSAGE_TYPE_SENT_VIDEO;
        }
        if (message.getType() == EMMessage.Type.FILE) {
            return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_FILE : MESSAGE_TYPE_SENT_FILE;
        }

        // Message types other than these six end here; createChatRow returns null for them, and
        // getView then throws.
        return -1;// invalid
    }

    /**
     * Must make the same branch choices as getItemViewType. ListView reuses a row built here for
     * any message of the same type, so a mismatch would bind a message to the wrong row class. A
     * row from the custom provider takes precedence when the provider returns one.
     */
    protected EaseChatRow createChatRow(EMMessage message, final int position) {
        EaseChatRow chatRow = null;
        if (customRowProvider != null && customRowProvider.getCustomChatRow(message, position, this) != null) {
            return customRowProvider.getCustomChatRow(message, position, this);
        }
        switch (message.getType()) {
            case FILE: {
                chatRow = new EaseChatRowFile(mContext, message, position, this);
                break;
            }

            case IMAGE: {
                chatRow = new EaseChatRowImage(mContext, message, position, this);
                break;
            }

            case LOCATION: {
                chatRow = new EaseChatRowLocation(mContext, message, position, this);
                break;
            }

            case VOICE: {
                chatRow = new EaseChatRowVoice(mContext, message, position, this);
                break;
            }

            case VIDEO: {
                chatRow = new EaseChatRowVideo(mContext, message, position, this);
                break;
            }

            case TXT: {
                if (message.getBooleanAttribute("em_is_big_expression", false)) {
                    chatRow = new EaseChatRowBigExpression(mContext, message, position, this);
                    return chatRow;
                }
                //自定义事件 begin
                if (!TextUtils.isEmpty(message.getStringAttribute("a", ""))) {
                    PushActionInfo.PushMessageType msgType = ChatMessageHelper.getExtMessageType(message);
                    if (msgType == PushActionInfo.PushMessageType.Notice) {
                        return new EaseChatRowNotice(mContext, message, position, this);
                    } else if (msgType == PushActionInfo.PushMessageType.LocalHint) {
                        return new EaseChatRowHintText(mContext, message, position, this);
                    } else if (msgType == PushActionInfo.PushMessageType.Card) {
                        return new EaseChatRowCard(mContext, message, position, this);
                    } else if (msgType == PushActionInfo.PushMessageType.Tooltip) {
                        return new EaseChatRowTooltip(mContext, message, position, this);
                    } else if (msgType == PushActionInfo.PushMessageType.Article) {
                        return new EaseChatRowArticle(mContext, message, position, this);
                    }
                    return new EaseChatRowText(mContext, message, position, this);
                }
                //自定义事件 end
                chatRow = new EaseChatRowText(mContext, message, position, this);
                break;
            }
            default:
                break;
        }
        return chatRow;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final EMMessage message = getItem(position);

        // A recycled view is used as it is. ListView passes only a view made for the same view
        // type, so the cast below matches.
        if (convertView == null) {
            convertView = createChatRow(message, position);
        }
        if (convertView == null) {
            throw new NullPointerException("view null");
        }
        if (message == null) {
            throw new NullPointerException("message null");
        }
        // setUpView receives the click listener, the check callback, the selection mode flag,
        // whether this message id is checked and the sender avatar url. A failure while binding is
        // printed, and the row is still returned.
        try {
            EaseChatRow adapterRow = (EaseChatRow) convertView;
            // Checked state is looked up by message id.
            adapterRow.setUpView(message, position, itemClickListener, iChatCheckResult, itemChecked, mCheckList.contains(message.getMsgId()), senderImageHead);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }

        return convertView;
    }

    /**
     * Returns null rather than an empty list when nothing is checked.
     */
    public List<EMMessage> getCheckMessageList() {
        if (mCheckList == null || mCheckList.size() == 0)
            return null;
        List<EMMessage> list = new ArrayList<>();
        for (int i = 0; i < mCheckList.size(); i++) {
            // Checked ids are matched against the current messages; ids no longer listed are
            // skipped. The result keeps the order in which rows were checked.
            for (EMMessage msg : messages) {
                if (msg.getMsgId().equals(mCheckList.get(i))) {
                    list.add(msg);
                    break;
                }
            }
        }
        return list;
    }

    public void clearCheckMessageList() {
        if (mCheckList != null && mCheckList.size() != 0) {
            mCheckList.clear();
        }
    }

    /**
     * Only decides the new state; iChatCheckResult.onResult does the add or remove. No redraw
     * happens here.
     */
    public void putCheckMessageList(int position) {
        if (mCheckList == null)
            mCheckList = new ArrayList<>();

        // Toggles the row's message: it is removed if already checked, otherwise added.
        final boolean isHave = mCheckList.contains(getCheckKey(position));
        iChatCheckResult.onResult(!isHave, position);
    }

    /**
     * Returns null for a position without a message, and that null is then used as the key.
     */
    private String getCheckKey(int position) {
        EMMessage message = getItem(position);
        return message == null ? null : message.getMsgId();
    }

    public String getToChatUsername() {
        return toChatUsername;
    }

    /**
     * The display settings below are only stored here. Rows receive the adapter in their
     * constructor and can read them through the getters.
     */
    public void setShowUserNick(boolean showUserNick) {
        this.showUserNick = showUserNick;
    }

    public void setShowAvatar(boolean showAvatar) {
        this.showAvatar = showAvatar;
    }

    public void setMyBubbleBg(Drawable myBubbleBg) {
        this.myBubbleBg = myBubbleBg;
    }

    public void setOtherBuddleBg(Drawable otherBuddleBg) {
        this.otherBuddleBg = otherBuddleBg;
    }

    public void setItemClickListener(EaseChatMessageList.MessageListItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setCustomChatRowProvider(EaseCustomChatRowProvider rowProvider) {
        customRowProvider = rowProvider;
    }

    //是否为选择
    public void setItemChecked(boolean _itemChecked) {
        // Switching the mode redraws every row so it shows or hides its selection state; the
        // checked ids are kept.
        itemChecked = _itemChecked;
        notifyDataSetChanged();
    }

    public boolean getItemChecked() {
        return itemChecked;
    }

    //清除选择
    public void clearItemChecked() {
        // Leaves selection mode, forgets every checked id and redraws.
        itemChecked = false;
        mCheckList.clear();
        notifyDataSetChanged();
    }

    public boolean isShowUserNick() {
        return showUserNick;
    }

    public boolean isShowAvatar() {
        return showAvatar;
    }

    public Drawable getMyBubbleBg() {
        return myBubbleBg;
    }

    public Drawable getOtherBuddleBg() {
        return otherBuddleBg;
    }

    public int getTopMessageCount()
    {
        return topMessages == null ? 0 : topMessages.size();
    }

    public List<EMMessage> getTopMessages() {
        return topMessages;
    }

    public void setTopMessages(List<EMMessage> _topMessages) {
        // The previous pinned messages are first removed from the rows by equality, then the new
        // ones are merged and sorted. With null there is no pinned list afterwards, and
        // getTopMessageCount reports 0.
        if (topMessages != null && topMessages.size() > 0) {
            messages.removeAll(topMessages);
        }
        topMessages = _topMessages;
        showEMMessages(topMessages);
    }

    public void addTopMessages(List<EMMessage> _topMessages) {
        if (topMessages == null) {
            topMessages = new ArrayList<>();
        }
        // The new messages are added to both lists; nothing checks for duplicates.
        topMessages.addAll(_topMessages);
        showEMMessages(_topMessages);
    }

    /**
     * Uses the same merge path as pinned messages: append, re-sort and scroll to the bottom.
     */
    public synchronized void addReceiveMessages(List<EMMessage> addMessages) {
        showEMMessages(addMessages);
    }

    public void clearTopMessages() {
        if (topMessages == null)
            return;
        // Only the pinned list is emptied; the rows are re-sorted and redrawn without removing any
        // of them.
        topMessages.clear();
        showEMMessages(null);
    }

    /**
     * Appends the new messages, then sorts the whole list with ChatMessageHelper.sortEMMessages,
     * so received and pinned messages fall among the loaded history in that helper's order. The
     * view then scrolls to the last row.
     */
    private synchronized void showEMMessages(List<EMMessage> addMessages) {
        if (addMessages != null && addMessages.size() > 0) {
            if (messages == null)
                messages = new ArrayList<>();
            messages.addAll(addMessages);
        }
        ChatMessageHelper.sortEMMessages(messages);
        notifyDataSetChanged();
        if (messages.size() >= 1)
            listView.setSelection(messages.size() - 1);
    }


    public void setImageHeadBySender(String url) {
        // Every row receives the avatar url when bound, so all rows are redrawn.
        senderImageHead = url;
        notifyDataSetChanged();
    }

    public void setRefreshMessagesListener(OnRefreshMessagesListener mRefreshMessagesListener) {
        this.mRefreshMessagesListener = mRefreshMessagesListener;
    }

    /**
     * Called on the main thread after each load, whether it succeeded, returned nothing or failed.
     */
    public interface OnRefreshMessagesListener {
        void onRefreshResult();
    }

    public boolean isShowRowTime() {
        return showRowTime;
    }

    public void setShowRowTime(boolean showRowTime) {
        this.showRowTime = showRowTime;
    }

    public boolean isShowRowStatus() {
        return showRowStatus;
    }

    public void setShowRowStatus(boolean showRowStatus) {
        this.showRowStatus = showRowStatus;
    }


    /**
     * 选中回调接口
     */
    public interface IChatCheckResult
    {
        void onResult(boolean isCheck, int position);

        void notifyDataChange();
    }

    /**
     * Shared by all rows and by putCheckMessageList, so every check toggle passes through this one
     * place.
     */
    private IChatCheckResult iChatCheckResult = new IChatCheckResult()
    {
        @Override
        public void onResult(boolean isCheck, int position) {
            // Message ids are kept as strings so that remove takes the List.remove(Object)
            // overload and stays valid when rows move.
            if (isCheck)
                mCheckList.add(getCheckKey(position));
            else
                mCheckList.remove(getCheckKey(position));
        }

        @Override
        public void notifyDataChange() {
            // Lets a row ask for a full redraw after it changes the check state.
            notifyDataSetChanged();
        }
    };
}
