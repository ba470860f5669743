/*
 * Base holder for one share-list row. It keeps the view type, the date label and the content
 * container, and hands the row's stub to the subclass. Subclasses inflate their own layout in
 * initSubView and fill it in setViewData. The adapter calls setDateView and then setViewData on
 * every bind.
 */
package com.brabelor.library.ui.found.share.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabelor.library.R;
import com.brabelor.library.model.share.ShareSpaceInfo;
import com.zhy.autolayout.utils.AutoUtils;

public abstract class LearnShareViewHolder extends RecyclerView.ViewHolder {

    protected View rootView;
    /**
     * item的type类型 1:分享带有网页连接的文本,2:图片或图文混排,3:纯文本
     */
    public int viewType;

    public TextView item_tv_date;
    public RelativeLayout viewStub_content;

    public LearnShareViewHolder(View itemView, int viewType) {
        super(itemView);
        this.rootView = itemView;
        this.viewType = viewType;
        // initSubView runs here, before the subclass constructor body and before item_tv_date is
        // found, so it may use only the stub and rootView.
        initSubView(viewType, itemView.findViewById(R.id.viewStub));
        item_tv_date = itemView.findViewById(R.id.item_tv_date);
        viewStub_content = itemView.findViewById(R.id.viewStub_content);
    }

    public void setDateView(String strDate) {
        // The cast holds only while the content container sits inside a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewStub_content.getLayoutParams();
        int topMargin = AutoUtils.getPercentWidthSize(24);
        // With no date, the gap above the content shrinks from 24 to 5 scaled units and the label
        // is blanked.
        if (TextUtils.isEmpty(strDate)) {
            topMargin = AutoUtils.getPercentWidthSize(5);
            item_tv_date.setText("");
        } else {
            // The first two characters become the enlarged day and the rest become the month. So
            // "053月" shows a large "05" followed by "3月", and "今天" shows large with no month. A
            // date shorter than two characters makes substring throw.
            String day = strDate.substring(0, 2);
            String month = strDate.length() > 2 ? strDate.substring(2) : "";
            String content = String.format("<big><big>%s</big></big>%s", day, month);
            item_tv_date.setText(Html.fromHtml(content));
        }
        layoutParams.topMargin = topMargin;
        viewStub_content.setLayoutParams(layoutParams);
    }

    /**
     * 初始化具体的子布局实现类
     *
     * @param viewType
     * @param viewStub
     */
    public abstract void initSubView(int viewType, ViewStub viewStub);

    /**
     * 对view进行赋值
     *
     * @param context
     * @param shareSpaceInfo
     */
    public abstract void setViewData(Context context, ShareSpaceInfo shareSpaceInfo);
}
