/*
 * Tells the chat list which messages are voice or video call records and builds the row view for
 * them. The numbers from getCustomChatRowType must stay within the count from
 * getCustomChatRowTypeCount. getCustomChatRow covers the same messages.
 */
package com.brabelor.library.modules.emchat.provider;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.brabelor.library.modules.emchat.widget.chatrow.EaseChatRow;
import com.brabelor.library.modules.emchat.widget.chatrow.EaseCustomChatRowProvider;
import com.brabelor.library.modules.emchat.widget.emchat.ChatRowVoiceCall;

public class CustomChatRowProvider implements EaseCustomChatRowProvider {
    private Context mContext;

    /**
     * Hidden so the provider is always built with a Context for its rows.
     */
    private CustomChatRowProvider() {
    }

    public CustomChatRowProvider(Context context) {
        mContext = context;
    }

    @Override
    public int getCustomChatRowTypeCount() {
        //voice call and video call, each sent and received
        return 4;
    }

    @Override
    public int getCustomChatRowType(EMMessage message) {
        if (message.getType() == EMMessage.Type.TXT) {
            // Voice is checked first, so a message flagged both ways counts as voice; a received
            // voice call gives 2, a sent one 1.
            if (message.getBooleanAttribute("is_voice_call", false))
                return message.direct() == EMMessage.Direct.RECEIVE ? 2 : 1;
            else if (message.getBooleanAttribute("is_video_call", false))
                return message.direct() == EMMessage.Direct.RECEIVE ? 4 : 3;
        }
        // Zero means no custom row, as for any non-text message.
        return 0;
    }

    @Override
    public EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {

        if (message.getType() == EMMessage.Type.TXT) {
            // Both call kinds share one row class, which reads the message itself.
            if (message.getBooleanAttribute("is_voice_call", false)
                    || message.getBooleanAttribute("is_video_call", false))
                return new ChatRowVoiceCall(mContext, message, position, adapter);

        }
        return null;
    }

}
