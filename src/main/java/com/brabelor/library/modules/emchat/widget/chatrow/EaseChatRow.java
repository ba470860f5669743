/*
 * Builds a chat-list row in its constructor, then rebinds it on each setUpView to whatever message
 * the adapter supplies. Binding fills the shared frame first: time label, avatar, nickname, bubble
 * background, checkbox, send progress and failure mark. These come from the adapter's display
 * switches and the friend and user data. The subclass then fills its content, and click handling
 * is installed last. The switches are read only from an EaseMessageAdapter; any other adapter gets
 * the defaults in each check. While a sent message is in flight, the row waits for its outcome and
 * asks the adapter to rebind.
 */
package com.brabelor.library.modules.emchat.widget.chatrow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ag.common.date.DateUtil;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.brabelor.library.R;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.usercenter.UserBaseInfo;
import com.brabelor.library.modules.emchat.adapter.EaseMessageAdapter;
import com.brabelor.library.modules.emchat.widget.EaseChatMessageList;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;

import java.util.Date;
import java.util.Locale;

/**
 * One row of the chat list. A row is built for one message direction and kind (the adapter keeps a
 * view type per row class and direction) and is then bound to messages with setUpView.
 * Subclasses inflate their layout in onInflateView (usually a bubble row through
 * inflateBubbleRow), look up their views in onFindViewById, fill them in onSetUpView and handle a
 * click on the bubble that the list listener did not take in onBubbleClick.
 */
public abstract class EaseChatRow extends LinearLayout {
    /** Messages closer together than this share one time label. */
    private static final long TIME_LABEL_GAP = 60 * 1000;

    protected final LayoutInflater inflater;
    protected final Context context;
    protected final BaseAdapter adapter;
    /**
     * Replaced on each setUpView because rows are reused for other messages; callbacks compare
     * against it to detect a row that has moved on.
     */
    protected EMMessage message;
    protected int position;

    protected TextView timeStampView;
    protected ImageView userAvatarView;
    protected TextView usernickView;
    protected View bubbleLayout;
    protected ProgressBar progressBar;
    protected ImageView statusView;
    protected CheckBox checkBox;

    protected EaseChatMessageList.MessageListItemClickListener itemClickListener;
    protected EaseMessageAdapter.IChatCheckResult checkResult;
    /** Multi-select mode of the list. */
    protected boolean itemChecked;
    /** Whether this row is selected in multi-select mode. */
    protected boolean isChecked;
    /** Avatar URL of the other party, when the chat screen knows it. */
    protected String senderImageHead;

