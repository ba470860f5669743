/*
 * Shows a share that points to a web page; it is the view type 1 holder. The stub is inflated with
 * the link layout once. Each bind then fills an optional remark, the page's cover image and its
 * title.
 */
package com.brabelor.library.ui.found.share.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabelor.library.R;
import com.brabelor.library.model.share.ShareSpaceInfo;

/**
 *
 * 分享空间的分享带有网页连接的类型
 */

public class LearnShareLinkViewHolder extends LearnShareViewHolder {

    private TextView item_tv_remark;
    /**
     * Set by initSubView from inside the super constructor, so these fields must not be given
     * initializers.
     */
    private ImageView item_img_reprinted;
    private TextView item_tv_reprinted;


    public LearnShareLinkViewHolder(View itemView) {
        super(itemView, 1);
    }

    @Override
    public void initSubView(int viewType, ViewStub viewStub) {
        if (viewStub == null) {
            throw new IllegalArgumentException("viewStub is null...");
        }
        viewStub.setLayoutResource(R.layout.viewstub_share_linkurl);
        View inflatedView = viewStub.inflate();
        item_tv_remark = inflatedView.findViewById(R.id.item_tv_remark);
        item_img_reprinted = inflatedView.findViewById(R.id.item_img_reprinted);
        item_tv_reprinted = inflatedView.findViewById(R.id.item_tv_reprinted);
    }

    @Override
    public void setViewData(Context context, ShareSpaceInfo shareSpaceInfo) {
        //文字
        if (TextUtils.isEmpty(shareSpaceInfo.getRemarks())) {
            item_tv_remark.setVisibility(View.GONE);
        } else {
            item_tv_remark.setText(shareSpaceInfo.getRemarks());
            item_tv_remark.setVisibility(View.VISIBLE);
        }

        // The cover image loads asynchronously through Universal Image Loader into the reused
        // image view.
        ImageLoader.getInstance().displayImage(shareSpaceInfo.getFaceImage(), item_img_reprinted);
        item_tv_reprinted.setText(shareSpaceInfo.getTitle());
    }
}
