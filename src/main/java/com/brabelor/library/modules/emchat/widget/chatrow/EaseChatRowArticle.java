/*
 * Shows a shared article in a bubble row, with title, introduction and cover taken from the
 * message's push info, and empty text plus a placeholder image when the info or its fields are
 * missing.
 */
package com.brabelor.library.modules.emchat.widget.chatrow;

import android.content.Context;
import android.text.TextUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabelor.library.R;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.modules.emchat.model.IMPushInfo;

/**
 * A shared article (PushMessageType.Article): title, introduction and cover image from the "d"
 * attribute. Clicking is routed by the list listener to the article.
 */
public class EaseChatRowArticle extends EaseChatRow {
    private TextView titleView;
    private TextView descView;
    private ImageView imageView;

    public EaseChatRowArticle(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        // The frame follows the direction of the constructor's message; only the article content
        // goes into the bubble.
        inflateBubbleRow(R.layout.ease_row_content_article);
    }

    @Override
    protected void onFindViewById() {
        titleView = (TextView) findViewById(R.id.tv_article_title);
        descView = (TextView) findViewById(R.id.tv_article_desc);
        imageView = (ImageView) findViewById(R.id.iv_article_image);
    }

    @Override
    protected void onSetUpView() {
        // Parsed again on every bind, since the reused row may now show a different message.
        IMPushInfo info = ChatMessageHelper.getExtMessageInfo(message);
        titleView.setText(info == null || info.getTitle() == null ? "" : info.getTitle());
        descView.setText(info == null || info.getContent() == null ? "" : info.getContent());
        // Each bind sets the image, either by loading the URL or with the placeholder, so a reused
        // row does not just keep the previous cover.
        if (info != null && !TextUtils.isEmpty(info.getImg())) {
            ImageLoader.getInstance().displayImage(info.getImg(), imageView);
        } else {
            imageView.setImageResource(R.mipmap.null_pic);
        }
    }

    @Override
    protected void onBubbleClick() {
        // The article opens through the list listener's card routing.
    }
}
