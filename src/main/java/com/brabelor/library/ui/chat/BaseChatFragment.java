/*
 * Base chat screen for Hyphenate conversations, where a subclass supplies the peer id, chat type
 * and extra views. On first visibility the subclass hooks fill mChatType, chatType and
 * toChatUsername, and the subclass's initMessageList then builds the list. Outgoing text, voice
 * and image messages are sent through ChatMessageHelper, and each success callback posts an
 * AddNewMessageEvent. receiveMessageEvent takes that event on the main thread, keeps only messages
 * for the current peer and appends them to the list. A long press opens a popup menu, and its
 * "choice more" entry switches to a multi-select mode with a bottom bar for delete and quick-reply
 * actions; cancelChecked leaves that mode.
 */
package com.brabelor.library.ui.chat;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.config.AGSharedPreferences;
import com.ag.common.dialog.CommonDialog;
import com.ag.common.dialog.DialogEntity;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.KeyboardUtils;
import com.ag.common.screen.ScreenUtils;
import com.ag.common.tool.ClipboardUtil;
import com.ag.controls.navigationview.AGNavigationView;
import com.ag.controls.navigationview.NavigationInfo;
import com.ag.controls.normalview.NormalTitleView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.EaseChatExtendMenu;
import com.brabelor.library.R;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.enums.PushActionType;
import com.brabelor.library.model.enums.QuickInputType;
import com.brabelor.library.model.im_friend.ChoiceFriendParams;
import com.brabelor.library.modules.album.AlbumActivity;
import com.brabelor.library.modules.emchat.IEaseChatAttrListener;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.modules.emchat.helper.EMChatUtil;
import com.brabelor.library.modules.emchat.model.AddNewMessageEvent;
import com.brabelor.library.modules.emchat.model.IMPushInfo;
import com.brabelor.library.modules.emchat.provider.CustomChatRowProvider;
import com.brabelor.library.modules.emchat.widget.EaseChatInputMenu;
import com.brabelor.library.modules.emchat.widget.EaseChatMessageList;
import com.brabelor.library.modules.emchat.widget.EaseVoiceRecorderView;
import com.brabelor.library.modules.emchat.widget.chatrow.EaseCustomChatRowProvider;
import com.brabelor.library.ui.common.BaseFragment;
import com.brabelor.library.ui.contact.choicefriend.ChoiceFriendsActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.InitHelper;
import com.brabelor.library.utils.helper.QuickInputHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.brabelor.library.widgets.popupwindow.PopupList;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * 说明：IM常用聊天功能处理
 */

public abstract class BaseChatFragment extends BaseFragment {

    /**
     * Input bar wired in initPageViewListener; the extend-menu item sets registered by the
     * register*MenuItems methods report clicks to onExpandImageTextClick.
     */
    protected EaseChatInputMenu inputMenu;
    /**
     * Message list widget; swipeRefreshLayout and listView are both taken from it in initPageView,
     * so it must be found first.
     */
    protected EaseChatMessageList messageList;
    protected EaseVoiceRecorderView voiceRecorderView;
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected ListView listView;
    /**
     * Bottom bar shown only in multi-select mode, holding the delete and add-to-quick-reply tabs
     * built in initBottomMenu.
     */
    protected AGNavigationView layout_navigation_menu;//底部滑动导航条
    protected NormalTitleView topTitleView;//顶部标题栏控件
    protected TextView layout_tv_bottom_line;
    /**
     * Cancel button shown while rows can be checked; clicking it runs cancelChecked.
     */
    protected TextView layout_tv_cancel;
    protected RelativeLayout layout_person_top;//顶部状态栏
    protected BridgeWebView layoutWebView;//WebView

    /**
     * Null until onConversationInit runs and again after clearEMConversation; deleteEMMessages and
     * receiveMessageEvent dereference it, and the pull-to-refresh handler checks it first.
     */
    protected EMConversation mConversation;
    /**
     * Set by onMessageListInit; addTopHintMessage and setTopHintMessage read it to decide between
     * initializing the list and updating it.
     */
    protected boolean isMessageListInited;
    /**
     * Send target for text, voice and image messages, copied from toChatUsername in
     * onPageFirstVisible.
     */
    protected String mReceiveMessageIM;
    /**
     * Stays Chat until onPageFirstVisible replaces it with the subclass value from setChatType.
     */
    private EMMessage.ChatType mChatType = EMMessage.ChatType.Chat;
    /**
     * This field mirrors mChatType as 1 for single chat, 2 for group chat and 3 for chat room.
     */
    private int chatType = 1;

    //用来作为缓存，保存待转发的消息
    protected EMMessage shareMessage;

