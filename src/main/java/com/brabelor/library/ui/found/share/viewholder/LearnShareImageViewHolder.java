/*
 * Shows a share made of text plus one to four pictures; it is the view type 2 holder of the share
 * list. initSubView runs from the base constructor and inflates the image-and-text stub. It then
 * builds a two-column asymmetric grid backed by a QuickAdapter. setViewData runs on every bind: it
 * sets the text and replaces the grid's items, choosing each item's span values by how many images
 * the share has.
 */
package com.brabelor.library.ui.found.share.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.felipecsl.asymmetricgridview.library.Utils;
import com.felipecsl.asymmetricgridview.library.widget.AsymmetricGridView;
import com.felipecsl.asymmetricgridview.library.widget.AsymmetricGridViewAdapter;
import com.brabelor.library.R;
import com.brabelor.library.model.learning.AutoGridViewItem;
import com.brabelor.library.model.share.ShareSpaceInfo;
import com.brabelor.library.utils.helper.ImageHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享空间的：图片(1-4张)和文本
 */
public class LearnShareImageViewHolder extends LearnShareViewHolder {

    /**
     * These fields must stay without initializers: initSubView assigns them during the super
     * constructor, and a field initializer would run afterwards and overwrite them.
     */
    private AsymmetricGridView item_gridview;
    private TextView item_tv_words;
    private QuickAdapter<AutoGridViewItem> itemAdapter;

    public LearnShareImageViewHolder(View itemView) {
        super(itemView, 2);
    }

    @Override
    public void initSubView(int viewType, ViewStub viewStub) {
        if (viewStub == null) {
            throw new IllegalArgumentException("viewStub is null...");
        }
        viewStub.setLayoutResource(R.layout.viewstub_share_imgtext);
        View inflatedView = viewStub.inflate();
        item_gridview = inflatedView.findViewById(R.id.item_gridview);
        item_tv_words = inflatedView.findViewById(R.id.item_tv_words);

        Context context = rootView.getContext();
        // Two columns with 1 dp between cells; the span values in setViewData are laid out against
        // this column count.
        item_gridview.setRequestedColumnCount(2);
        item_gridview.setRequestedHorizontalSpacing(Utils.dpToPx(context, 1));
        // Each grid cell shows only the URL held by its AutoGridViewItem, so setViewData changes
        // the pictures by swapping the items in this adapter.
        itemAdapter = new QuickAdapter<AutoGridViewItem>(context, R.layout.item_netimageview) {
            @Override
            protected void convert(BaseAdapterHelper helper, AutoGridViewItem item) {
                helper.setImageUrl(R.id.item_img, item.getImageUrl());
            }
        };
        // The asymmetric adapter wraps itemAdapter so that the grid can place its items in cells
        // that span rows or columns.
        AsymmetricGridViewAdapter gridViewAdapter = new AsymmetricGridViewAdapter(context, item_gridview, itemAdapter);
        item_gridview.setAdapter(gridViewAdapter);
        item_gridview.setDebugging(true);
    }

    @Override
    public void setViewData(Context context, ShareSpaceInfo shareSpaceInfo) {
        //文字
        item_tv_words.setText(shareSpaceInfo.getRemarks());

        //图片
        List<String> imageList = shareSpaceInfo.getImages();
        // Counts above four fall into the last branch and only the first four images are shown; an
        // empty list matches no branch and leaves the grid empty.
        int count = imageList.size();

        List<AutoGridViewItem> itemList = new ArrayList<>();
        // Span values by count: one image gets 2 and 2; two images get 1 and 2 each; three get 1
        // and 2 for the first, then 1 and 1 twice; four get 1 and 1 each. Every URL goes through
        // getImage100, and the last argument is the image's index.
        if (count == 1) {
            itemList.add(new AutoGridViewItem(2, 2, ImageHelper.getImage100(imageList.get(0)), 0));
        } else if (count == 2) {
            itemList.add(new AutoGridViewItem(1, 2, ImageHelper.getImage100(imageList.get(0)), 0));
            itemList.add(new AutoGridViewItem(1, 2, ImageHelper.getImage100(imageList.get(1)), 1));
        } else if (count == 3) {
            itemList.add(new AutoGridViewItem(1, 2, ImageHelper.getImage100(imageList.get(0)), 0));
            itemList.add(new AutoGridViewItem(1, 1, ImageHelper.getImage100(imageList.get(1)), 1));
            itemList.add(new AutoGridViewItem(1, 1, ImageHelper.getImage100(imageList.get(2)), 2));
        } else if (count >= 4) {
            itemList.add(new AutoGridViewItem(1, 1, ImageHelper.getImage100(imageList.get(0)), 0));
            itemList.add(new AutoGridViewItem(1, 1, ImageHelper.getImage100(imageList.get(1)), 1));
            itemList.add(new AutoGridViewItem(1, 1, ImageHelper.getImage100(imageList.get(2)), 2));
            itemList.add(new AutoGridViewItem(1, 1, ImageHelper.getImage100(imageList.get(3)), 3));
        }
        // The holder is reused for other shares, so the old items are cleared before the new ones
        // are added.
        itemAdapter.clear();
        itemAdapter.addAll(itemList);
    }

}
