// Stand-in for EaseUI's EaseCommonUtils (com.hyphenate.easeui.utils), the Hyphenate UI kit, which
// no registry serves: conversation-type mapping, the one-line message preview of the conversation
// list, expression messages and the storage check.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.os.Environment;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

public class EaseCommonUtils {

    /**
     * 1 is a one-to-one chat, 2 a group chat, anything else a chat room.
     */
    public static EMConversation.EMConversationType getConversationType(int chatType) {
        if (chatType == 1) {
            return EMConversation.EMConversationType.Chat;
        } else if (chatType == 2) {
            return EMConversation.EMConversationType.GroupChat;
        }
        return EMConversation.EMConversationType.ChatRoom;
    }

    /**
     * A TXT message that shows as a big expression (attributes em_is_big_expression = true and
     * em_expression_id = the expression's identity code).
     */
    public static EMMessage createExpressionMessage(String toChatUsername, String expressionName, String identityCode) {
        EMMessage message = EMMessage.createTxtSendMessage("[" + expressionName + "]", toChatUsername);
        if (identityCode != null) {
            message.setAttribute("em_expression_id", identityCode);
        }
        message.setAttribute("em_is_big_expression", true);
        return message;
    }

    /**
     * The context is not used here: the labels are fixed Chinese strings, where EaseUI reads them
     * from its string resources.
     */
    public static String getMessageDigest(EMMessage message, Context context) {
        switch (message.getType()) {
            case TXT:
                if (message.getBooleanAttribute("em_is_big_expression", false)) {
                    return "[动画表情]";
                }
                EMTextMessageBody textBody = (EMTextMessageBody) message.getBody();
                return textBody == null || textBody.getMessage() == null ? "" : textBody.getMessage();
            case IMAGE:
                return "[图片]";
            case VOICE:
                return "[语音]";
            case VIDEO:
                return "[视频]";
            case LOCATION:
                EMLocationMessageBody locationBody = (EMLocationMessageBody) message.getBody();
                return message.direct() == EMMessage.Direct.RECEIVE && locationBody != null
                        ? "[位置] " + locationBody.getAddress() : "[位置]";
            case FILE:
                return "[文件]";
            default:
                return "";
        }
    }

    public static boolean isExitsSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
