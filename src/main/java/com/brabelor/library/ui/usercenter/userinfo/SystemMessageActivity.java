/*
 * Paged list of system notices. process first posts a SystemMessageEvent with Clear and sets the
 * cached system-message flag to false, then sets up pull refresh, padding and an adapter that
 * shows title, summary and creation time. requestListData fetches the page described by
 * getDataPager and passes its data to loadDataList. Tapping a row opens
 * SystemMessageDetailActivity with that notice's ID.
 */
package com.brabelor.library.ui.usercenter.userinfo;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.ag.common.date.DateUtil;
import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.common.SystemNoticeInfo;
import com.brabelor.library.model.eventbus.MainTabEvent;
import com.brabelor.library.model.eventbus.SystemMessageEvent;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.helper.CacheHelper;
import com.brabelor.library.widgets.NormalNullDataView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * description: 系统消息查看页面
 */
public class SystemMessageActivity extends BaseListRefreshActivity<SystemNoticeInfo,ListView> {
    @BindView(R.id.layout_listview)
    PullToRefreshListView layoutListview;
    @BindView(R.id.layout_null_data_view)
    NormalNullDataView layoutNullDataView;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_pull_listview;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_system_message));
        layoutNullDataView.setNullDataImage(R.mipmap.null_data);
        layoutNullDataView.setNullDataTitle(getString(R.string.str_no_system_message));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        // These run on every open and before any data is requested, so the tab marker and the
        // cached flag are cleared even if the list request fails.
        EventBus.getDefault().post(new SystemMessageEvent(MainTabEvent.TabControl.Clear));
        CacheHelper.setSystemMessage(getApplicationContext(),false);

        setPullRefreshView(layoutListview,layoutNullDataView);
        initListView(20,20);

        int padding=ScreenUtils.dip2px(this,20);
        setListViewPadding(padding,padding);

        mAdapter=new QuickAdapter<SystemNoticeInfo>(this,R.layout.item_system_message) {
            @Override
            protected void convert(BaseAdapterHelper helper, SystemNoticeInfo item) {
                helper.setText(R.id.item_tv_title,item.getTitle());
                helper.setText(R.id.item_tv_content,item.getSummary());
                // The pattern gives year.month.day followed by the hour on a 24-hour clock and
                // minutes.
                String date=DateUtil.formatDateString(item.getCreateDate(),"yyyy.MM.dd HH:mm");
                helper.setText(R.id.item_tv_date,date);
            }
        };
        setListViewAdapter(mAdapter, (parent, view, position, id) -> {
            SystemNoticeInfo item=mAdapter.getItem(position);
            // A position with no item does nothing rather than opening a detail page without an
            // ID.
            if(item==null) return;
            launchActivity(SystemMessageDetailActivity.class,SystemMessageDetailActivity.setBundle(item.getID()));
        });
    }

    @Override
    public void requestListData() {
        // The pager comes from the base class, so paging state is kept there and not in this page.
        DataPager pager=getDataPager();
        ServiceFactory.getInstance().getRxCommonHttp().getSystemNoticeList(pager, new ProgressSubscriber<>(dataPager -> {
            // A null pager becomes a null list for loadDataList.
            List<SystemNoticeInfo> dataList = dataPager == null ? null : dataPager.getData();
            loadDataList(dataList);
        }, getErrorListener(), null));
    }
}
