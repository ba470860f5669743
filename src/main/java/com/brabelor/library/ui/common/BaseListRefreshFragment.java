/*
 * Fragment base for pull-to-refresh lists and grids that hands all list work to one
 * BaseListRefreshHelp. setPullRefreshView creates the helper with the host activity set in
 * BaseFragment.init during onCreate, so it can be called from the view hooks onward. The helper's
 * data requests go to requestListData and its last-item id lookups to getLastItemID through the
 * callback built there. Every forwarding method except setPullListViewMode dereferences the helper
 * directly and throws NullPointerException before setPullRefreshView has run; setPullListViewMode
 * alone skips quietly.
 */
package com.brabelor.library.ui.common;

import android.graphics.drawable.Drawable;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.http.subscribers.SubscriberOnErrorListener;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.widgets.NormalNullDataView;

import java.util.List;

/**
 * BaseListRefreshFragment
 *
 * 一般ListView和GridView的列表界面抽象类
 * 封装初始化、是否上拉加载成功以及是否筛选成功时数据等操作
 *
 */
public abstract class BaseListRefreshFragment<T,V extends AbsListView> extends BaseFragment implements BaseListRefreshHelp.OnListRefreshCallback<T> {

    /**
     * Package-private and null until setPullRefreshView runs.
     */
    BaseListRefreshHelp<T,V> mBaseListRefreshHelp;

    protected QuickAdapter<T> mAdapter;

    @Override
    public void setPullRefreshView(PullToRefreshBase mPullToRefreshListView, NormalNullDataView mNullDataView) {
        // mContext is the host BaseActivity assigned in onCreate, so by onViewCreated or later it
        // is already set when passed to the helper.
        mBaseListRefreshHelp = new BaseListRefreshHelp<>(mContext,new BaseListRefreshHelp.OnListRefreshCallback2<T>() {
            @Override
            public void onRequestListData() {
                requestListData();
            }

            @Override
            public long getLastItemID(T info) {
                // Qualified with BaseListRefreshFragment.this so the call reaches the fragment's
                // overridable method, not the anonymous callback's own.
                return BaseListRefreshFragment.this.getLastItemID(info);
            }
        });
        // Views are handed over only after the helper exists; the init, adapter and paging calls
        // below all act on this same helper.
        mBaseListRefreshHelp.setPullRefreshView(mPullToRefreshListView,mNullDataView);
    }


    /**
     * Called by the helper through the callback whenever it needs a page; getDataPager, getLastID
     * and getPageSize expose the paging values, and loadDataList accepts the fetched list.
     */
    public abstract void requestListData();

    @Override
    public long getLastItemID(T info) {
        // Returns 0 for every item unless overridden; the helper reaches it only through the
        // callback created in setPullRefreshView.
        return 0;
    }

    @Override
    public void initListView(int btnNullResId, int layoutNullResId) {
        mBaseListRefreshHelp.initListView(btnNullResId,layoutNullResId);
    }

    @Override
    public void initListView(int btnNullResId, int layoutNullResId, int emptyImgResId) {
        mBaseListRefreshHelp.initListView(btnNullResId,layoutNullResId,emptyImgResId);
    }

    @Override
    public void initListView(int btnNullResId, int layoutNullResId, int emptyImgResId, PullToRefreshBase.Mode mPullListViewMode) {
        mBaseListRefreshHelp.initListView(btnNullResId,layoutNullResId,emptyImgResId,mPullListViewMode);
    }

    @Override
    public void setDividersEnabled(boolean enabled) {
        mBaseListRefreshHelp.setDividersEnabled(enabled);
    }

    @Override
    public void setListViewDivider(Drawable drawable) {
        mBaseListRefreshHelp.setListViewDivider(drawable);
    }

    @Override
    public void setListViewPadding(int paddingLeft, int paddingRight) {
        mBaseListRefreshHelp.setListViewPadding(paddingLeft,paddingRight);
    }

    @Override
    public void initGridView(int btnNullResId, int layoutNullResId) {
        mBaseListRefreshHelp.initGridView(btnNullResId,layoutNullResId);
    }

    @Override
    public void initGridView(int btnNullResId, int layoutNullResId, int emptyImgResId, PullToRefreshBase.Mode mPullListViewMode) {
        mBaseListRefreshHelp.initGridView(btnNullResId,layoutNullResId,emptyImgResId,mPullListViewMode);
    }

    @Override
    public void setGridViewPadding(int padding) {
        mBaseListRefreshHelp.setGridViewPadding(padding);
    }

    @Override
    public void setPullListViewMode(PullToRefreshBase.Mode mPullListViewMode) {
        // The only method here that tolerates a missing helper; a mode set before
        // setPullRefreshView is dropped, not stored for later.
        if (mBaseListRefreshHelp != null) {
            mBaseListRefreshHelp.setPullListViewMode(mPullListViewMode);//未调用 setPullRefreshView 时为空，不执行
        }
    }

    @Override
    public void setLoadLastID(boolean isLoadLastID) {
        // Like the other forwards, this throws if setPullRefreshView has not yet run.
        mBaseListRefreshHelp.setLoadLastID(isLoadLastID);
    }


    @Override
    public void setListViewAdapter(QuickAdapter<T> adapter) {
        mBaseListRefreshHelp.setListViewAdapter(adapter);
    }

    @Override
    public void setListViewAdapter(QuickAdapter<T> adapter, AdapterView.OnItemClickListener itemClickListener) {
        mBaseListRefreshHelp.setListViewAdapter(adapter,itemClickListener);
    }

    @Override
    public void setListViewAdapter(QuickAdapter<T> adapter, boolean isSetOnItemClickListener, AdapterView.OnItemClickListener itemClickListener) {
        mBaseListRefreshHelp.setListViewAdapter(adapter,isSetOnItemClickListener,itemClickListener);
    }


    @Override
    public void loadFirstData() {
        mBaseListRefreshHelp.loadFirstData();
    }

    @Override
    public void loadDataList(List<T> dataList) {
        mBaseListRefreshHelp.loadDataList(dataList);
    }

    @Override
    public DataPager getDataPager(){
        return mBaseListRefreshHelp.getDataPager();
    }

    @Override
    public void resetListView() {
        mBaseListRefreshHelp.resetListView();
    }

    @Override
    public void setLoadMore(boolean isLoadMore) {
        mBaseListRefreshHelp.setLoadMore(isLoadMore);
    }

    @Override
    public long getLastID() {
        return mBaseListRefreshHelp.getLastID();
    }

    @Override
    public int getPageSize() {
        // Forwards to the helper's getPagerSize; the two method names differ.
        return mBaseListRefreshHelp.getPagerSize();
    }

    /**
     * 可以重写该方法
     * @return
     */
    @Override
    public SubscriberOnErrorListener getErrorListener() {
        // An override changes only what this method returns; the helper's own
        // mSubscriberOnErrorListener field stays as it is.
        return mBaseListRefreshHelp.mSubscriberOnErrorListener;
    }

    @Override
    public V getAbsListView() {
        // Typed as V, the AbsListView subtype this class is parameterized with.
        return mBaseListRefreshHelp.getAbsListView();
    }

}
