/*
 * Wraps the chat SDK client for the app's messaging screens. It reads and filters the SDK's
 * conversations, builds outgoing and locally stored messages, parses the a/d/t extension
 * attributes into IMPushInfo objects, and sends messages through RxJava pipelines. The
 * conversation loaders build on snapshots of the SDK's conversation map sorted newest first, then
 * narrow them by group membership, disabled IDs and friend type. Every send in this class goes
 * through sendMessage(message, chatType, listener), which lets the listener add attributes before
 * the chat type is fixed and the SDK is called. The Rx helpers do their work on the io scheduler
 * and deliver results on the Android main thread, and the batch variants fan out with flatMap and
 * reduce to a count.
 */
package com.brabelor.library.modules.emchat.helper;

import android.text.TextUtils;
import android.util.Pair;

import com.ag.common.date.DateUtil;
import com.ag.common.dialog.DialogEntity;
import com.ag.common.http.model.IMMessage;
import com.ag.http.ApiException;
import com.ag.http.subscribers.ProgressSubscriber;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.brabelor.library.model.common.PushActionInfo;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.enums.PushActionType;
import com.brabelor.library.model.eventbus.RefreshConversationListEvent;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.im_friend.GroupDesc;
import com.brabelor.library.model.usercenter.SystemMsgExt;
import com.brabelor.library.modules.emchat.IEaseChatAttrListener;
import com.brabelor.library.modules.emchat.OnMessageAttributesListener;
import com.brabelor.library.modules.emchat.model.AddNewMessageEvent;
import com.brabelor.library.modules.emchat.model.IMPushInfo;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Holds no state of its own. Every member is static, and the synchronized methods lock on the
 * class object, so they serialize with one another.
 */
public class ChatMessageHelper {

    /**
     * 获取系统消息对话未读数量
     */
    public static int getUnReadByAddFriend() {
        // Add-friend system messages live in a conversation with this fixed ID. When the SDK has
        // no such conversation, the unread count is 0.
        EMConversation mEMConversation = EMClient.getInstance().chatManager().getConversation("messageaddfriend");
        if (mEMConversation == null) {
            return 0;
        } else {
            return mEMConversation.getUnreadMsgCount();
        }
    }


    /**
     * Parses the group description JSON into GroupDesc and reports whether its group type equals
     * the fixed consultation-group label. Empty text, a null parse result or an empty type all
     * give false. Malformed JSON makes Gson throw, and that exception is not caught here.
     */
    public static synchronized boolean isClinicsGroup(String extMessageText) {
        if (TextUtils.isEmpty(extMessageText)) {
            return false;
        }
        GroupDesc groupDesc = new Gson().fromJson(extMessageText, GroupDesc.class);
        if (groupDesc == null) {
            return false;
        } else {
            if (TextUtils.isEmpty(groupDesc.getGroupType())) {
                return false;
            } else {
                return groupDesc.getGroupType().equals("医随身会诊");
            }
        }
    }


    /**
     * 加载会话列表
     *
     * @param type Empty[全部] Doctor[医生] Suffer[患者]
     */
    public static synchronized List<EMConversation> loadConversationList(FriendType type) {
        // 获取全部的对话列表
        List<EMConversation> filterConversationList = new ArrayList<EMConversation>();
        // Starts from the full list already sorted newest first, so the filtered result keeps that
        // order.
        List<EMConversation> mConversationList = loadConversationList();
        // Empty means no filtering, so the sorted list is returned as is.
        if (type == FriendType.Empty) {
            return mConversationList;
        }
        for (final EMConversation emConversation :
                mConversationList) {
            // Locks each conversation while its type and ID are read, on top of the class lock
            // this method holds.
            synchronized (emConversation) {
                // 群聊
                if (emConversation.getType() == EMConversation.EMConversationType.GroupChat) {
                    //过滤掉非医随身的群对话
                    if (type == FriendType.Doctor) {
                        // For the Doctor filter, a group chat is kept only when EMGroupHelper
                        // knows the group. For any other non-Empty type the group branch adds
                        // nothing, so group chats are dropped; a Suffer filter, for example,
                        // returns one-to-one chats only.
                        if (EMGroupHelper.getInstance().getGroup(emConversation.conversationId()) == null) {
                            continue;
                        }
                        filterConversationList.add(emConversation);
                        continue;
                    }
                } else {//一对一
                    String conversationName = emConversation.conversationId();
                    //过滤非法的会话&过滤掉不可见的对话
                    if (DataHelper.getInstance().getDisableIMList().contains(conversationName)) {
                        continue;
                    }
                    //过滤不同类型用户
                    String friendType = NewFriendHelper.getInstance().getFriendType(conversationName);
                    // A one-to-one chat is kept only when its ID is not in the disabled list and
                    // its stored friend type exactly matches the filter's type value. A chat with
                    // no stored friend type (empty string) is dropped.
                    if (!TextUtils.isEmpty(friendType) && friendType.equals(type.getTypeValue())) {
                        filterConversationList.add(emConversation);
                    }
                }
            }
        }
        return filterConversationList;
    }

