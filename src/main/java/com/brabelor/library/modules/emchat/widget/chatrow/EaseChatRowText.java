/*
 * Shows a text message in a bubble and is the base of the notice, card, hint, tooltip,
 * big-expression and call rows. Subclasses swap the layout in onInflateView and call
 * super.onFindViewById and super.onSetUpView to keep contentView filled.
 */
package com.brabelor.library.modules.emchat.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.brabelor.library.R;

/**
 * A text message in a bubble.
 */
public class EaseChatRowText extends EaseChatRow {
    /**
     * Protected so subclasses that call super.onFindViewById get it set.
     */
    protected TextView contentView;

    public EaseChatRowText(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflateBubbleRow(R.layout.ease_row_content_text);
    }

    @Override
    protected void onFindViewById() {
        contentView = (TextView) findViewById(R.id.tv_chatcontent);
    }

    /**
     * The message text, or "" when the body is not text.
     */
    protected String getMessageText() {
        // A non-text body yields "", so neither setText nor the emoji lookup gets null.
        return message.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) message.getBody()).getMessage() : "";
    }

    @Override
    protected void onSetUpView() {
        // SPANNABLE keeps the spans in the text that getSmiledText returns.
        contentView.setText(EaseSmileUtils.getSmiledText(context, getMessageText()), TextView.BufferType.SPANNABLE);
    }

    @Override
    protected void onBubbleClick() {
        // Text has nothing to open.
    }
}