    /**
     * Screen position of the last press on the bubble, passed to the long-click listener.
     */
    private float lastRawX;
    private float lastRawY;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        this.inflater = LayoutInflater.from(context);
        setOrientation(VERTICAL);
        // Runs before the subclass constructor body and field initializers, so onInflateView and
        // onFindViewById can use only what this constructor has set. A subclass field assigned in
        // onFindViewById must have no initializer, or it is overwritten afterwards.
        onInflateView();
        // A given layout may lack any of these common views, which then stay null; every later use
        // checks for null.
        timeStampView = (TextView) findViewById(R.id.timestamp);
        userAvatarView = (ImageView) findViewById(R.id.iv_userhead);
        usernickView = (TextView) findViewById(R.id.tv_userid);
        bubbleLayout = findViewById(R.id.bubble);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        statusView = (ImageView) findViewById(R.id.msg_status);
        checkBox = (CheckBox) findViewById(R.id.row_check);
        onFindViewById();
    }

    /**
     * Inflates the received or sent frame (by the message's direction) and puts the given content
     * layout into its bubble.
     */
    protected void inflateBubbleRow(@LayoutRes int contentLayout) {
        // The frame is chosen once, from the constructor's message; setUpView never inflates it
        // again.
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received : R.layout.ease_row_sent, this);
        // The bubble id is looked up in the frame just inflated, so that frame must contain it.
        inflater.inflate(contentLayout, (ViewGroup) findViewById(R.id.bubble));
    }

    public void setUpView(EMMessage message, int position,
                          EaseChatMessageList.MessageListItemClickListener itemClickListener,
                          EaseMessageAdapter.IChatCheckResult checkResult,
                          boolean itemChecked, boolean isChecked, String senderImageHead) {
        this.message = message;
        this.position = position;
        this.itemClickListener = itemClickListener;
        this.checkResult = checkResult;
        this.itemChecked = itemChecked;
        this.isChecked = isChecked;
        this.senderImageHead = senderImageHead;
        // Order matters: the base frame is bound before the subclass content, and listeners come
        // last so they see the new message and flags.
        setUpBaseView();
        onSetUpView();
        setClickListener();
    }

    private EaseMessageAdapter messageAdapter() {
        return adapter instanceof EaseMessageAdapter ? (EaseMessageAdapter) adapter : null;
    }

    private void setUpBaseView() {
        EaseMessageAdapter messageAdapter = messageAdapter();
        if (timeStampView != null) {
            boolean showTime = messageAdapter == null || messageAdapter.isShowRowTime();
            // The first row always gets a label when labels are on. A later row drops its label
            // when the previous item is a message within TIME_LABEL_GAP. For example, 10:00:00
            // then 10:00:45 is 45000 ms apart, under 60000, so the second row gets no label.
            if (showTime && position > 0) {
                Object previous = adapter.getItem(position - 1);
                if (previous instanceof EMMessage
                        && Math.abs(message.getMsgTime() - ((EMMessage) previous).getMsgTime()) < TIME_LABEL_GAP) {
                    showTime = false;
                }
            }
            if (showTime) {
                timeStampView.setText(DateUtil.getTimestampString(new Date(message.getMsgTime())));
                timeStampView.setVisibility(VISIBLE);
            } else {
                timeStampView.setVisibility(GONE);
            }
        }

        boolean received = message.direct() == EMMessage.Direct.RECEIVE;
        if (userAvatarView != null) {
            // Only an EaseMessageAdapter can hide avatars; other adapters always show them.
            if (messageAdapter != null && !messageAdapter.isShowAvatar()) {
                userAvatarView.setVisibility(GONE);
            } else {
                userAvatarView.setVisibility(VISIBLE);
                ImageHelper.setHeadImage(avatarUrl(received), userAvatarView);
            }
        }
        if (usernickView != null) {
            // Nicknames show only on received messages and only when an EaseMessageAdapter asks
            // for them. The friend's display name is preferred, with the sender id as fallback.
            if (received && messageAdapter != null && messageAdapter.isShowUserNick()) {
                FriendMember member = NewFriendHelper.getInstance().getFriendMember(message.getFrom());
                usernickView.setText(member != null ? AppHelper.getShowName(member) : message.getFrom());
                usernickView.setVisibility(VISIBLE);
            } else {
                usernickView.setVisibility(GONE);
            }
        }
        if (bubbleLayout != null && messageAdapter != null) {
            Drawable bubble = received ? messageAdapter.getOtherBuddleBg() : messageAdapter.getMyBubbleBg();
            // Each row gets a new Drawable from the shared constant state instead of the adapter's
            // instance, since one Drawable should not serve as the background of several views. A
            // drawable without a constant state leaves the background unchanged.
            if (bubble != null && bubble.getConstantState() != null) {
                bubbleLayout.setBackground(bubble.getConstantState().newDrawable());
            }
        }
        if (checkBox != null) {
            checkBox.setVisibility(itemChecked ? VISIBLE : GONE);
            checkBox.setChecked(isChecked);
        }
        updateSendState();
    }

    /**
     * Sent messages use the signed-in user's portrait. Received ones prefer the avatar URL the
     * chat screen passed, then the friend record, and return null when neither is known.
     */
    private String avatarUrl(boolean received) {
        if (!received) {
            UserBaseInfo info = DataHelper.getInstance().getUserBaseInfo();
            return info == null ? null : info.getHeadPortrait();
        }
        if (!TextUtils.isEmpty(senderImageHead)) {
            return senderImageHead;
        }
        FriendMember member = NewFriendHelper.getInstance().getFriendMember(message.getFrom());
        return member == null ? null : member.getHeadPortrait();
    }

    /**
     * Progress while a sent message is on its way, the resend mark when it failed.
     */
    private void updateSendState() {
        if (progressBar == null && statusView == null) {
            return;
        }
        EaseMessageAdapter messageAdapter = messageAdapter();
        // Progress and failure marks apply only to sent messages, and an EaseMessageAdapter can
        // turn them off.
        boolean showStatus = message.direct() == EMMessage.Direct.SEND
                && (messageAdapter == null || messageAdapter.isShowRowStatus());
        EMMessage.Status status = message.status();
        // A message still in the created state counts as sending, so it shows progress too.
        boolean sending = showStatus && (status == EMMessage.Status.INPROGRESS || status == EMMessage.Status.CREATE);
        if (progressBar != null) {
            progressBar.setVisibility(sending ? VISIBLE : GONE);
        }
        if (statusView != null) {
            statusView.setVisibility(showStatus && status == EMMessage.Status.FAIL ? VISIBLE : GONE);
        }
        // Registered on the message at each bind while it is still sending. Success and error both
        // trigger a refresh; progress ticks are ignored.
        if (sending) {
            final EMMessage watched = message;
            watched.setMessageStatusCallback(new EMCallBack() {
                @Override
                public void onSuccess() {
                    refreshOnUiThread(watched);
                }

                @Override
                public void onError(int code, String error) {
                    refreshOnUiThread(watched);
                }

                @Override
                public void onProgress(int progress, String status) {
                }
            });
        }
    }

    private void refreshOnUiThread(EMMessage watched) {
        // The refresh is posted to this view's thread. If the row has been rebound to another
        // message in the meantime, the stale result is dropped.
        post(() -> {
            if (watched == message) {
                onUpdateView();
            }
        });
    }

    private void setClickListener() {
        if (bubbleLayout != null) {
            // Only records where the press landed and returns false, so the click and long-click
            // listeners still fire.
            bubbleLayout.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    lastRawX = event.getRawX();
                    lastRawY = event.getRawY();
                }
                return false;
            });
            bubbleLayout.setOnClickListener(v -> {
                // In multi-select mode a tap on the bubble toggles selection instead of opening
                // the message.
                if (itemChecked) {
                    toggleChecked();
                    return;
                }
                // The list listener gets the click first; the row's own onBubbleClick runs only
                // when there is no listener or it returns false.
                if (itemClickListener == null || !itemClickListener.onBubbleClick(message)) {
                    onBubbleClick();
                }
            });
            bubbleLayout.setOnLongClickListener(v -> {
                if (itemClickListener != null && !itemChecked) {
                    itemClickListener.onBubbleLongClick(message, bubbleLayout, position, lastRawX, lastRawY);
                }
                // Always consumes the long press, so no click follows it, even in multi-select
                // mode where the listener is skipped.
                return true;
            });
        }
        if (statusView != null) {
            statusView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onResendClick(message);
                }
            });
        }
        if (userAvatarView != null) {
            userAvatarView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    // Reports the current user for sent messages and the sender for received ones.
                    itemClickListener.onUserAvatarClick(message.direct() == EMMessage.Direct.SEND
                            ? EMClient.getInstance().getCurrentUser() : message.getFrom());
                }
            });
        }
        // setOnClickListener makes the view clickable even when given null, so outside
        // multi-select clickable is turned off explicitly.
        if (itemChecked) {
            setOnClickListener(v -> toggleChecked());
        } else {
            setOnClickListener(null);
            setClickable(false);
        }
    }

    /**
     * Does not flip isChecked itself. It reports the new state and asks for a data refresh, and
     * the rebind passes the updated flag back through setUpView.
     */
    private void toggleChecked() {
        if (checkResult != null) {
            checkResult.onResult(!isChecked, position);
            checkResult.notifyDataChange();
        }
    }

    protected Activity activity() {
        // Null when the row was built with a context that is not an Activity.
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * Inflates the row's layout into this view.
     */
    protected abstract void onInflateView();

    /**
     * Looks up the row's own views.
     */
    protected abstract void onFindViewById();

    /**
     * The message's state changed (e.g. a send completed).
     */
    protected void onUpdateView() {
        // By default rebinds the visible rows through the adapter, which picks up the message's
        // new status.
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the message in the row's own views.
     */
    protected abstract void onSetUpView();

    /**
     * A click on the bubble that the list's listener did not handle.
     */
    protected abstract void onBubbleClick();
}