    /**
     * 加载患者会话列表
     *
     * @param isUnread 是否只加载有未读消息的会话
     */
    public static synchronized List<EMConversation> loadConversationListByPatient(boolean isUnread) {
        // 获取全部的对话列表
        List<EMConversation> filterConversationList = new ArrayList<EMConversation>();
        // Uses the same source list and the same disabled-ID and friend-type checks as
        // loadConversationList(FriendType). Here, though, group chats known to EMGroupHelper are
        // always candidates, and one-to-one chats must match FriendType.Doctor's type value.
        List<EMConversation> mConversationList = loadConversationList();
        for (final EMConversation emConversation :
                mConversationList) {
            synchronized (emConversation) {
                // 群聊
                if (emConversation.getType() == EMConversation.EMConversationType.GroupChat) {
                    //过滤掉非医随身的群对话
                    if (EMGroupHelper.getInstance().getGroup(emConversation.conversationId()) == null) {
                        continue;
                    }
                    // With isUnread set, only conversations whose unread count is above 0 survive;
                    // otherwise every candidate is kept.
                    if (isUnread) {
                        if (emConversation.getUnreadMsgCount() > 0) {
                            filterConversationList.add(emConversation);
                        }
                    } else {
                        filterConversationList.add(emConversation);
                    }
                    continue;
                } else {//一对一
                    String conversationName = emConversation.conversationId();
                    //过滤非法的会话&过滤掉不可见的对话
                    if (DataHelper.getInstance().getDisableIMList().contains(conversationName)) {
                        continue;
                    }
                    //过滤不同类型用户
                    String friendType = NewFriendHelper.getInstance().getFriendType(conversationName);
                    if (!TextUtils.isEmpty(friendType) && friendType.equals(FriendType.Doctor.getTypeValue())) {
                        if (isUnread) {
                            if (emConversation.getUnreadMsgCount() > 0) {
                                filterConversationList.add(emConversation);
                            }
                        } else {
                            filterConversationList.add(emConversation);
                        }
                    }
                }
            }
        }
        return filterConversationList;
    }

    /**
     * 加载扩展会话列表
     *
     * @return 扩展会话列表
     */
    public static List<EMConversation> loadExpandConversationList(FriendType type) {
        // Returns a new list built here. For FriendType.Empty it is returned empty without reading
        // any conversations.
        List<EMConversation> mConversationList = new ArrayList<>();
        if (type == FriendType.Empty) {
            return mConversationList;
        }
        // Not synchronized on the class, unlike the two filtered loaders above; it reads only
        // conversation types and IDs.
        List<EMConversation> filterConversationList = loadConversationList();
        for (final EMConversation emConversation :
                filterConversationList) {
            // 群聊对话
            if (emConversation.getType() == EMConversation.EMConversationType.GroupChat) {
                continue;
            }
            // Picks fixed system-conversation IDs out of the sorted list: two IDs for Suffer and
            // one for Doctor. Any other type adds nothing, and group chats are skipped before this
            // check.
            if (type == FriendType.Suffer) {
                if (emConversation.conversationId().equals("messagefirstreservation")
                        || emConversation.conversationId().equals("messageuserhealthyapply")) {
                    mConversationList.add(emConversation);
                }
            } else if (type == FriendType.Doctor) {
                if (emConversation.conversationId().equals("messageclinicsdoctorend")) {
                    mConversationList.add(emConversation);
                }
            }
        }
        return mConversationList;
    }

