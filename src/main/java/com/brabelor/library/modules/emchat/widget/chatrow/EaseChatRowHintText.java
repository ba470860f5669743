package com.brabelor.library.modules.emchat.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.brabelor.library.R;

/**
 * A local hint (PushMessageType.LocalHint, e.g. the chat's top hint): its text across the list,
 * without avatar or bubble.
 */
public class EaseChatRowHintText extends EaseChatRowText {

    public EaseChatRowHintText(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        // Inflated straight into this row, not through inflateBubbleRow, so there is no bubble or
        // avatar around the text.
        inflater.inflate(R.layout.ease_row_hint_text, this);
    }
}
