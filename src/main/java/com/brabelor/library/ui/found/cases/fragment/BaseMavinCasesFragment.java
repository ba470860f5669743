/*
 * Shows one user's cases in a plain ListView, without pull-to-refresh, loading ten at a time.
 * initPageView reads the user number, subscription type, case state and an optional empty-list
 * text from the arguments, then builds the adapter. process makes the first request. Each
 * successful getServiceData call advances mPageIndex, so every later call appends the next page.
 * After a detail screen returns, onActivityResult replaces the tapped row but never removes it.
 */
package com.brabelor.library.ui.found.cases.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.R2;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.cases.CaseInfo;
import com.brabelor.library.model.cases.CaseRequestParams;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.enums.SubscribeType;
import com.brabelor.library.ui.common.BaseFragment;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalNullDataView;
import com.zhy.autolayout.utils.AutoUtils;
import com.brabelor.library.utils.config.ParamConfig;

public abstract class BaseMavinCasesFragment extends BaseFragment {
    private long lastID;
    @BindView(R2.id.layout_listview)
    ListView layout_listview;
    @BindView(R2.id.layout_null_data_view)
    NormalNullDataView layout_null_data_view;

    private QuickAdapter<CaseInfo> mAdapter;
    public abstract void onCaseItemClick(CaseInfo item);
    private long mUserNumber;
    private int subscribeType = SubscribeType.All.getType();
    private String mCaseState;
    /**
     * Next page to request; it starts at 1 and rises by one after each successful response.
     */
    private int mPageIndex = 1;

    @Override
    protected int initPageLayoutId() {
        return R.layout.layout_listview;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        // 用户编号
        mUserNumber = BundleHelper.getBundleLong(getArguments(), "Key_Params", 0);
        // 订阅类型
        subscribeType = BundleHelper.getBundleInt(getArguments(), "Key_1", SubscribeType.All.getType());
        // 病例状态
        mCaseState = BundleHelper.getBundleString(getArguments(), "Key_2");
        // 空数据提示
        String nullDataTip = BundleHelper.getBundleString(getArguments(), "Key_3");
        // The default empty view is kept unless the arguments carry a non-empty text; when they
        // do, the image is reset as well.
        if (!TextUtils.isEmpty(nullDataTip)) {
            layout_null_data_view.setNullDataImage(R.mipmap.null_data);
            layout_null_data_view.setNullDataTitle(nullDataTip);
        }
        layout_listview.setDivider(getResources().getDrawable(R.color.color_bg_thin_gray));
        // Divider thickness is scaled by AutoUtils from a base size of 12 so it matches the
        // screen's layout scaling.
        layout_listview.setDividerHeight(AutoUtils.getPercentWidthSize(12));
        mAdapter = new QuickAdapter<CaseInfo>(getActivity(), R.layout.item_case_demo) {
            @Override
            protected void convert(BaseAdapterHelper helper, CaseInfo item) {
                // Rows reuse the case-demo layout with the author block hidden and the count block
                // shown.
                helper.setVisible(R.id.item_user_info, false);
                helper.setVisible(R.id.item_count_data, true);
                ViewAdapterHelper.setCaseDemoItemView(helper, item,false);
            }
        };
        mAdapter.setiAutoView(iAutoView);
        layout_listview.setAdapter(mAdapter);
        layout_listview.setOnItemClickListener((parent, view1, position, id) -> {
            mClickPosition = position;
            onCaseItemClick(mAdapter.getItem(position));
        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // Only the first page is requested here; further pages come from calling getServiceData
        // again.
        getServiceData();
    }

    public void getServiceData() {
        CaseRequestParams caseRequestParams=new CaseRequestParams();
        caseRequestParams.setPager(new DataPager(true,mPageIndex,10,0L));
        caseRequestParams.setUserNumber(String.valueOf(mUserNumber));
        caseRequestParams.setState(mCaseState);
        caseRequestParams.setSubscribe(subscribeType);
        // The collection filter is always All, so this list ignores collection state.
        caseRequestParams.setCollection(SubscribeType.All.getType());
        ServiceFactory.getInstance().getRxCaseHttp().getCaseList(caseRequestParams, new ProgressSubscriber<>(pagerCommonPager -> {
            // The counter advances even when the page comes back empty, so a repeated call asks
            // for the page after it.
            mPageIndex++;
            layout_null_data_view.hideNullDataView();
            if (pagerCommonPager != null&&pagerCommonPager.getData()!=null&&pagerCommonPager.getData().size()>0){
                mAdapter.addAll(pagerCommonPager.getData());
            }
            // The empty view depends on the adapter's total count, not on this page, so an empty
            // later page keeps earlier rows visible.
            if (mAdapter.getCount()==0){
                layout_null_data_view.showNullDataView();
            }
        }));
    }
    protected int mClickPosition;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ParamConfig.Update_Success && data != null) {
            CaseInfo caseInfo = data.getParcelableExtra("Key_Object");
            if (caseInfo != null) {
                // Rows are only replaced in place; because this list never filters by collection,
                // no row is removed.
                mAdapter.set(mClickPosition, caseInfo);
                getActivity().setResult(resultCode);
            }
        }
    }
}
