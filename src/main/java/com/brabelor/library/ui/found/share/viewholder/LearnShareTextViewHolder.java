/*
 * Shows a text-only share; it is the view type 3 holder. It inflates the plain-text stub once and
 * sets the share's remarks on each bind.
 */
package com.brabelor.library.ui.found.share.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.brabelor.library.R;
import com.brabelor.library.model.share.ShareSpaceInfo;

/**
 * 分享空间类型中的类型纯文本
 */

public class LearnShareTextViewHolder extends LearnShareViewHolder {

    /**
     * Assigned by initSubView during the super constructor, so this field must stay without an
     * initializer.
     */
    private TextView item_tv_only_words;

    public LearnShareTextViewHolder(View itemView) {
        super(itemView, 3);
    }

    @Override
    public void initSubView(int viewType, ViewStub viewStub) {
        if (viewStub == null) {
            throw new IllegalArgumentException("viewStub is null...");
        }
        viewStub.setLayoutResource(R.layout.viewstub_share_text);
        View inflatedView = viewStub.inflate();
        item_tv_only_words = inflatedView.findViewById(R.id.item_tv_only_words);
    }

    @Override
    public void setViewData(Context context, ShareSpaceInfo shareSpaceInfo) {
        item_tv_only_words.setText(shareSpaceInfo.getRemarks());
    }
}
