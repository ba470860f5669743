/*
 * Base list screen for case demos, with a filter drop-down and in-place updates of rows after a
 * detail screen returns. process reads the CaseRequestParams from the arguments.
 * onPageFirstVisible wires the pull-to-refresh list and adapter, and requestListData sends those
 * params with the current pager and the chosen filter column. The filter popup writes the
 * selection into mUnitData and reloads the first page, and requestListData reads it back on every
 * request. mClickPosition, set on each row tap, tells onActivityResult which row to remove or
 * replace.
 */
package com.brabelor.library.ui.found.cases.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.R2;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.cases.CaseInfo;
import com.brabelor.library.model.cases.CaseRequestParams;
import com.brabelor.library.model.cases.CaseTagReq;
import com.brabelor.library.model.cases.CaseUseType;
import com.brabelor.library.model.enums.SubscribeType;
import com.brabelor.library.model.learning.ColumnChildInfo;
import com.brabelor.library.model.learning.ColumnSubscribeInfo;
import com.brabelor.library.ui.common.BaseListRefreshFragment;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.popupwindow.CaseFilterPopup;

import java.util.List;
import com.brabelor.library.utils.config.ParamConfig;

public abstract class BaseCaseDemoFragment extends BaseListRefreshFragment<CaseInfo, ListView> {
    @BindView(R2.id.layout_filter)
    protected NormalTextImageRightView layout_filter;
    @BindView(R2.id.layout_null_data_view)
    protected NormalNullDataView layout_null_data_view;
    @BindView(R2.id.layout_line)
    View layout_line;
    @BindView(R2.id.layout_listview)
    PullToRefreshListView layout_listview;

