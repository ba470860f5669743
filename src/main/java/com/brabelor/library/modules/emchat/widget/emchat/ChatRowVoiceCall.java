package com.brabelor.library.modules.emchat.widget.emchat;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.hyphenate.chat.EMMessage;
import com.brabelor.library.R;
import com.brabelor.library.modules.emchat.widget.chatrow.EaseChatRowText;

/**
 * The record of a voice or video call (a TXT message with is_voice_call / is_video_call, saved by
 * the call screens): the call icon and the record text, e.g. "通话时长 00:12" or "对方不在线".
 */
public class ChatRowVoiceCall extends EaseChatRowText {
    private ImageView callIconView;

    public ChatRowVoiceCall(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflateBubbleRow(R.layout.ease_row_content_voice_call);
    }

    @Override
    protected void onFindViewById() {
        // super first so contentView is found and super.onSetUpView can write the record text.
        super.onFindViewById();
        callIconView = (ImageView) findViewById(R.id.iv_call_icon);
    }

    @Override
    protected void onSetUpView() {
        super.onSetUpView();
        // Only an is_video_call flag picks the video icon; voice calls and messages without the
        // flag get the phone icon.
        callIconView.setImageResource(message.getBooleanAttribute("is_video_call", false)
                ? R.mipmap.message_toolbar_video : R.mipmap.message_toolbar_phone);
    }
}
