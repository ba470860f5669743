/*
 * Shows a big-expression message as text, looking its id up in the default emojicon data and
 * falling back to the message text. It reuses the text row's lifecycle but inflates its own layout
 * and fills only expressionView.
 */
package com.brabelor.library.modules.emchat.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.model.EaseDefaultEmojiconDatas;
import com.brabelor.library.R;

/**
 * A big expression (a TXT message with em_is_big_expression): the expression named by
 * em_expression_id drawn large, or the message text when the expression is not known here.
 */
public class EaseChatRowBigExpression extends EaseChatRowText {
    private TextView expressionView;

    public EaseChatRowBigExpression(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflateBubbleRow(R.layout.ease_row_content_big_expression);
    }

    @Override
    protected void onFindViewById() {
        // super is not called, so the text row's contentView is never looked up; onSetUpView below
        // writes only expressionView.
        expressionView = (TextView) findViewById(R.id.tv_big_expression);
    }

    @Override
    protected void onSetUpView() {
        // The null default makes a missing attribute skip the lookup and show the message text.
        String identityCode = message.getStringAttribute("em_expression_id", null);
        String shown = null;
        if (identityCode != null) {
            // Linear scan of every default emojicon; the first one with an equal identity code
            // wins.
            for (EaseEmojicon emojicon : EaseDefaultEmojiconDatas.getData()) {
                if (identityCode.equals(emojicon.getIdentityCode())) {
                    shown = emojicon.getEmojiText();
                    break;
                }
            }
        }
        // Falls back when the id is absent or no emojicon matches it.
        expressionView.setText(shown != null ? shown : getMessageText());
    }
}