    /**
     * Set only from the fragment arguments in process and reused for every page request;
     * requestListData overwrites its pager and column ID each time.
     */
    protected CaseRequestParams mCaseRequestParams;
    private CaseFilterPopup mCaseFilterPopup;
    protected boolean mPagerFirstLoad;
    /**
     * Tag columns for the filter popup, fetched once on the first filter tap and then reused; null
     * means they have not been loaded yet.
     */
    protected List<ColumnChildInfo> columnChildInfos;//标签栏目
    /**
     * Current filter selection, kept so a rebuilt popup can show it checked and requestListData
     * can derive the column ID; null means no filter.
     */
    protected ColumnChildInfo mUnitData;
    protected abstract void onCaseDemoItemClick(CaseInfo caseInfo);

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_case_demo;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        layout_filter.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The label is highlighted while the popup is open and reset to gray by the
                // dismiss listener set in initTypePopupWindw.
                layout_filter.setRightTextColor(getResources().getColor(R.color.color_main_theme));
                // The tag list is loaded lazily on the first tap; later taps skip the network call
                // and rebuild the popup from the cached list.
                if (columnChildInfos == null) {
                    CaseTagReq caseTagReq = new CaseTagReq();
                    caseTagReq.setColumnID(0);
                    caseTagReq.setUseType(CaseUseType.CaseTag.getType());
                    caseTagReq.setAddAll(true);
                    ServiceFactory.getInstance().getRxCaseHttp().getCaseTag(caseTagReq, new ProgressSubscriber<>(
                            datas -> {
                                columnChildInfos = datas;
                                initTypePopupWindw();
                                mCaseFilterPopup.showAsDropDown(layout_line);
                            }, getActivity()));
                } else {
                    initTypePopupWindw();
                    mCaseFilterPopup.showAsDropDown(layout_line);
                }
            }
        });
    }

    @Override
    protected void process(Bundle bundle) {
        super.process(bundle);
        // With no valid params the method toasts and stops early, so the empty-data title and the
        // filter visibility keep their layout defaults.
        mCaseRequestParams = (CaseRequestParams) BundleHelper.getBundleParcelable(getArguments(), "Key_Object", getClass());
        if (mCaseRequestParams == null) {
            toast("请求参数有误");
            return;
        }
        layout_null_data_view.setNullDataTitle(TextUtils.isEmpty(mCaseRequestParams.getNullTooltip()) ? "暂无病例" : mCaseRequestParams.getNullTooltip());
        // When the list shows collected cases, the filter is hidden.
        if (mCaseRequestParams.getCollection() == SubscribeType.Subscribed.getType()) {
            layout_filter.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageFirstVisible() {
        super.onPageFirstVisible();
        mPagerFirstLoad = true;
        setPullRefreshView(layout_listview, layout_null_data_view);
        // Row click handler records the position before delegating, so a later onActivityResult
        // updates that row.
        initListView(12, 20);
        mAdapter = new QuickAdapter<CaseInfo>(getContext(), R.layout.item_case_demo) {
            @Override
            protected void convert(BaseAdapterHelper helper, CaseInfo item) {
                ViewAdapterHelper.setCaseDemoItemView(helper, item, true);
            }
        };
        setListViewAdapter(mAdapter, (parent, view, position, id) -> {
            mClickPosition = position;
            onCaseDemoItemClick(mAdapter.getItem(position));
        });
    }


    /**
     * Builds a new popup on every open from the cached tag list and restores the previous
     * selection through setCheckData(mUnitData).
     */
    private void initTypePopupWindw() {
        mCaseFilterPopup = new CaseFilterPopup(getActivity(), columnChildInfos);
        mCaseFilterPopup.setITypeSelectListener(unitData -> {
            mCaseFilterPopup.clearData();
            mUnitData = unitData;
            // The label shows the parent column's name when its first child has column ID 0,
            // otherwise the child's name; for example parent "A" with first child ID 7 named "B"
            // shows "B".
            ColumnSubscribeInfo columnSubscribeInfo = unitData.getChildren().get(0);
            if (columnSubscribeInfo.getColumnID() == 0) {
                layout_filter.setRightValue(unitData.getColumnName());
            } else {
                layout_filter.setRightValue(columnSubscribeInfo.getColumnName());
            }
            // Choosing a filter restarts paging from the first page so the list reflects the new
            // column.
            loadFirstData();
        });
        mCaseFilterPopup.setCheckData(mUnitData);
        mCaseFilterPopup.setOnDismissListener(() -> layout_filter.setRightTextColor(getResources().getColor(R.color.color_font_dark_gray)));
    }

    @Override
    public void requestListData() {
        mCaseRequestParams.setPager(getDataPager());
        // Column ID rule: empty string when no filter is chosen; otherwise the selected column's
        // ID, replaced by its first child's ID when that is above 0. For example, parent 5 with
        // first child 0 gives "5", and parent 5 with first child 9 gives "9".
        String columnID = "";
        if (mUnitData != null) {
            columnID = String.valueOf(mUnitData.getColumnID());
            if (mUnitData.getChildren() != null && mUnitData.getChildren().size() > 0) {
                long subID = mUnitData.getChildren().get(0).getColumnID();
                if (subID > 0)
                    columnID = String.valueOf(subID);
            }
        }
        mCaseRequestParams.setColumnID(columnID);
        ServiceFactory.getInstance().getRxCaseHttp().getCaseList(mCaseRequestParams,
                new ProgressSubscriber<>(
                        pagers -> loadDataList(pagers == null ? null : pagers.getData()), getErrorListener(), null));
    }

    private int mClickPosition;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ParamConfig.Update_Success && data != null) {
            CaseInfo caseInfo = data.getParcelableExtra("Key_Object");
            if (caseInfo != null) {
                // In a collection list, a case that comes back no longer collected is dropped from
                // the list, and the empty view appears once the last row is gone; in any other
                // case the row is replaced with the returned data.
                if (!caseInfo.getStatisticData().getHandles().isCollection() && mCaseRequestParams.getCollection() == SubscribeType.Subscribed.getType()) {
                    mAdapter.remove(mClickPosition);
                    if (mAdapter.getCount() == 0) {
                        layout_null_data_view.showNullDataView();
                    }
                } else {
                    mAdapter.set(mClickPosition, caseInfo);
                }
                // The result code is passed up to the host activity so the screen that opened it
                // can refresh too.
                getActivity().setResult(resultCode);
            }
        }
    }
}
