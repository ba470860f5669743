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
 * A notice (a TXT message whose "a" attribute maps to PushMessageType.Notice): a bubble headed
 * "通知" (or the notice's own title) over its text. Clicks are routed by the list listener.
 */
public class EaseChatRowNotice extends EaseChatRowText {
    private TextView titleView;

    public EaseChatRowNotice(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflateBubbleRow(R.layout.ease_row_content_notice);
    }

    @Override
    protected void onFindViewById() {
        // super first so contentView is found; super.onSetUpView fills it with the notice text.
        super.onFindViewById();
        titleView = (TextView) findViewById(R.id.tv_notice_title);
    }

    @Override
    protected void onSetUpView() {
        super.onSetUpView();
        IMPushInfo info = ChatMessageHelper.getExtMessageInfo(message);
        // No info, or a null or empty title, shows the em_notice_title string instead.
        titleView.setText(info != null && !TextUtils.isEmpty(info.getTitle()) ? info.getTitle() : context.getString(R.string.em_notice_title));
    }
}
