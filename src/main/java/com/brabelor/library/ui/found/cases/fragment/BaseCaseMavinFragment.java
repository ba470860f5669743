/*
 * Base list screen for experts (mavins), which can be filtered by subscription, collection and
 * keyword. initPageView reads those three filters from the arguments and picks the empty-list
 * text. onPageFirstVisible sets up the pull-to-refresh list, and requestListData sends the filters
 * with the current pager. A RefreshMavinListEvent on the EventBus reloads the first page; the
 * fragment registers in process and unregisters in onDestroy. Results from a detail screen either
 * broadcast that refresh after a payment or update the tapped row in place.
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
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.R2;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.cases.MavinInfo;
import com.brabelor.library.model.enums.SubscribeType;
import com.brabelor.library.model.eventbus.RefreshMavinListEvent;
import com.brabelor.library.ui.common.BaseListRefreshFragment;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalNullDataView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.brabelor.library.utils.config.ParamConfig;

public abstract class BaseCaseMavinFragment extends BaseListRefreshFragment<MavinInfo, ListView> {
    @BindView(R2.id.layout_null_data_view)
    NormalNullDataView layout_null_data_view;
    @BindView(R2.id.layout_listview)
    PullToRefreshListView layout_listview;

    public abstract void onMavinItemClick(MavinInfo mavinInfo);

    /**
     * The arguments override both filter types in initPageView; All is only the fallback when an
     * argument is absent.
     */
    private SubscribeType mSubscribeType = SubscribeType.All;
    private SubscribeType mCollectionType = SubscribeType.All;
    private String mKeyWord = "";
    private boolean mPagerFirstLoad;

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_pullrefresh_listview;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        mSubscribeType = AppHelper.getSubscribeType(BundleHelper.getBundleInt(getArguments(), "Key_Params", SubscribeType.All.getType()));
        mKeyWord = BundleHelper.getBundleString(getArguments(), "Key_1");
        mCollectionType = AppHelper.getSubscribeType(BundleHelper.getBundleInt(getArguments(), "Key_2", SubscribeType.All.getType()));
        String emptyTip = "暂无推荐专家";
        // Collection takes priority over subscription when choosing the empty text, so a list that
        // is both collected and subscribed says no collected experts.
        if (mCollectionType == SubscribeType.Subscribed) {
            emptyTip = "暂无收藏专家";
        } else if (mSubscribeType == SubscribeType.Subscribed) {
            emptyTip = "暂无已订阅专家";
        }
        layout_null_data_view.setNullViewData(emptyTip, R.mipmap.null_data);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        mUserBaseInfo = DataHelper.getInstance().getUserBaseInfo();
        // The guard prevents a duplicate-registration error if process runs again while this
        // instance is still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPageFirstVisible() {
        super.onPageFirstVisible();
        mPagerFirstLoad = true;
        setPullRefreshView(layout_listview, layout_null_data_view);
        initListView(12, 20);
        this.mAdapter = new QuickAdapter<MavinInfo>(getContext(), R.layout.item_case_expert) {
            @Override
            protected void convert(BaseAdapterHelper helper, MavinInfo item) {
                // The adapter receives the subscription filter so each row can render according to
                // it.
                ViewAdapterHelper.setMavinItemView(helper, item, mSubscribeType);
            }
        };
        setListViewAdapter(mAdapter, (parent, view, position, id) -> {
            mClickPosition = position;
            onMavinItemClick(mAdapter.getItem(position));
        });
    }

    @Override
    public void requestListData() {
        ServiceFactory.getInstance().getRxMavinHttp().getMavins(
                getDataPager(), mKeyWord, mSubscribeType.getType(), mCollectionType,
                new ProgressSubscriber<>(
                        pagers -> loadDataList(pagers == null ? null : pagers.getData()), getErrorListener(), null));
    }

    /**
     * Runs on the main thread because it reloads the list and touches its views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMavinEvent(RefreshMavinListEvent event) {
        // Any refresh event restarts from the first page, whether this fragment or another one
        // posted it.
        loadFirstData();
    }

    protected int mClickPosition;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ParamConfig.Update_Success) {
            // Missing data is treated as an empty result, which skips both the payment branch and
            // the row-update branch.
            String result = data == null ? "" : data.getStringExtra("Key_1");
            if (!TextUtils.isEmpty(result) && result.equalsIgnoreCase("支付成功")) {
                // 支付成功后通知刷新专家列表
                EventBus.getDefault().post(new RefreshMavinListEvent());
            } else if (data != null) {
                MavinInfo mavinInfo = data.getParcelableExtra("Key_Object");
                if (mavinInfo != null) {
                    // Same rule as in the case list: in a collection list, an expert no longer
                    // collected is removed, with the empty view shown when none remain; otherwise
                    // the row is replaced.
                    if (!mavinInfo.getStatisticData().getHandles().isCollection() && mCollectionType == SubscribeType.Subscribed) {
                        mAdapter.remove(mClickPosition);
                        if (mAdapter.getCount() == 0) {
                            layout_null_data_view.showNullDataView();
                        }
                    } else {
                        mAdapter.set(mClickPosition, mavinInfo);
                    }
                    getActivity().setResult(resultCode);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in process so the bus does not keep delivering events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }


}
