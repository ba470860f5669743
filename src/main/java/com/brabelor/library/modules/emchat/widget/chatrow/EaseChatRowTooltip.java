package com.brabelor.library.modules.emchat.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.brabelor.library.R;

/**
 * A tooltip (PushMessageType.Tooltip, e.g. "以上为助手接诊聊天记录"): its text between two rules
 * across the list, without avatar, bubble or time.
 */
public class EaseChatRowTooltip extends EaseChatRowText {

    public EaseChatRowTooltip(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        // Inflated directly into this row, bypassing inflateBubbleRow, so no bubble or avatar
        // frames the text.
        inflater.inflate(R.layout.ease_row_tooltip, this);
    }
}