    /**
     * The views looked up in initPageView all come from this layout.
     */
    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_chat_new;
    }

    @Override
    protected void initPageView(View view) {
        // Binds views, then applies the voice recorder setup, the bottom menu and the subclass's
        // custom views in that order; initBottomMenu needs layout_navigation_menu to be bound by
        // this point.
        super.initPageView(view);

        messageList = view.findViewById(R.id.message_list);
        inputMenu = view.findViewById(R.id.input_menu);
        layout_navigation_menu = view.findViewById(R.id.layout_navigation_menu);
        layout_tv_bottom_line = view.findViewById(R.id.layout_tv_bottom_line);
        layout_tv_cancel = view.findViewById(R.id.layout_tv_cancel);
        topTitleView = view.findViewById(R.id.layout_title_view);
        layout_person_top = view.findViewById(R.id.layout_person_top);
        layoutWebView = view.findViewById(R.id.layout_webView);
        voiceRecorderView = view.findViewById(R.id.voice_recorder);

        // Pull-to-refresh is owned by the message list widget, so its four colors are set on the
        // instance that widget returns.
        swipeRefreshLayout = messageList.getSwipeRefreshLayout();
        swipeRefreshLayout.setColorSchemeResources(com.ag.emchat.R.color.holo_blue_bright, com.ag.emchat.R.color.holo_green_light,
                com.ag.emchat.R.color.holo_orange_light, com.ag.emchat.R.color.holo_red_light);
        listView = messageList.getListView();

        // Keeps the soft keyboard closed when the screen opens.
        mContext.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setEaseVoiceRecorderView();
        initBottomMenu();
        initCustomerView(view);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // The title bar's right icon is handled by the subclass through onRightImageClick.
        topTitleView.setRightImageClick(view -> onRightImageClick());

        layout_tv_cancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // NoDoubleClickListener filters rapid repeat taps before leaving multi-select
                // mode.
                cancelChecked();
            }
        });

        setRefreshLayoutListener();

        // The input menu is initialized before its listener is attached.
        inputMenu.init(null);
        inputMenu.setChatInputMenuListener(new EaseChatInputMenu.ChatInputMenuListener() {
            @Override
            public void onSendMessage(String content) {
                // Routed through the overridable sendTextMessage, so a subclass can change how
                // text is sent.
                sendTextMessage(content);
            }

            @Override
            public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
                // The recorder handles the touch and runs the lambda with the file path and length
                // of a finished recording, which is sent as a voice message to mReceiveMessageIM.
                return voiceRecorderView.onPressToSpeakBtnTouch(v, event, (voiceFilePath, voiceTimeLength) -> {
                    ChatMessageHelper.sendEMMessageByVoice(mReceiveMessageIM, voiceFilePath, voiceTimeLength,
                            mChatType, iEaseChatAttrListener, sendSingleSuccessCallBack(null));
                });
            }

            @Override
            public void onBigExpressionClicked(EaseEmojicon emojicon) {

            }
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void onPageFirstVisible() {
        super.onPageFirstVisible();
        // initChatParams runs before setChatType and setToChatUserName so those hooks can use what
        // it sets up; toChatUsername must hold its value before initMessageList, because
        // onConversationInit and messageList.init both use it.
        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();
        initChatParams();
        mChatType = setChatType();
        // chatType is 1 for a single chat, 2 for a group chat and 3 for a chat room.
        // onConversationInit and onEnterToChatDetails depend on this mapping.
        chatType = mChatType == EMMessage.ChatType.Chat ? 1
                : (mChatType == EMMessage.ChatType.GroupChat ? 2 : 3);
        // The same peer id is stored twice: toChatUsername for the conversation and
        // incoming-message filtering, mReceiveMessageIM for sending.
        toChatUsername = setToChatUserName();
        mReceiveMessageIM = toChatUsername;
        initMessageList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //相册选择图片
        if (resultCode == ParamConfig.Get_Image_Success) {
            // Album results come back under the key Album_Key; an empty or missing list ends the
            // method without sending.
            ArrayList<String> photoPaths = data.getStringArrayListExtra("Album_Key");
            if (photoPaths == null || photoPaths.size() == 0) {
                return;
            }

            // The keyboard and extend menu are closed before the image send starts.
            KeyboardUtils.hideKeyboard(getActivity());
            inputMenu.hideExtendMenuContainer();
            ChatMessageHelper.sendEMMessageByImage(mReceiveMessageIM, photoPaths, mChatType, iEaseChatAttrListener,
                    sendSuccessCallBack(getActivity()));

        } else if (requestCode == 99) {
            //转发消息至多个联系人
            if (resultCode == ParamConfig.Get_Friends_Success && data != null) {
                // Request 99 is the friend picker started by shareToFriends; the chosen contacts
                // are under Key_Object.
                ArrayList simpleUserInfos = data.getParcelableArrayListExtra("Key_Object");
                if (simpleUserInfos == null || simpleUserInfos.size() == 0) {
                    return;
                }
                // Forwards the cached shareMessage to every chosen contact and clears the cache
                // once the forward completes.
                ChatMessageHelper.shareEMMessages(simpleUserInfos, shareMessage, new ProgressSubscriber<>(emMessages -> {
                    toast("转发完成");
                    shareMessage = null;
                }, getActivity()));
            } else {
                // Any other result, such as a cancelled picker, discards the cached message so a
                // later share cannot reuse it.
                shareMessage = null;
            }
        }
    }

    /**
     * Default text send, which attaches attributes through iEaseChatAttrListener and reports the
     * sent message to sendSingleSuccessCallBack.
     */
    protected void sendTextMessage(String content) {
        ChatMessageHelper.sendEMMessageByText(mReceiveMessageIM, content, mChatType, iEaseChatAttrListener,
                sendSingleSuccessCallBack(null));
    }

    /**
     * Wraps the single sent message in a one-item list and posts it as an AddNewMessageEvent,
     * which receiveMessageEvent appends to the list; the context goes to ProgressSubscriber, and
     * the text and voice paths pass null.
     */
    protected ProgressSubscriber<EMMessage> sendSingleSuccessCallBack(Context con) {
        return new ProgressSubscriber<>(emMessages -> {
            doBeforeRefreshMessage();

            List<EMMessage> list = new ArrayList<>();
            list.add(emMessages);
            EventBus.getDefault().post(new AddNewMessageEvent(list));
        }, con);
    }

    /**
     * List form of sendSingleSuccessCallBack, used for image sends where one pick can produce
     * several messages; doBeforeRefreshMessage runs before the event is posted.
     */
    protected ProgressSubscriber<List<EMMessage>> sendSuccessCallBack(Context con) {
        return new ProgressSubscriber<>(emMessages -> {
            doBeforeRefreshMessage();
            EventBus.getDefault().post(new AddNewMessageEvent(emMessages));
        }, con);
    }

    //清空当前聊天消息
    protected void clearEMConversation() {
        // Only the local reference and the displayed rows are dropped; no conversation or message
        // is removed through the chat manager here.
        if (null != mConversation) {
            mConversation = null;
        }
        if (null != messageList) {
            messageList.clearMessages();
        }
    }

    /**
     * 消息列表页"取消"
     */
    protected void cancelChecked() {
        // Undoes showChoiceMore: clears the checked rows, restores the back icon, hides cancel and
        // the bottom bar, and shows the input menu again.
        messageList.clearItemChecked();
        topTitleView.showLeftImage();
        layout_tv_cancel.setVisibility(View.GONE);
        setBottomMenuVisible(View.GONE);
        inputMenu.setVisibility(View.VISIBLE);
    }

    /**
     * 设置底部导航栏是否可见
     */
    protected void setBottomMenuVisible(int visible) {
        // Applies the same visibility to the bottom bar and its divider line so the two always
        // change together.
        layout_navigation_menu.setVisibility(visible);
        layout_tv_bottom_line.setVisibility(visible);
    }

    /**
     * 设置消息列表下拉刷新监听
     */
    protected void setRefreshLayoutListener() {
        // The spinner is stopped here only when no loading is possible; otherwise it keeps
        // spinning until the refresh listener set in initMessageListListener stops it.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The load is delayed by 500 ms after the pull gesture.
            new Handler().postDelayed(() -> {
                if (null != mConversation && messageList.canRefreshListView()) {
                    messageList.loadMessagesByMore();
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }, 500);
        });
    }

    protected void setEaseVoiceRecorderView() {
        // 120 dp is converted to pixels, so the microphone image is square at the same physical
        // size on every screen density.
        int size = ScreenUtils.dip2px(getActivity().getApplicationContext(), 120);
        voiceRecorderView.setMicImageLayoutParam(size, size);
        voiceRecorderView.setImageResourceArray(EMChatUtil.getVoiceDrawables(getActivity().getApplicationContext()));
    }

    protected void registerNormalMenuItems() {
        // The three register methods only pick which item set EMChatUtil puts into the input menu;
        // all of them report clicks through BaseChatItemClickListener.
        EMChatUtil.addDoctorSingleChat2(inputMenu, new BaseChatItemClickListener());
    }

    protected void registerAllMenuItems() {
        EMChatUtil.addDoctorSingleChat(inputMenu, new BaseChatItemClickListener());
    }

    protected void registerGroupMenuItems() {
        EMChatUtil.addGroupChat(inputMenu, new BaseChatItemClickListener());
    }

    protected void setTooltipBeforeSendMessage(boolean isShouldTooltipBeforeSendMessage, EaseChatInputMenu.OnTextSendBeforeNoticeListener listener) {
        // Passes the flag and listener to the input menu, which uses them to show a notice before
        // a text is sent.
        inputMenu.setTooltipBeforeSendMessage(isShouldTooltipBeforeSendMessage, listener);
    }

    protected void resendMessage(EMMessage message) {
        // The status goes back to CREATE before the message is handed to the chat manager again,
        // and updateMessage then redraws its row.
        message.setStatus(EMMessage.Status.CREATE);
        EMClient.getInstance().chatManager().sendMessage(message);
        messageList.updateMessage(message);
    }

    protected void showPopupList(View roomView, int index, float rawX, float rawY, EMMessage message) {
        // A null message shows no popup.
        if (null == message) {
            return;
        }
        List<String> popups = getPopupMenus(message);
        PopupList popupList = new PopupList();
        // The callback's horizontal value is used as the index into popups, so entries map to
        // actions by their text rather than by their position.
        popupList.init(getActivity(), listView, popups, (view, vertical, horizontal) -> {

            String menuItem = popups.get(horizontal);
            if (menuItem.equals(getString(R.string.str_choice_more))) {
                // The "choice more" entry enters multi-select mode and so skips the cancelChecked
                // call that every other entry makes.
                showChoiceMore(index);
            } else {
                List<EMMessage> emMessages = new ArrayList<>();
                emMessages.add(message);
                if (menuItem.equals(getString(R.string.str_copy))) {
                    copyEMMessages(emMessages);
                } else if (menuItem.equals(getString(R.string.str_share))) {
                    // The message is cached until the friend picker returns to onActivityResult
                    // with request 99.
                    shareMessage = message;
                    shareToFriends();
                } else if (menuItem.equals(getString(R.string.str_delete))) {
                    deleteEMMessages(emMessages);
                } else {
                    // Entries that are not one of the four built-in strings go to
                    // doExpandPopupMenu, so a subclass that adds entries must handle them there.
                    doExpandPopupMenu(menuItem, message);
                }
                //还原操作
                cancelChecked();
            }
        });
        // Adds a dark gray indicator 14 dp by 7 dp and places the popup at the raw touch point.
        popupList.setIndicatorView(popupList.getDefaultIndicatorView(popupList.dp2px(14),
                popupList.dp2px(7), Color.DKGRAY));
        popupList.setRawXY(rawX, rawY);
        popupList.showPopupListWindow();
    }

    protected List<String> getPopupMenus(EMMessage message) {
        List<String> popups = new ArrayList<>();
        EMMessage.Type type = message.getType();
        // A message flagged as a voice or video call, or a voice message, gets the call menu
        // before its type is checked.
        boolean isRtcCall = message.getBooleanAttribute("is_voice_call", false)
                || message.getBooleanAttribute("is_video_call", false) || type == EMMessage.Type.VOICE;

        // Branch results: call or voice gives delete only, image gives share and delete, text
        // gives copy, share, delete and choice more, and any other type keeps the empty list, such
        // as a VIDEO message with neither call flag.
        if (isRtcCall) {
            popups = getVideoPopupMenus();
        } else if (type == EMMessage.Type.IMAGE) {
            popups = getImagePopupMenus();
        } else if (type == EMMessage.Type.TXT) {
            popups = getTextPopupMenus();
        }
        return popups;
    }

    //视频消息若干弹出菜单
    protected List<String> getVideoPopupMenus() {
        List<String> popups = new ArrayList<>();
        // Call and voice messages offer only delete, with no copy or share.
        popups.add(getString(R.string.str_delete));
        return popups;
    }

    //图片消息弹出菜单
    protected List<String> getImagePopupMenus() {
        List<String> popups = new ArrayList<>();
        popups.add(getString(R.string.str_share));
        popups.add(getString(R.string.str_delete));
        return popups;
    }

    //文字消息若干弹出菜单
    protected List<String> getTextPopupMenus() {
        List<String> popups = new ArrayList<>();
        // Only text messages get copy and choice more, so multi-select mode can only start from a
        // text message.
        popups.add(getString(R.string.str_copy));
        popups.add(getString(R.string.str_share));
        popups.add(getString(R.string.str_delete));
        popups.add(getString(R.string.str_choice_more));
        return popups;
    }

    //转发消息
    protected void shareToFriends() {
        // Starts the friend picker with request code 99, the code onActivityResult checks before
        // forwarding shareMessage.
        launchActivity(ChoiceFriendsActivity.class, 99,
                ChoiceFriendsActivity.setBundle(new ChoiceFriendParams(FriendType.Empty)));
    }

    //显示选择更多
    protected void showChoiceMore(int position) {
        // Checks the pressed row and puts the list in the checked state that onBubbleLongClick
        // reads through getItemChecked.
        messageList.setItemChecked(position);
        messageList.setItemChecked(true);
        topTitleView.hideLeftImage();
        inputMenu.hideExtendMenuContainer();
        // The input menu is hidden and the cancel button and bottom bar are shown, which is the
        // reverse of cancelChecked.
        inputMenu.setVisibility(View.GONE);
        layout_tv_cancel.setVisibility(View.VISIBLE);
        setBottomMenuVisible(View.VISIBLE);
    }

    protected void copyEMMessages(List<EMMessage> emMessages) {
        // Only TXT bodies are copied, joined by newlines; the separator depends on the list index,
        // so for a text message followed by an image the copied string is the text plus a trailing
        // newline.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < emMessages.size(); i++) {
            EMMessage message = emMessages.get(i);
            if (message.getType() == EMMessage.Type.TXT) {
                //直接获取消息的Body(文本)
                EMTextMessageBody messageBody = (EMTextMessageBody) message.getBody();
                sb.append(messageBody.getMessage());
                if (i != emMessages.size() - 1) {
                    sb.append("\n");
                }
            }
        }
        // The joined text replaces the clipboard content, and an empty selection copies an empty
        // string.
        ClipboardUtil.copyText(sb.toString(), getActivity().getApplicationContext());
    }

    protected void deleteEMMessages(List<EMMessage> emMessages) {
        for (EMMessage message : emMessages) {
            // Messages are removed from the conversation by message id before the list rows are
            // cleared; mConversation must be set by this point.
            mConversation.removeMessage(message.getMsgId());
        }
        messageList.clearCheckMessage();
        messageList.removeMessages(emMessages);
    }

    protected void quickEMMessages(List<String> messages) {
        // Adds the texts to the common quick-reply store that extend item 4 reads back in
        // onExpandImageTextClick.
        QuickInputHelper.appendQuickInputByCommon(getContext().getApplicationContext(), messages);
        toast("已添加到快捷回复");
    }

    //初始化会话和消息
    protected void initConversationAndMessages() {
        // The conversation has to be loaded before the list is built, because the list shows the
        // messages that onConversationInit loads.
        onConversationInit();
        onMessageListInit();
    }

    /**
     * 创建/获取EMConversation(会话)，消息不足一页时从数据库补足
     */
    protected void onConversationInit() {
        // Passing true creates the conversation if it does not exist; chatType chooses the
        // conversation kind through EaseCommonUtils.
        mConversation = EMClient.getInstance().chatManager()
                .getConversation(toChatUsername, EaseCommonUtils.getConversationType(chatType), true);
        // All messages are marked read as soon as the screen opens the conversation.
        mConversation.markAllMessagesAsRead();
        final List<EMMessage> msgs = mConversation.getAllMessages();
        int msgCount = msgs != null ? msgs.size() : 0;
        // Tops memory up to a page of 20 only when the database holds more than is loaded; for
        // example, 5 loaded of 100 stored loads 15 more older than msgs.get(0).
        if (msgCount < mConversation.getAllMsgCount() && msgCount < 20) {
            String msgId;
            if (msgs != null && msgs.size() > 0) {
                msgId = msgs.get(0).getMsgId();
            } else {
                // With nothing in memory the start id is null and a full page of 20 is requested.
                msgId = null;
            }
            mConversation.loadMoreMsgFromDB(msgId, 20 - msgCount);
        }
    }

    protected void onMessageListInit() {
        // Builds the list with no top hint messages.
        onMessageListInit(null);
    }

    protected void onMessageListInit(List<EMMessage> topHintMsg) {
        // The row provider comes from iEaseChatAttrListener, whose default returns a
        // CustomChatRowProvider.
        messageList.init(toChatUsername, chatType,
                iEaseChatAttrListener != null ? iEaseChatAttrListener.onSetCustomChatRowProvider() : null,
                topHintMsg);
        initMessageListListener();
        // The flag is set only after listeners are attached, so the top hint methods send later
        // calls to the initialized list.
        isMessageListInited = true;
    }

    //添加顶头消息(列表最前)
    protected void addTopHintMessage(List<EMMessage> emMessages) {
        // The first call builds the list with these messages as its top hints; later calls add to
        // the list that already exists.
        if (!isMessageListInited) {
            onMessageListInit(emMessages);
            return;
        }
        messageList.addTopHintEMMessages(emMessages);
    }

    protected void setTopHintMessage(List<EMMessage> topHintMsg) {
        if (!isMessageListInited) {
            onMessageListInit(topHintMsg);
            return;
        }
        // Replaces the top hint messages, where addTopHintMessage adds to them.
        messageList.setTopHintEMMessages(topHintMsg);
    }

    protected void initMessageListListener() {
        setListItemClickListener();
        messageList.getListView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the list closes the keyboard and extend menu; returning false lets
                // the list still scroll and handle the touch.
                KeyboardUtils.hideKeyboard(getActivity());
                inputMenu.hideExtendMenuContainer();
                return false;
            }
        });
        // Stops the pull-to-refresh spinner once the list reports that loading has finished.
        messageList.setRefreshMessagesListener(() -> swipeRefreshLayout.setRefreshing(false));
    }

    protected void setListItemClickListener() {
        messageList.setItemClickListener(new EaseChatMessageList.MessageListItemClickListener() {
            @Override
            public void onUserAvatarClick(String username) {
                // Avatar taps are forwarded to the chat attribute listener, which skips the
                // current user.
                if (iEaseChatAttrListener != null) {
                    iEaseChatAttrListener.onAvatarClick(username);
                }
            }

            @Override
            public void onResendClick(EMMessage message) {
                // Asks for confirmation before resending; cancel does nothing.
                DialogHelper.getInstance().showConfirmDialog(getActivity(), getString(R.string.confirm_resend),
                        null, "确定", "取消", getResources().getColor(R.color.color_font_dark_gray),
                        new ConfirmDialog.IConfirmDialog() {
                            @Override
                            public void onOKClick() {
                                resendMessage(message);
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
            }

            /**
             * 如果需要Hyphenate没有的弹出菜单，可在getPopupMenus()中添加
             */
            @Override
            public void onBubbleLongClick(EMMessage message, View roomView, int index, float rawX, float rawY) {
                //choiceItem 状态
                if (null != messageList && messageList.getItemChecked()) {
                    // Long presses are ignored while rows are being checked, so the popup cannot
                    // open in multi-select mode.
                    return;
                }
                //关闭聊天气泡长按
                String clinicsAndAssistant = message.getStringAttribute("a", "");
                // Messages whose "a" attribute is set to anything other than the
                // ClinicsAndAssistant value get no popup; this is the same rule by which
                // onMessageBubbleClick treats them as card messages.
                if (!TextUtils.isEmpty(clinicsAndAssistant) &&
                        !clinicsAndAssistant.equals(PushActionType.ClinicsAndAssistant.getTypeValue())) {
                    return;
                }
                //默认支持文字消息，语音消息，视频消息，图片消息长按
                EMMessage.Type msgType = message.getType();
                // Other message types, such as location or file, never open a popup.
                if (msgType == EMMessage.Type.TXT || msgType == EMMessage.Type.IMAGE ||
                        msgType == EMMessage.Type.VOICE || msgType == EMMessage.Type.VIDEO) {
                    showPopupList(roomView, index, rawX, rawY, message);
                }
            }

            /**
             * 图片、语音消息之外的气泡点击交由iEaseChatAttrListener处理
             */
            @Override
            public boolean onBubbleClick(EMMessage message) {
                // Image and voice taps return false and are not handled here.
                if (message.getType() == EMMessage.Type.IMAGE || message.getType() == EMMessage.Type.VOICE) {
                    System.out.print("fuck you!");
                    return false;
                }
                if (iEaseChatAttrListener != null) {
                    // Other bubbles go to onMessageBubbleClick, which returns true only for card
                    // messages.
                    return iEaseChatAttrListener.onMessageBubbleClick(message);
                }
                return false;
            }
        });
    }

    protected List<NavigationInfo> getBottomNavigationMenus() {
        List<NavigationInfo> menus = new ArrayList<>();
        // The order sets the tab positions used in initBottomMenu: 0 deletes, 1 adds to quick
        // reply.
        menus.add(new NavigationInfo("删除", R.mipmap.message_msgboxbar_del, R.mipmap.message_msgboxbar_del));
        menus.add(new NavigationInfo("添加到", R.mipmap.message_msgboxbar_quick, R.mipmap.message_msgboxbar_quick));
        return menus;
    }

    protected void initBottomMenu() {
        List<NavigationInfo> menus = getBottomNavigationMenus();
        layout_navigation_menu.initData(menus);
        // Re-click events are enabled so tapping the same tab again still fires the listener.
        layout_navigation_menu.setReClickEvent(true);
        layout_navigation_menu.setOnSelectedTabListener(position -> {
            // Acts on the checked messages; with none checked it only shows a toast and stays in
            // multi-select mode.
            List<EMMessage> emMessages = messageList.getCheckMessages();
            if (null != emMessages && emMessages.size() != 0) {
                if (position == 0) {
                    deleteEMMessages(emMessages);
                    cancelChecked();
                } else if (position == 1) {
                    // When the helper reports the selection as unusable for quick reply, a toast
                    // is shown and the screen stays in multi-select mode.
                    if (ChatMessageHelper.checkQuickInputMessages(emMessages)) {
                        toast("包含非文本信息，无法操作");
                        return;
                    }
                    // The message texts go to the quick-reply store and then multi-select mode is
                    // closed.
                    quickEMMessages(ChatMessageHelper.getQuickInputMessages(emMessages));
                    cancelChecked();
                }
            } else {
                toast("请选择一条消息");
            }
        });
    }

    //注意：本页面需注册接收了消息事件后才能接收到消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessageEvent(AddNewMessageEvent event) {
        //消息来源验证
        if (null == event || null == event.mMessages || event.mMessages.size() == 0) {
            // Null events or empty lists are dropped before any filtering.
            return;
        }
        // Collects the messages for this conversation so they are added to the list in one batch.
        List<EMMessage> newMessages = new ArrayList<>();
        for (EMMessage message : event.mMessages) {
            //过滤消息类型
            if (message.getType() == EMMessage.Type.CMD) {
                continue;
            }
            // For single chats the peer is the sender of received messages and the recipient of
            // sent ones; for group and chat-room messages it is always the recipient, the group or
            // room id.
            String username = message.direct() == EMMessage.Direct.RECEIVE ? message.getFrom() : message.getTo();
            if (message.getChatType() == EMMessage.ChatType.GroupChat
                    || message.getChatType() == EMMessage.ChatType.ChatRoom) {
                username = message.getTo();
            }
            // Messages for other peers are ignored; each matching one gets a read acknowledgement
            // and is marked read in mConversation, so the conversation must already be loaded.
            if (username.equals(getToChatUsername())) {
                ChatMessageHelper.ackMessageRead(message);
                mConversation.markMessageAsRead(message.getMsgId());
                newMessages.add(message);
            }
        }
        if (newMessages.size() > 0) {
            messageList.addReceiveMessages(newMessages);
        }
    }

    protected void showTooltipDialog(String content) {
        // An empty or null text shows no dialog.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // Single-button confirm dialog with no cancel text and no callback.
        DialogHelper.getInstance().showConfirmDialog(getActivity(), content,
                null, "确定", null, getResources().getColor(R.color.color_font_dark_gray), false, null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run several times for one instance, and the isRegistered check stops
        // EventBus from throwing on a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered in onDestroy, not onStop, so events keep arriving while the fragment is
        // stopped but not destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    protected void setMessageListBelowTop() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) messageList.getLayoutParams();
        // Adds the BELOW rule to the existing params and leaves any earlier rule in place.
        params.addRule(RelativeLayout.BELOW, R.id.layout_person_top);
    }

    protected void setMessageListAlignTop() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) messageList.getLayoutParams();
        // Adds the ALIGN_TOP rule to the existing params, so the list starts level with the top
        // bar instead of below it.
        params.addRule(RelativeLayout.ALIGN_TOP, R.id.layout_person_top);
    }

    protected void initWebView() {
        WebSettings webSettings = layoutWebView.getSettings();
        //关闭WebView 缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        //扩大比例的缩放
        webSettings.setUseWideViewPort(true);
        // Together with the wide viewport, pages are zoomed out to fit the screen width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        //设置UserAgent
        String userAgent = AGSharedPreferences.getValueBySharePreference("userAgent", mContext);
        // The stored user agent is appended to the default one after a space; when none is stored
        // the default is left unchanged.
        if (!TextUtils.isEmpty(userAgent)) {
            userAgent = webSettings.getUserAgentString() + " " + userAgent;
            webSettings.setUserAgentString(userAgent);
        }
        // Mixed content mode exists only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            //https与http混用在安卓5.0中，默认是不支持的
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        layoutWebView.setWebViewClient(new BridgeWebViewClient(layoutWebView) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Bridge and http(s) urls go to BridgeWebViewClient; any other scheme is sent to
                // the system as a VIEW intent.
                if (url.startsWith("yy://") || url.startsWith("http")) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    mContext.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
                // Returning true stops the WebView from loading the non-web url itself, even when
                // no app could open it.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    public EMMessage.ChatType getChatType() {
        return mChatType;
    }

    public String getToChatUsername() {
        return toChatUsername;
    }

    /**
     * Set in onPageFirstVisible; null before that, including for getToChatUsername.
     */
    private String toChatUsername;

    /**
     * Subclass setup that runs first in onPageFirstVisible, before the chat type and peer id are
     * read.
     */
    protected abstract void initChatParams();

    /**
     * Its result becomes mChatType and sets the numeric chatType mapping.
     */
    protected abstract EMMessage.ChatType setChatType();

    /**
     * Returns the peer or group id used both to load the conversation and to send messages.
     */
    protected abstract String setToChatUserName();

    /**
     * Called last in initPageView, so every base view is already bound.
     */
    protected abstract void initCustomerView(View view);

    /**
     * Called at the end of onPageFirstVisible, after the chat type and peer id have been set.
     */
    protected abstract void initMessageList();

    protected abstract void onRightImageClick();

    /**
     * Receives every extend-menu position except 1 (album) and 4 (quick reply), which are handled
     * here.
     */
    protected abstract void onExpandItemClick(int position);

    /**
     * Hook that runs in both send callbacks just before the new-message event is posted.
     */
    protected void doBeforeRefreshMessage() {

    }

    /**
     * Handles popup entries beyond copy, share, delete and choice more; cancelChecked runs after
     * it returns.
     */
    protected void doExpandPopupMenu(String menuItem, EMMessage message) {

    }


    //------------------------------------------IM消息监听---------------------------------------

    protected abstract void onMessageAttributes(EMMessage message);

    /**
     * Reached only for users other than the current one.
     */
    protected abstract void onMessageAvatarClick(String username);

    /**
     * Called with the message's "a" attribute and its parsed extension info, for messages that
     * onMessageBubbleClick treats as cards.
     */
    protected abstract void onMessageCardClick(String actionType, IMPushInfo imPushInfo);


    /**
     * Passed to every send helper and to the message list; it routes attribute setup, avatar taps
     * and card taps to the abstract handlers and supplies the custom row provider.
     */
    protected IEaseChatAttrListener iEaseChatAttrListener = new IEaseChatAttrListener() {
        @Override
        public void onSetMessageAttributes(EMMessage message) {
            onMessageAttributes(message);
        }

        @Override
        public void onEnterToChatDetails() {
            // Only group chats are checked; a group unknown to the local group manager produces a
            // toast.
            if (chatType == 2) {
                if (EMClient.getInstance().groupManager().getGroup(toChatUsername) == null) {
                    InitHelper.getInstance().toast(getString(R.string.gorup_not_found));
                }
            }
        }

        @Override
        public void onAvatarClick(String username) {
            // Taps on the current user's own avatar are ignored.
            if (username.equals(EMClient.getInstance().getCurrentUser())) {
                return;
            }
            onMessageAvatarClick(username);
        }

        //判断点击的消息是否是名片消息
        @Override
        public boolean onMessageBubbleClick(EMMessage message) {
            // An empty "a" attribute, or the ClinicsAndAssistant value, marks an ordinary message,
            // and false tells the caller the tap was not handled.
            String actionType = message.getStringAttribute("a", "");
            if (TextUtils.isEmpty(actionType)) {
                return false;
            }
            if (actionType.equals(PushActionType.ClinicsAndAssistant.getTypeValue())) {
                return false;
            }
            onMessageCardClick(actionType, ChatMessageHelper.getExtMessageInfo(message));
            return true;
        }

        @Override
        public void onMessageBubbleLongClick(EMMessage message) {

        }

        @Override
        public void onRefreshView() {

        }

        @Override
        public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
            // Creates a new provider on each call, and onMessageListInit calls it every time the
            // list is built.
            return new CustomChatRowProvider(getActivity());
        }

        @Override
        public boolean onExtendMenuItemClick(int itemId, View view) {
            return false;
        }
    };


    /**
     * Bridges input-menu item clicks to onExpandImageTextClick, using the item id as the position.
     */
    public class BaseChatItemClickListener implements EaseChatExtendMenu.EaseChatExtendMenuItemClickListener {

        @Override
        public void onClick(int itemId, View view) {
            // The item id is passed unchanged, so ids 1 and 4 are handled by the base class.
            onExpandImageTextClick(itemId);
        }
    }

    protected void onExpandImageTextClick(int position) {
        //相册、快捷回复需可发送消息时才响应
        if (position == 1 || position == 4) {
            // Album and quick reply stop silently when the input menu says sending is currently
            // not allowed.
            if (!inputMenu.isCanSendMessage()) {
                return;
            }
        }
        // Opens the album; the picked paths come back through onActivityResult under
        // Get_Image_Success.
        if (position == 1) {
            launchActivity(AlbumActivity.class, AppHelper.getAlbumBundle(getString(R.string.str_choice_images), 9));
        } else if (position == 4) {
            // Lists the common quick replies, including those added by quickEMMessages, and the
            // chosen entry's value is inserted into the input box as if typed.
            List<DialogEntity> entities = QuickInputHelper.getQuickInputByCommon(getContext().getApplicationContext());
            CommonDialog dialog = new CommonDialog(getActivity(), R.style.DialogNormalStyle);
            dialog.addData(entities);
            dialog.setDialogListener(data -> {
                inputMenu.getPrimaryMenu().onEmojiconInputEvent(data.getValue());
            });
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            // The footer view is built and added after the dialog is shown.
            View footView = ViewAdapterHelper.getQuickInputView(getActivity(), dialog, QuickInputType.Common);
            dialog.addFootView(footView);
        } else {
            onExpandItemClick(position);
        }
    }
}
