package com.brabelor.library.modules.emchat.widget.chatrow;

import android.content.Context;
import android.text.TextUtils;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.brabelor.library.R;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.modules.emchat.model.IMPushInfo;

/**
 * A card (PushMessageType.Card): a bubble with the card's title, the message text and a "view"
 * footer. Clicking is routed by the list listener to the card's screen.
 */
public class EaseChatRowCard extends EaseChatRowText {
    private TextView titleView;

    public EaseChatRowCard(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflateBubbleRow(R.layout.ease_row_content_card);
    }

    @Override
    protected void onFindViewById() {
        // super first, since super.onSetUpView writes the message text into the contentView found
        // there.
        super.onFindViewById();
        titleView = (TextView) findViewById(R.id.tv_card_title);
    }

    @Override
    protected void onSetUpView() {
        super.onSetUpView();
        IMPushInfo info = ChatMessageHelper.getExtMessageInfo(message);
        // No info, or a null or empty title, falls back to the em_card_title string.
        titleView.setText(info != null && !TextUtils.isEmpty(info.getTitle()) ? info.getTitle() : context.getString(R.string.em_card_title));
    }
}
