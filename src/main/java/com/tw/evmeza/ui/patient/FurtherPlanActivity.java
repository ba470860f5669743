/*
 * Shows one patient's return-visit plans as a pull-to-refresh list, fetched through the base
 * class's pager from the patient service. The patient id comes from the "Key_Params" extra, and a
 * missing or non-positive id closes the page before any list is set up. The title-bar icon opens
 * FurtherPlanAddActivity with no plan and the patient id, while tapping a row opens it with that
 * plan and an id of 0. When a launched page returns ParamConfig.Update_Success, the list is
 * cleared and reloaded from its first page.
 */
package com.tw.evmeza.ui.patient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.VisitAgain;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.widgets.NormalNullDataView;

import java.util.Locale;
import com.brabelor.library.utils.config.ParamConfig;

/**
 * 复诊计划
 */
public class FurtherPlanActivity extends BaseListRefreshActivity<VisitAgain, ListView> {
    @BindView(R.id.layout_listview)
    PullToRefreshListView layoutListview;
    @BindView(R.id.layout_null_data_view)
    NormalNullDataView layoutNullDataView;

    /**
     * The patient whose plans are listed; 0 means no valid id was passed.
     */
    private long mUserNumber;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_pull_listview;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_further_plan));
        mNormalTitleView.setRightImage(R.mipmap.navigationbar_more);
        // A new plan gets a null plan and this patient's id.
        mNormalTitleView.setRightImageClick(view -> launchActivity(FurtherPlanAddActivity.class, FurtherPlanAddActivity.setBundle(null, mUserNumber)));

        layoutNullDataView.setNullDataImage(R.mipmap.null_data);
        layoutNullDataView.setNullDataTitle("暂无复诊安排");
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        mUserNumber = BundleHelper.getBundleLong(getIntent(), "Key_Params", 0);
        // The default of 0 marks a missing id, so the page closes and the list view and adapter
        // are never set up.
        if (mUserNumber <= 0) {
            finishActivity();
            return;
        }

        setPullRefreshView(layoutListview, layoutNullDataView);
        initListView(1, 20);
        // Each row shows the visit time in the pattern "yyyy年MM月dd日 HH:mm" and the plan's message
        // after a fixed label.
        mAdapter = new QuickAdapter<VisitAgain>(this, R.layout.item_further_plan) {
            @Override
            protected void convert(BaseAdapterHelper helper, VisitAgain item) {
                helper.setText(R.id.item_tv_title, DateUtil.formatDateString(item.getVisitTime(), "yyyy年MM月dd日 HH:mm"));
                helper.setText(R.id.item_tv_content, String.format(Locale.CHINA, "复诊留言：%s", StringUtils.SafeString(item.getExplain())));
            }
        };
        setListViewAdapter(mAdapter, itemClickListener);
    }

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Editing passes the tapped plan itself, so the patient id is given as 0.
            launchActivity(FurtherPlanAddActivity.class, FurtherPlanAddActivity.setBundle(mAdapter.getItem(position), 0));
        }
    };

    @Override
    protected void performHandleMessage(Message msg) {
        super.performHandleMessage(msg);
    }

    /**
     * Puts the id under "Key_Params", the key process reads back.
     */
    public static Bundle setBundle(long user) {
        Bundle bundle = new Bundle();
        bundle.putLong("Key_Params", user);
        return bundle;
    }

    public static void showActivity(Activity activity, long user) {
        // Started for result with request code 1 and the bundle under "Key_Bundle".
        AGActivity.showActivityForResult(activity, FurtherPlanActivity.class, 1, "Key_Bundle", setBundle(user));
    }

    @Override
    public void requestListData() {
        // A null page result passes null on to loadDataList instead of failing on getData.
        ServiceFactory.getInstance().getRxPattientHttp().getVisitAgain(getDataPager(), mUserNumber,
                new ProgressSubscriber<>(pager -> loadDataList(pager == null ? null : pager.getData()), getErrorListener(), null));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clearing before loadFirstData keeps old rows from showing next to the refreshed first
        // page; other result codes leave the list as it is.
        if (resultCode == ParamConfig.Update_Success) {
            if (mAdapter != null && mAdapter.getCount() > 0) {
                mAdapter.clear();
            }
            loadFirstData();
        }
    }
}
