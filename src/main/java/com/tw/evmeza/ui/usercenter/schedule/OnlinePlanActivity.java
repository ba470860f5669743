/*
 * Lists the weekly online schedule, one row per DaySetInfo, in the pull-to-refresh list of
 * BaseListRefreshActivity. requestListData fetches the days from getClinics, moves the first one
 * to the end and fills the adapter. Each row shows the day name and its available hour ranges.
 * Tapping a row opens EverydaySettingEditActivity with that day. An Update_Success result triggers
 * loadFirstData to fetch the list again.
 */
package com.tw.evmeza.ui.usercenter.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.ag.common.date.DateUtil;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.DaySetHourInfo;
import com.brabelor.library.model.clinics.DaySetInfo;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.widgets.NormalNullDataView;

import java.util.ArrayList;
import java.util.List;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * 描述:   在线方案
 */
public class OnlinePlanActivity extends BaseListRefreshActivity<DaySetInfo, ListView> {

    /*********************************控件布局初始化***************************************/
    @BindView(R.id.layout_listview)
    PullToRefreshListView mLayoutListview;
    @BindView(R.id.layout_null_data_view)
    NormalNullDataView mLayoutNullDataView;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_pull_listview;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_online_plan));
        // Hands the list and empty-data view to the base class before initListView configures it.
        // Only pull-from-start refresh is enabled.
        setPullRefreshView(mLayoutListview, mLayoutNullDataView);
        initListView(2, R.color.transparent, 20, PullToRefreshBase.Mode.PULL_FROM_START);
        // mAdapter must be assigned before setListViewAdapter, because the click handler reads
        // items from it.
        mAdapter = new QuickAdapter<DaySetInfo>(this, R.layout.item_charge_setting) {
            @Override
            protected void convert(BaseAdapterHelper helper, DaySetInfo item) {
                NormalTextImageRightView item_layout = helper.getView(R.id.item_layout);
                item_layout.setLeftTitle(DataHelper.getInstance().getDayOfWeek(item.getDayOfWeek()));
                List<String> stringList = new ArrayList<>();
                // Only available hours are listed, each as begin-end in HH:mm, e.g. "09:00-12:00",
                // then joined with commas.
                for (DaySetHourInfo daySetHourInfo : item.getDaySetHours()) {
                    if (daySetHourInfo.isAvailable()) {
                        stringList.add(String.format("%s-%s", DateUtil.formatHourMinuteString(daySetHourInfo.getBeginTime(), "HH:mm"),
                                DateUtil.formatHourMinuteString(daySetHourInfo.getEndTime(), "HH:mm")));
                    }
                }
                // A day with no available hours, including an empty hour list, shows the not-set
                // text instead.
                if (stringList.size() == 0) {
                    item_layout.setRightValue("未设置在线时间");
                } else {
                    item_layout.setRightValue(StringUtils.listToString(stringList, ","));
                }
            }
        };
        setListViewAdapter(mAdapter, (parent, view, position, id) -> {
            // Passes the clicked DaySetInfo through EverydaySettingEditActivity.setBundle.
            launchActivity(EverydaySettingEditActivity.class, EverydaySettingEditActivity.setBundle(mAdapter.getItem(position)));
        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

    }

    /*********************************逻辑区***************************************/

    @Override
    public void requestListData() {
        ServiceFactory.getInstance().getRxCLinicsHttp().getClinics(0L, new ProgressSubscriber<List<DaySetInfo>>(daySetInfos -> {
            // A null or empty reply leaves the current rows untouched. Only a non-empty reply
            // clears and refills the adapter.
            if (daySetInfos != null && daySetInfos.size() > 0) {
                mAdapter.clear();
                // 第一项移到列表末尾
                DaySetInfo daySetInfo = daySetInfos.get(0);
                daySetInfos.remove(daySetInfo);
                daySetInfos.add(daySetInfo);
                mAdapter.addAll(daySetInfos);
            }
        }, this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning screen that reports Update_Success reloads the list from the first page.
        if (resultCode == ParamConfig.Update_Success) { // 设置已修改，重新加载
            loadFirstData();
        }
    }
}
