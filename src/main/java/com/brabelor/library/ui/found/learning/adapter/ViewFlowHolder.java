/*
 * Shows an auto-advancing banner of advertisement images with a page indicator, plus a navigation
 * tab bar, inside one list row. The constructor sizes the banner and prepares the image adapter
 * and the indicator. setViewFlowData then loads the images and starts the timer, and
 * openAutoFlowTimer starts or stops it afterwards. A tap on the banner is turned into the
 * Advertisement at the tapped position.
 */
package com.brabelor.library.ui.found.learning.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.navigationview.AGNavigationView;
import com.ag.controls.navigationview.NavigationInfo;
import com.ag.controls.viewflow.RectFlowIndicator;
import com.ag.controls.viewflow.ViewFlow;
import com.brabelor.library.R;
import com.brabelor.library.model.cases.Advertisement;
import com.brabelor.library.ui.found.learning.interfaces.OnItemClickToObjectListener;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 列表项轮播广告
 *
 */
public class ViewFlowHolder extends RecyclerView.ViewHolder {

    public ViewFlow layoutViewFlow;
    private RectFlowIndicator layoutFlowIndicator;
    private AGNavigationView layoutNavigationMenu;

    private QuickAdapter<Advertisement> mViewFlowAdapter;

    public ViewFlowHolder(View itemView) {
        super(itemView);
        AutoUtils.auto(itemView);

        layoutViewFlow = (ViewFlow) itemView.findViewById(R.id.layout_view_flow);
        layoutFlowIndicator = (RectFlowIndicator) itemView.findViewById(R.id.layout_flow_indicator);
        layoutNavigationMenu = (AGNavigationView) itemView.findViewById(R.id.layout_navigation_menu);


        RelativeLayout layoutViewFlowRoot = (RelativeLayout) itemView.findViewById(R.id.layout_view_flow_root);
        // The banner height is a third of the screen width, for example 360 px on a screen 1080 px
        // wide.
        int height = ScreenUtils.getScreenWidth(itemView.getContext().getApplicationContext()) / 3;
        layoutViewFlowRoot.getLayoutParams().height = height;

        mViewFlowAdapter = new QuickAdapter<Advertisement>(itemView.getContext(), R.layout.item_viewflow_img) {
            @Override
            protected void convert(BaseAdapterHelper helper, Advertisement item) {
                // 填充广告的图片
                helper.setImageUrl(R.id.item_img, item.getFaceImage());
            }
        };

        // All three indicator sizes go through AutoUtils.getPercentWidthSize, so they scale with
        // screen width like the rest of the layout.
        layoutFlowIndicator.setRectParams(AutoUtils.getPercentWidthSize(18), AutoUtils.getPercentWidthSize(5), AutoUtils.getPercentWidthSize(10));
        layoutFlowIndicator.initColors(itemView.getContext().getResources().getColor(R.color.color_font_dark_gray),
                itemView.getContext().getResources().getColor(R.color.color_white), 1, 1);
    }

    public void setViewFlowItemClick(OnItemClickToObjectListener<Advertisement> listener) {
        // The click position is looked up in the adapter, so the listener receives the
        // Advertisement rather than an index.
        layoutViewFlow.setOnItemClickListener((parent, view, position, id) -> listener.onItemClick(mViewFlowAdapter.getItem(position)));
    }

    public void setViewFlowData(List<Advertisement> data) {
        // The adapter is emptied on every call; with null or an empty list nothing else is done,
        // so the banner keeps its earlier adapter and timer settings.
        mViewFlowAdapter.clear();
        if (data != null && data.size() != 0) {
            // The side buffer equals the number of ads, for example 4 for four ads, and is set
            // before the adapter is attached.
            layoutViewFlow.setmSideBuffer(data.size()); // 实际的图片张数
            mViewFlowAdapter.addAll(data);
            layoutViewFlow.setAdapter(mViewFlowAdapter);
            layoutViewFlow.setFlowIndicator(layoutFlowIndicator);
            // Images advance every 5000 ms, and the banner is reset to the first image before the
            // timer starts.
            layoutViewFlow.setTimeSpan(5 * 1000L);
            layoutViewFlow.setSelection(0);
            layoutViewFlow.startAutoFlowTimer();
        }
    }

    public void setNavigationMenuItemClick(List<NavigationInfo> infos, AGNavigationView.OnSelectedTabListener onSelectedTabListener) {
        // Tabs come from the given list, and the tab listener is passed to the view unchanged.
        layoutNavigationMenu.initData(infos);//初始化数据
        layoutNavigationMenu.setReClickEvent(true);

        //设置点击事件
        layoutNavigationMenu.setOnSelectedTabListener(onSelectedTabListener);
    }

    /**
     * 开启/停止轮播图
     */
    public void openAutoFlowTimer(boolean isStart) {
        // Called on every bind right after setViewFlowData, so this flag decides whether the timer
        // started there keeps running.
        if (isStart) {
            layoutViewFlow.startAutoFlowTimer();
        } else {
            layoutViewFlow.stopAutoFlowTimer();
        }
    }

}