    /**
     * 获取未读数不为0的对话集合
     */
    public static List<EMConversation> loadUnReadConversationList() {
        // Unlike loadConversationList(), this filters on the unread count rather than on the
        // presence of in-memory messages.
        Map<String, EMConversation> mConversations = EMClient.getInstance().chatManager().getAllConversations();
        List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();
        // Locks the SDK's conversation map while iterating its values, pairing each unread
        // conversation with its last message time as the sort key.
        synchronized (mConversations) {
            for (EMConversation conversation : mConversations.values()) {
                if (conversation.getUnreadMsgCount() > 0) {
                    sortList.add(new Pair<Long, EMConversation>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        // A failure while sorting is only printed, and the list is then returned in whatever order
        // it holds.
        try {
            sortConversationByLastChatTime(sortList);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        // Unwraps the (time, conversation) pairs into a plain list in sorted order.
        List<EMConversation> mCloneList = new ArrayList<EMConversation>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            mCloneList.add(sortItem.second);
        }
        return mCloneList;
    }


    /**
     * 加载会话列表
     */
    public static List<EMConversation> loadConversationList() {
        // The filtered loaders and the red-dot check all start from this newest-first list.
        Map<String, EMConversation> mConversations = EMClient.getInstance().chatManager().getAllConversations();
        List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();
        synchronized (mConversations) {
            for (EMConversation conversation : mConversations.values()) {
                // Only conversations holding at least one in-memory message are listed, each keyed
                // by the time of its last message.
                if (conversation.getAllMessages().size() != 0) {
                    sortList.add(new Pair<Long, EMConversation>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        // Uses the same print-and-continue handling as the unread loader.
        try {
            sortConversationByLastChatTime(sortList);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }

        List<EMConversation> mCloneList = new ArrayList<EMConversation>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            mCloneList.add(sortItem.second);
        }
        return mCloneList;
    }

    /**
     * 会话排序（按最后消息时间倒序）
     */
    private static void sortConversationByLastChatTime(List<Pair<Long, EMConversation>> conversationList) {
        // Orders pairs newest first. For times 100 and 200, compare(100, 200) returns 1, so the
        // 200 pair sorts ahead. Equal times compare as 0 and keep their relative order, because
        // Collections.sort is stable.
        Collections.sort(conversationList, new Comparator<Pair<Long, EMConversation>>() {
            @Override
            public int compare(final Pair<Long, EMConversation> con1, final Pair<Long, EMConversation> con2) {

                if (con1.first.equals(con2.first)) {
                    return 0;
                } else if (con2.first.longValue() > con1.first.longValue()) {
                    return 1;
                } else {
                    return -1;
                }
            }

        });

    }


    /**
     * 排序
     */
    public static void sortEMMessages(List<EMMessage> emMessagesList) {

        // A null or empty list is left untouched.
        if (emMessagesList == null || emMessagesList.size() == 0) {
            return;
        }
        // Sorts in place by message time, oldest first, which is the reverse of the conversation
        // sort. Times 300 and 100 compare as 1, so the 100 message comes first.
        Collections.sort(emMessagesList, new Comparator<EMMessage>() {

            @Override
            public int compare(EMMessage pObj1, EMMessage pObj2) {
                if (pObj1.getMsgTime() == pObj2.getMsgTime()) {
                    return 0;
                } else {
                    if (pObj2.getMsgTime() > pObj1.getMsgTime()) {
                        return -1;
                    } else {
                        return 1;
                    }
                }
            }
        });
    }

    /**
     * 获取单条文字消息
     *
     * @param toChatContent 接收人
     * @param content       文字内容
     */
    public static EMMessage getTextMessage(String toChatContent, String content) {
        // The SDK factory takes the content first and the recipient second, the reverse of this
        // method's parameter order.
        return EMMessage.createTxtSendMessage(content, toChatContent);
    }

    /**
     * 获取CMD消息
     */
    public static EMMessage getCMDMessage(EMMessage.ChatType chatType, String action, String name) {
        // Builds a command message whose body carries only the action string. The chat type and
        // recipient come from the caller, and nothing is sent here.
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        message.setChatType(chatType);
        EMCmdMessageBody cmdBody = new EMCmdMessageBody(action);
        message.setTo(name);
        message.addBody(cmdBody);
        return message;
    }

    /**
     * 获取大表情文字消息
     *
     * @param toChatUsername 接收人
     * @param emojiIdentity  表情索引
     * @param message        消息内容
     */
    public static EMMessage getBigExpressionMessage(String toChatUsername, String emojiIdentity, String message) {
        return EaseCommonUtils.createExpressionMessage(toChatUsername, emojiIdentity, message);
    }


    /**
     * 获取图片消息
     *
     * @param toChatContent 接收人
     * @param imagePath     图片路径
     */
    public static EMMessage getImageMessage(String toChatContent, String imagePath) {
        // Passes false for the SDK's send-original-image flag.
        return EMMessage.createImageSendMessage(imagePath, false, toChatContent);
    }

    /**
     * 获取语音消息
     *
     * @param toChatContent    接收人
     * @param voiceFilePath    音频信息
     * @param voiceTimeSeconds 音频秒数
     */
    public static EMMessage getVoiceMessage(String toChatContent, String voiceFilePath, int voiceTimeSeconds) {
        return EMMessage.createVoiceSendMessage(voiceFilePath, voiceTimeSeconds, toChatContent);
    }

    /**
     * 获取位置消息
     *
     * @param toChatContent 接收人
     * @param latitude      纬度
     * @param longitude     经度
     * @param locationAddress 位置
     */
    public static EMMessage getLocationMessage(String toChatContent, double latitude, double longitude, String locationAddress) {
        return EMMessage.createLocationSendMessage(latitude, longitude, locationAddress, toChatContent);
    }

    /**
     * 获取视频消息
     *
     * @param toChatContent 接收人
     * @param videoPath     视频路径
     * @param thumbPath     视频封面
     * @param videoLength   视频长度
     */
    public static EMMessage getVideoMessage(String toChatContent, String videoPath, String thumbPath, int videoLength) {
        return EMMessage.createVideoSendMessage(videoPath, thumbPath, videoLength, toChatContent);
    }

    /**
     * 获取常规文件消息
     *
     * @param toChatContent 接收人
     * @param filePath      文件路径
     */
    public static EMMessage getFileMessage(String toChatContent, String filePath) {
        return EMMessage.createFileSendMessage(filePath, toChatContent);
    }

    /**
     * 发送消息
     */
    public static void sendMessage(EMMessage message, IEaseChatAttrListener iEaseChatAttrListener) {
        // One-to-one convenience overload that fixes the chat type to Chat.
        sendMessage(message, EMMessage.ChatType.Chat, iEaseChatAttrListener);
    }

    /**
     * 发送消息
     */
    public static void sendMessage(EMMessage message, EMMessage.ChatType chatType, IEaseChatAttrListener iEaseChatAttrListener) {
        // A null message is ignored silently, so factory results can be passed in without a check.
        if (null == message) {
            return;
        }
        if (iEaseChatAttrListener != null) {
            // The listener runs before the chat type is set, so any chat type it sets is
            // overwritten by the chatType argument. Attributes it adds do go out with the message.
            iEaseChatAttrListener.onSetMessageAttributes(message);
        }
        message.setChatType(chatType);
        // Hands the message to the SDK and returns without reporting any send result.
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * 是否包含非文字消息
     */
    public static boolean checkQuickInputMessages(List<EMMessage> messages) {
        // Becomes true as soon as one non-text message is found; an empty list gives false.
        boolean isSuccess = false;
        for (EMMessage message : messages) {
            if (message.getType() != EMMessage.Type.TXT) {
                isSuccess = true;
                break;
            }
        }
        return isSuccess;
    }

    /**
     * 根据EMMessage对象获取文本内容集合
     */
    public static List<String> getQuickInputMessages(List<EMMessage> messages) {
        List<String> quickInputMessages = new ArrayList<>();
        for (EMMessage message : messages) {
            if (message.getType() == EMMessage.Type.TXT) {
                // Text bodies are read in list order and other message types are skipped, so the
                // result can be shorter than the input.
                quickInputMessages.add(((EMTextMessageBody) message.getBody()).getMessage());
            }
        }
        return quickInputMessages;
    }

    /**
     * 根据文本内容集合获取DialogEntity集合
     */
    public static List<DialogEntity> getDialogEntityByMessages(List<String> messageText) {
        // Null or empty input yields a new empty list, never null.
        if (messageText == null || messageText.size() == 0) {
            return new ArrayList<>();
        }
        List<DialogEntity> dialogEntityList = new ArrayList<>();
        for (String text : messageText) {
            dialogEntityList.add(getDialogEntity(text));
        }
        return dialogEntityList;
    }


    /**
     * 初始化DialogEntity对象
     *
     * @return DialogEntity
     */
    private static DialogEntity getDialogEntity(String message) {
        // Wraps one string as the entity's value; no other field is set here.
        DialogEntity defaultEntity = new DialogEntity();
        defaultEntity.setValue(message);
        return defaultEntity;
    }


    /**
     * 获取扩展信息的消息类型
     */
    public static PushActionInfo.PushMessageType getExtMessageType(EMMessage message) {
        //获取扩展字段提取进行分类
        String action = message.getStringAttribute("a", "");
        // A message with no action attribute is not treated as an extension message and counts as
        // Other.
        if (TextUtils.isEmpty(action)) {
            return PushActionInfo.PushMessageType.Other;
        } else {
            // A health-apply result whose ext info parses and has isAr() false is a Notice. In
            // every other case, including when the info does not parse, the type comes from
            // DataHelper's mapping of the action string.
            if (action.equals(PushActionType.ApplyUserHealthResult.getTypeValue())) {
                //获取扩展信息实体对象
                IMPushInfo mIMPushInfo = getExtMessageInfo(message);
                if (mIMPushInfo != null && !mIMPushInfo.isAr()) {
                    return PushActionInfo.PushMessageType.Notice;
                }
            }
            return DataHelper.getInstance().getPushMessageType(action);
        }
    }

    /**
     * 获取包含扩展信息实体类
     */
    public static IMPushInfo getExtMessageInfo(EMMessage message) {
        // Reads the three extension attributes with empty-string defaults: a holds the action, d
        // the JSON details and t a type tag.
        String action = message.getStringAttribute("a", "");
        String extMessageText = message.getStringAttribute("d", "");
        String mType = message.getStringAttribute("t", "");
        // Both the action and the details are required, while t may be empty.
        if (TextUtils.isEmpty(action) || TextUtils.isEmpty(extMessageText)) {
            return null;
        }
        // Rebuilds the full extension payload with d spliced in unquoted, so d must already be
        // JSON. For example, a=x, d={"u":5} and an empty t give {"d":{"u":5},"a":"x","t":""}. The
        // result is stored on the info object through setExt.
        String mRealMsg = String.format(Locale.CHINA, "{\"d\":%s,\"a\":\"%s\",\"t\":\"%s\"}", extMessageText, action, mType);
        // Only d is parsed into IMPushInfo. Malformed JSON makes Gson throw, and that exception is
        // not caught here.
        IMPushInfo mIMPushInfo = new Gson().fromJson(extMessageText, IMPushInfo.class);
        if (mIMPushInfo == null) {
            return null;
        }
        // Copies the action onto the parsed object, so callers such as moveEMMessagesToLocal can
        // test it without rereading the attribute.
        mIMPushInfo.setAction(action);
        mIMPushInfo.setExt(mRealMsg);
        return mIMPushInfo;
    }

    /**
     * 获取本地生成的推送消息
     */
    private static EMMessage getCustomerEMMessage(String from, String hintText, String type, long uId) {
        // Builds a text message that looks already received and read. It is never sent here, and
        // its recipient is an empty string.
        EMMessage emMessage = EMMessage.createTxtSendMessage(hintText, "");
        emMessage.setChatType(EMMessage.ChatType.Chat);
        emMessage.setDirection(EMMessage.Direct.RECEIVE);
        emMessage.setStatus(EMMessage.Status.SUCCESS);
        emMessage.setFrom(from);
        // The extension takes the same a/d shape that getExtMessageInfo parses: a holds the action
        // value, and d holds the JSON of a new IMPushInfo with only u assigned.
        emMessage.setAttribute("a", type);
        IMPushInfo mIMPushInfo = new IMPushInfo();
        mIMPushInfo.setU(uId);
        emMessage.setAttribute("d", new Gson().toJson(mIMPushInfo));
        emMessage.setAcked(true);
        emMessage.setUnread(false);
        // Stamped with DateUtil.getChinaTimeMillis(), which becomes the msgTime that the
        // conversation and message sorts compare.
        emMessage.setMsgTime(DateUtil.getChinaTimeMillis());
        return emMessage;
    }

    /**
     * 获取顶部提示信息对象
     */
    public static List<EMMessage> getEMMessagesByTopHint(String from, String hintText) {
        // Uses 0 as the user ID when none is given.
        return getEMMessagesByTopHint(from, 0l, hintText);
    }

    /**
     * 获取顶部提示信息对象
     */
    public static List<EMMessage> getEMMessagesByTopHint(String from, long uId, String hintText) {
        // Empty hint text yields null rather than an empty list, so callers must check for null.
        if (TextUtils.isEmpty(hintText)) {
            return null;
        }
        List<EMMessage> emMessageList = new ArrayList<>();
        // The returned list holds exactly one top-hint message.
        emMessageList.add(getCustomerEMMessage(from, hintText, PushActionType.TopHintText.getTypeValue(), uId));
        return emMessageList;
    }

    /**
     * 获取通知信息对象
     */
    public static List<EMMessage> getEMMessagesByNotice(String from, String noticeText) {
        // Same shape as the top-hint list, but tagged NoticeText with user ID 0. Empty text
        // returns null.
        if (TextUtils.isEmpty(noticeText)) {
            return null;
        }
        List<EMMessage> emMessageList = new ArrayList<>();
        emMessageList.add(getCustomerEMMessage(from, noticeText, PushActionType.NoticeText.getTypeValue(), 0));
        return emMessageList;
    }


    /**
     * 添加消息到本地会话
     *
     * @param groupId 群组id
     * @param content 消息内容
     */
    public static EMMessage addMessageToLocalGroupChat(String groupId, String content) {
        return addMessageToLocalGroupChat(groupId, content, true);
    }

    /**
     * 添加消息到本地会话
     *
     * @param groupId  群组id
     * @param content  消息内容
     * @param isNotice 是否震动并播放提示音
     */
    public static EMMessage addMessageToLocalGroupChat(String groupId, String content, boolean isNotice) {
        // Creates a received-type text message in the group, sent from the current user, and
        // stores it only in the local database; nothing goes over the network.
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.setChatType(EMMessage.ChatType.GroupChat);
        message.setFrom(EMClient.getInstance().getCurrentUser());
        message.setTo(groupId);
        // A random UUID gives the locally made message its own ID.
        message.setMsgId(UUID.randomUUID().toString());
        EMTextMessageBody textMessageBody = new EMTextMessageBody(content);
        message.addBody(textMessageBody);
        //添加通知对话
        message.setAttribute("a", PushActionType.NoticeText.getTypeValue());
        IMPushInfo info = new IMPushInfo();
        info.setU(0);
        message.setAttribute("d", new Gson().toJson(info));
        message.setStatus(EMMessage.Status.SUCCESS);
        EMClient.getInstance().chatManager().saveMessage(message);
        // With isNotice set, the message is passed to EMHelper's notifier; the two-argument
        // overload always passes true.
        if(isNotice) {
            EMHelper.getInstance().getNotifier().viberateAndPlayTone(message);
        }
        return message;
    }

    /**
     * 设置诊所环信消息
     *
     * @param message
     * @param duration 天数
     * @param tm       致电号码
     * @param p        患者环信账号
     * @param o        诊所userId
     */
    public static void setMessageAttribute(EMMessage message, long duration, String tm, long p, long o) {
        // A null message, or any duration, patient ID or clinic ID that is 0 or less, leaves the
        // message untouched. The tm value is not checked here.
        if (message == null || duration <= 0 || p <= 0 || o <= 0) {
            return;
        }
        IMPushInfo info = new IMPushInfo();
        info.setD(duration);
        info.setP(p);
        info.setTm(tm);
        info.setO(o);
        // Overwrites any existing a and d attributes with the clinic-and-assistant action and the
        // serialized info.
        message.setAttribute("a", PushActionType.ClinicsAndAssistant.getTypeValue());
        message.setAttribute("d", new Gson().toJson(info));
    }

    /**
     * 添加消息到本地消息记录
     *
     * @param refMessage 参照消息
     * @param tm         致电号码
     * @param isRead     是否未读
     */
    public static void addMessageToLocalByFrom(EMMessage refMessage, String tm, boolean isRead) {
        // Stores a sent-direction copy addressed from the reference message's sender to tm. isRead
        // goes straight through to setUnread in addMessageToLocal.
        addMessageToLocal(refMessage, EMMessage.Direct.SEND, refMessage.getFrom(), tm, isRead);
    }

    public static void addMessageToLocalByFrom(EMMessage refMessage, String tm) {
        // Passes true as isRead, which addMessageToLocal turns into setUnread(true).
        addMessageToLocal(refMessage, EMMessage.Direct.SEND, refMessage.getFrom(), tm, true);
    }

    /**
     * 添加消息到本地消息记录
     *
     * @param refMessage 参照消息
     * @param tm         致电号码
     * @param isRead     是否未读
     */
    public static void addMessageToLocalByTo(EMMessage refMessage, String tm, boolean isRead) {
        // Stores a received-direction copy whose sender is tm and whose recipient is the reference
        // message's recipient.
        addMessageToLocal(refMessage, EMMessage.Direct.RECEIVE, tm, refMessage.getTo(), isRead);
    }

    public static void addMessageToLocalByTo(EMMessage refMessage, String tm) {
        // Same as above, with true passed as isRead.
        addMessageToLocal(refMessage, EMMessage.Direct.RECEIVE, tm, refMessage.getTo(), true);
    }


    /**
     * 获取文本类型EMMessage对象
     *
     * @param content   内容
     * @param action    行为
     * @param direction 消息方向
     * @param from      发件人
     * @param to        收件人
     * @param info      消息信息
     */
    public static EMMessage getTextMessageByParams(EMMessage.Direct direction, String from, String to, String content, PushActionType action, IMPushInfo info) {
        // Starts from an SDK send message and then overwrites every routing field, so the same
        // builder serves both sent and received records.
        EMMessage message = EMMessage.createTxtSendMessage(content, to);
        message.setFrom(from);
        message.setTo(to);
        message.setDirection(direction);
        message.setStatus(EMMessage.Status.SUCCESS);
        message.setMsgId(UUID.randomUUID().toString());
        message.setChatType(EMMessage.ChatType.Chat);
        message.setMsgTime(DateUtil.getChinaTimeMillis());
        // Marks the message as acked, delivered, read and listened, so it shows with no pending or
        // unread state.
        message.setAcked(true);
        message.setDeliverAcked(true);
        message.setDelivered(true);
        message.setUnread(false);
        message.setListened(true);
        // The a and d attributes are set only when action and info are non-null; a message built
        // with both null carries no extension.
        if (action != null) {
            message.setAttribute("a", action.getTypeValue());
        }
        if (info != null) {
            message.setAttribute("d", new Gson().toJson(info));
        }
        return message;
    }

    /**
     * 获取发送类型EMMessage对象
     *
     * @param content 内容
     * @param action  行为
     * @param to      收件人
     * @param info    消息信息
     */
    public static EMMessage getTextMessageBySend(String to, String content, PushActionType action, IMPushInfo info) {
        // Sent from the current SDK user to the given recipient.
        return getTextMessageByParams(EMMessage.Direct.SEND, EMClient.getInstance().getCurrentUser(), to, content, action, info);
    }

    /**
     * 获取接受类型EMMessage对象
     *
     * @param content 内容
     * @param action  行为
     * @param from    发件人
     * @param info    消息信息
     */
    public static EMMessage getTextMessageByReceive(String from, String content, PushActionType action, IMPushInfo info) {
        // Received from the given sender and addressed to the current SDK user.
        return getTextMessageByParams(EMMessage.Direct.RECEIVE, from, EMClient.getInstance().getCurrentUser(), content, action, info);
    }


    /**
     * 添加消息到本地消息记录
     */
    public static void addMessageToLocal(EMMessage refMessage, EMMessage.Direct direction, String from, String to, boolean isRead) {
        // Creates a new message of the reference message's type with a fresh random ID, so it is
        // saved beside the original rather than replacing it.
        EMMessage message = EMMessage.createReceiveMessage(refMessage.getType());
        message.setChatType(refMessage.getChatType());
        message.setFrom(from);
        message.setTo(to);
        message.setMsgId(UUID.randomUUID().toString());
        message.addBody(refMessage.getBody());
        // Takes over both timestamps of the reference message, so the copy lands at the original's
        // place in time order.
        message.setMsgTime(refMessage.getMsgTime());
        message.setLocalTime(refMessage.localTime());
        message.setAcked(true);
        message.setDeliverAcked(true);
        message.setDelivered(true);
        // isRead is passed to setUnread as is, so true leaves the copy counted as unread.
        message.setUnread(isRead);
        message.setDirection(direction);
        // The action is always forced to the clinic-and-assistant value. The d attribute is copied
        // verbatim, or set to an empty string when the reference has none.
        message.setAttribute("a", PushActionType.ClinicsAndAssistant.getTypeValue());
        message.setAttribute("d", refMessage.getStringAttribute("d", ""));
        message.setStatus(EMMessage.Status.SUCCESS);
        // The copy is only saved locally; nothing is sent.
        EMClient.getInstance().chatManager().saveMessage(message);
    }


    /**
     * 转移EMMessage消息到本地会话记录
     */
    public static void moveEMMessagesToLocal(List<EMConversation> conversationList) {
        if (conversationList == null || conversationList.size() == 0) {
            return;
        }
        // The search window ends at the current time from DateUtil.getChinaTimeMillis().
        long endTime = DateUtil.getChinaTimeMillis();
        boolean isSuccess = false;
        for (EMConversation conversation : conversationList) {
            // Loads from the database, going back from endTime, as many messages as the
            // conversation's unread count.
            List<EMMessage> emMessageList = conversation.searchMsgFromDB(endTime, conversation.getUnreadMsgCount(), EMConversation.EMSearchDirection.UP);
            if (emMessageList != null && emMessageList.size() != 0) {
                for (EMMessage message : emMessageList) {
                    IMPushInfo mIMPushInfo = getExtMessageInfo(message);
                    if (mIMPushInfo == null || TextUtils.isEmpty(mIMPushInfo.getAction())) {
                        continue;
                    }
                    // A message is moved only when it carries the clinic-and-assistant action, a
                    // positive o and a non-empty tm. It is then deleted from its conversation and
                    // re-saved as a received message from tm.
                    if (mIMPushInfo.getAction().equals(PushActionType.ClinicsAndAssistant.getTypeValue()) && mIMPushInfo.getO() > 0 && !TextUtils.isEmpty(mIMPushInfo.getTm())) {
                        isSuccess = true;
                        deleteEMMessage(message);
                        addMessageToLocalByTo(message, mIMPushInfo.getTm());
                    }
                }
            }
            // isSuccess is never reset. Once any message in a conversation has been moved, the
            // loop stops after that conversation and later conversations are not searched.
            if (isSuccess) {
                break;
            }
        }
    }

    public static void deleteEMMessage(EMMessage message) {
        // The other party's id is used as the conversation id: the receiver for sent one-to-one
        // messages, the sender for received ones.
        String username = message.direct() == EMMessage.Direct.SEND ? message.getTo() : message.getFrom();
        deleteEMMessage(username, message.getMsgId());
    }

    /**
     * 删除一个会话(消息全部)
     */
    public static void deleteEMMessage(String username) {
        // A null msgId makes the two-argument overload clear the whole conversation.
        deleteEMMessage(username, null);
    }


    /**
     * 删除消息，msgId为空时清空整个会话
     */
    public static void deleteEMMessage(String username, String msgId) {
        // Any exception from the SDK is printed and swallowed, and a missing conversation is a
        // no-op.
        try {
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(username);
            if (conversation != null) {
                if (!TextUtils.isEmpty(msgId)) {
                    // The message is marked read before it is removed. An empty msgId, not only
                    // null, clears every message in the conversation.
                    conversation.markMessageAsRead(msgId);
                    conversation.removeMessage(msgId);
                } else {
                    conversation.clearAllMessages();
                }
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }

    }

    public static void sendEMMessageByText(String toChatUserName, String content, EMMessage.ChatType chatType, IEaseChatAttrListener iEaseChatAttrListener, ProgressSubscriber<EMMessage> subscriber) {
        // Builds, sends and emits one text message, with the work on the io scheduler and delivery
        // on the main thread. The subscription starts at once, so this call returns before the
        // send runs.
        Observable.create(
                new Observable.OnSubscribe<EMMessage>() {
                    @Override
                    public void call(Subscriber<? super EMMessage> subscriber) {
                        EMMessage message = getTextMessage(toChatUserName, content);
                        sendMessage(message, chatType, iEaseChatAttrListener);
                        subscriber.onNext(message);
                        subscriber.onCompleted();
                    }
                }
        )
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 发送文本消息
     */
    private static Observable<Integer> sendEMMessageByText(String toChatUserName, String content, EMMessage.ChatType chatType, IEaseChatAttrListener iEaseChatAttrListener, OnMessageAttributesListener onMessageAttributesListener) {
        // Nothing runs until the batch caller subscribes. The attributes listener runs first, then
        // sendMessage runs the chat listener if given, so that listener can override attributes
        // set by the first.
        return Observable.create(
                new Observable.OnSubscribe<Integer>() {
                    @Override
                    public void call(Subscriber<? super Integer> subscriber) {
                        EMMessage message = getTextMessage(toChatUserName, content);
                        if (onMessageAttributesListener != null) {
                            onMessageAttributesListener.onSetMessageAttributes(message);
                        }
                        sendMessage(message, chatType, iEaseChatAttrListener);
                        // Emits 1 per send so the batch caller can count the sends.
                        subscriber.onNext(1);
                        subscriber.onCompleted();
                    }
                }
        );
    }

    /**
     * 群發文本消息
     */
    public static void sendEMMessageByText(List<FriendMember> friendMemberList, String content, EMMessage.ChatType chatType, OnMessageAttributesListener onMessageAttributesListener, ProgressSubscriber<Boolean> subscriber) {
        // Sends the same text to each member's IM account with no chat listener. count() tallies
        // the emitted 1s, and map turns the total into a boolean: 3 members give 3, so true, while
        // an empty member list gives 0, so false.
        Observable.from(friendMemberList)
                .flatMap(new Func1<FriendMember, Observable<Integer>>() {
                    @Override
                    public Observable<Integer> call(FriendMember member) {
                        // 组织好参数并触发请求
                        return sendEMMessageByText(member.getIMAccess(), content, chatType, null, onMessageAttributesListener);
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .count()
                .map(new Func1<Integer, Boolean>() {
                    @Override
                    public Boolean call(Integer integer) {
                        return integer > 0;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Voice version of the single text send: the message is built, sent and emitted on io, then
     * delivered on the main thread.
     */
    public static void sendEMMessageByVoice(String toChatUserName, String voiceFilePath, int voiceTimeSeconds, EMMessage.ChatType chatType, IEaseChatAttrListener iEaseChatAttrListener, ProgressSubscriber<EMMessage> subscriber) {
        Observable.create(
                new Observable.OnSubscribe<EMMessage>() {
                    @Override
                    public void call(Subscriber<? super EMMessage> subscriber) {
                        EMMessage message = getVoiceMessage(toChatUserName, voiceFilePath, voiceTimeSeconds);
                        sendMessage(message, chatType, iEaseChatAttrListener);
                        subscriber.onNext(message);
                        subscriber.onCompleted();
                    }
                }
        )
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 发送语音消息
     */
    public static Observable<Integer> sendEMMessageByVoice(String toChatUserName, String voiceFilePath, int voiceTimeSeconds, EMMessage.ChatType chatType, IEaseChatAttrListener iEaseChatAttrListener) {
        // Per-recipient voice send that emits 1 so the batch overload can count it.
        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                EMMessage message = getVoiceMessage(toChatUserName, voiceFilePath, voiceTimeSeconds);
                sendMessage(message, chatType, iEaseChatAttrListener);
                subscriber.onNext(1);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * 群發语音消息
     */
    public static void sendEMMessageByVoice(List<FriendMember> friendMemberList, String voiceFilePath, int voiceTimeSeconds, EMMessage.ChatType chatType, ProgressSubscriber<Boolean> subscriber) {
        // Every member gets a new voice message built from the same file and duration. The result
        // is true when at least one send emitted.
        Observable.from(friendMemberList)
                .flatMap(new Func1<FriendMember, Observable<Integer>>() {
                    @Override
                    public Observable<Integer> call(FriendMember member) {
                        // 组织好参数并触发请求
                        return sendEMMessageByVoice(member.getIMAccess(), voiceFilePath, voiceTimeSeconds, chatType, null);
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .count()
                .map(new Func1<Integer, Boolean>() {
                    @Override
                    public Boolean call(Integer integer) {
                        return integer > 0;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public static void sendEMMessageByImage(String toChatUsername, List<String> imgPathList, EMMessage.ChatType chatType, IEaseChatAttrListener iEaseChatAttrListener, ProgressSubscriber<List<EMMessage>> subscriber) {
        // A missing recipient or an empty image list returns at once, and the subscriber is never
        // called.
        if (TextUtils.isEmpty(toChatUsername) || imgPathList == null || imgPathList.size() == 0) {
            return;
        }
        // Each path becomes its own image message, and toList gathers all emitted messages into
        // one list. If any file fails its check, that error ends the whole stream and the
        // subscriber gets onError instead of the list; sends already made are not undone.
        Observable.from(imgPathList)
                .flatMap(new Func1<String, Observable<EMMessage>>() {
                    @Override
                    public Observable<EMMessage> call(String imgPath) {
                        return sendEMMessageByImage(toChatUsername, imgPath, chatType, iEaseChatAttrListener);
                    }
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public static Observable<EMMessage> sendEMMessageByImage(String toChatUsername, String imgPath, EMMessage.ChatType chatType, IEaseChatAttrListener iEaseChatAttrListener) {
        return Observable.create(new Observable.OnSubscribe<EMMessage>() {
            @Override
            public void call(Subscriber<? super EMMessage> subscriber) {
                File imageFile = new File(imgPath);
                if (imageFile.exists()) {
                    // The limit is 10 * 1024 * 1024 = 10485760 bytes. A file of exactly that size
                    // passes, and one byte more is rejected.
                    if (imageFile.length() > 10 * 1024 * 1024) {
                        subscriber.onError(new ApiException("文件不能大于10M"));
                        subscriber.onCompleted();
                        return;
                    }
                } else {
                    // A nonexistent path is rejected before any message is built.
                    subscriber.onError(new ApiException("文件不存在"));
                    subscriber.onCompleted();
                    return;
                }
                //创建一条图片消息
                EMMessage message = getImageMessage(toChatUsername, imgPath);
                //发送消息
                sendMessage(message, chatType, iEaseChatAttrListener);
                // Reached only for an existing file within the limit, and emits the sent message
                // to the caller.
                subscriber.onNext(message);
                subscriber.onCompleted();
            }
        });
    }

    public static void sendEMMessageByImage(List<FriendMember> friendMemberList, String imgPath, EMMessage.ChatType chatType, ProgressSubscriber<Boolean> subscriber) {
        // Sends one image file to every member. Each member's check reads the same file, so a
        // missing or oversized file fails on the first member and the stream ends with an error.
        Observable.from(friendMemberList)
                .flatMap(new Func1<FriendMember, Observable<EMMessage>>() {
                    @Override
                    public Observable<EMMessage> call(FriendMember member) {
                        // 组织好参数并触发请求
                        return sendEMMessageByImage(member.getIMAccess(), imgPath, chatType, null);
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .count()
                .map(new Func1<Integer, Boolean>() {
                    @Override
                    public Boolean call(Integer integer) {
                        return integer > 0;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /***
     * 分享消息到多个聊天对象
     *
     * @param friendMemberList 对方账号集合
     * @param message          要分享的消息
     */
    public static void shareEMMessages(List<FriendMember> friendMemberList, EMMessage message, ProgressSubscriber<Boolean> subscriber) {
        // A null message returns without calling the subscriber.
        if (message == null) {
            return;
        }
        // Each member gets its own copy built by shareEMMessage, and the boolean is true when at
        // least one member was processed.
        Observable.from(friendMemberList)
                .flatMap(new Func1<FriendMember, Observable<Integer>>() {
                    @Override
                    public Observable<Integer> call(FriendMember member) {
                        // 组织好参数并触发请求
                        return shareEMMessage(member, message);
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .count()
                .map(new Func1<Integer, Boolean>() {
                    @Override
                    public Boolean call(Integer integer) {
                        return integer > 0;
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /***
     * 分享消息到聊天对象（仅支持文字和图片消息）
     *
     * @param friendMember 对方账号
     * @param message      要分享的消息
     */
    public static Observable<Integer> shareEMMessage(FriendMember friendMember, EMMessage message) {
        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                // Only text and image messages are re-created, the image from its local file path.
                // Other types send nothing but still emit 1, so they count toward the batch
                // result. Shares go out as one-to-one chats with no listener.
                String access = friendMember.getIMAccess();
                if (message.getType() == EMMessage.Type.TXT) {
                    EMMessage mEMMessage = getTextMessage(access, ((EMTextMessageBody) message.getBody()).getMessage());
                    sendMessage(mEMMessage, EMMessage.ChatType.Chat, null);
                } else if (message.getType() == EMMessage.Type.IMAGE) {
                    EMMessage mEMMessage = getImageMessage(access, ((EMImageMessageBody) message.getBody()).getLocalUrl());
                    sendMessage(mEMMessage, EMMessage.ChatType.Chat, null);
                }
                subscriber.onNext(1);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * 已读消息（对消息已读发送回执）
     */
    public static void ackMessageRead(EMMessage message) {
        // Read receipts are sent only for received, not-yet-acked, one-to-one messages. Any SDK
        // exception is printed and ignored.
        if (message != null && message.direct() == EMMessage.Direct.RECEIVE && !message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat) {
            try {
                EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
    }

    /**
     * 获取是否存在有系统消息的红点
     */
    public static boolean getExsitShowSystemMessageRedDot() {
        // Walks the conversation list newest first and returns on the first match.
        List<EMConversation> mEMConversationList = ChatMessageHelper.loadConversationList();
        if (mEMConversationList != null && mEMConversationList.size() > 0) {
            for (EMConversation mEMConversation :
                    mEMConversationList) {
                //如果存在医生认证消息，则清空该会话并显示红点
                if (mEMConversation.conversationId().equals("messagedoctorauth") && mEMConversation.getAllMsgCount() > 0) {
                    // As a side effect, a doctor-auth conversation with messages is cleared and
                    // reported once, so the next call finds it empty and moves on.
                    deleteEMMessage("messagedoctorauth");
                    return true;
                }
                IMPushInfo mIMPushInfo = ChatMessageHelper.getExtMessageInfo(mEMConversation.getLastMessage());
                if (mIMPushInfo == null) {
                    continue;
                }
                // Otherwise, a red dot is due when some conversation's last message has ext info
                // with a non-empty rd list. Conversations whose last message has no parsable ext
                // info are skipped.
                if (mIMPushInfo.getRd() != null && mIMPushInfo.getRd().size() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否存在未读消息
     */
    public static boolean getExistMessageByIM(String conversationId) {
        // A conversation the SDK does not have counts as having no unread messages.
        EMConversation mEMConversation = EMClient.getInstance().chatManager().getConversation(conversationId);
        if (mEMConversation != null && mEMConversation.getUnreadMsgCount() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 发送自定义消息
     */
    public static void sendCustomerMessage(List<IMMessage> extMessageList) {
        if (extMessageList == null || extMessageList.size() == 0) {
            return;
        }
        // Entries with no recipients are dropped before sending. Each remaining IMMessage emits
        // its own list, so the two events below are posted once per IMMessage, on the main thread.
        Observable.from(extMessageList)
                .filter((extMessage) -> extMessage.getTos() != null && extMessage.getTos().size() > 0)
                .flatMap(new Func1<IMMessage, Observable<List<EMMessage>>>() {
                    @Override
                    public Observable<List<EMMessage>> call(IMMessage extMessage) {
                        return sendCustomerMessage(extMessage);
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<List<EMMessage>>((list) -> {
                    //更新当前会话列表
                    EventBus.getDefault().post(new RefreshConversationListEvent(FriendType.Empty, RefreshConversationListEvent.MessageRefreshControl.NewMessage));
                    //发送消息事件
                    EventBus.getDefault().post(new AddNewMessageEvent(list));
                }));
    }

    /**
     * 发送自定义消息
     */
    public static Observable<List<EMMessage>> sendCustomerMessage(IMMessage extMessage) {
        return Observable.create(new Observable.OnSubscribe<List<EMMessage>>() {
            @Override
            public void call(Subscriber<? super List<EMMessage>> subscriber) {
                List<EMMessage> messageList = new ArrayList<>();
                // Builds one message per recipient: a type of txt (in any case) gives a text
                // message, and cmd gives a command message carrying the action.
                for (String to :
                        extMessage.getTos()) {
                    //创建消息
                    EMMessage message = null;
                    if (extMessage.getType().equalsIgnoreCase("txt")) {
                        message = getTextMessage(to, extMessage.getMessage());
                    } else if (extMessage.getType().equalsIgnoreCase("cmd")) {
                        message = getCMDMessage(EMMessage.ChatType.Chat, extMessage.getAction(), to);
                    }
                    //如果存在扩展消息，则设置扩展消息
                    if (extMessage.getExt() != null) {
                        // Turns a nested JSON string back into an object before parsing, so
                        // {"a":"x","d":"{\"u\":1}"} becomes {"a":"x","d":{"u":1}}. Every backslash
                        // is removed, including any that escape quotes elsewhere in the text.
                        String json = extMessage.getExt().toString();
                        //去掉嵌套JSON外层的引号和转义符
                        json = json.replace("\"{","{").replace("}\"","}").replace("\\", "");
                        SystemMsgExt msgExt = new Gson().fromJson(json, SystemMsgExt.class);
                        // The parsed a, d and t become the message attributes, with d
                        // re-serialized as JSON so getExtMessageInfo can parse it back.
                        message.setAttribute("a", msgExt.getA());
                        message.setAttribute("d", new Gson().toJson(msgExt.getD()));
                        message.setAttribute("t", msgExt.getT());
                    }
                    //发送消息
                    sendMessage(message, null);
                    //添加消息到集合
                    messageList.add(message);
                }
                //返回添加的消息集合
                subscriber.onNext(messageList);
                // Every recipient's message goes through the Chat-type sendMessage overload before
                // the whole list is emitted once.
                subscriber.onCompleted();
            }
        });
    }
}
