/*
 * Activity base for pull-to-refresh lists and grids that hands all list work to one
 * BaseListRefreshHelp. setPullRefreshView must come first because it creates the helper; each
 * other OnListRefreshCallback method here forwards to that helper without a null check and throws
 * NullPointerException before it exists. The helper gets a callback that routes its data requests
 * to requestListData and its last-item id lookups to getLastItemID, so subclasses supply the
 * request and may override the id lookup.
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
 *
 * 一般ListView和GridView的列表界面抽象类
 * 封装初始化、是否上拉加载成功以及是否筛选成功时数据等操作
 *
 */
public abstract class BaseListRefreshActivity<T,V extends AbsListView> extends BaseActivity implements BaseListRefreshHelp.OnListRefreshCallback<T> {

    /**
     * Package-private and null until setPullRefreshView runs.
     */
    BaseListRefreshHelp<T,V> mBaseListRefreshHelp;

    protected QuickAdapter<T> mAdapter;

    @Override
    public void setPullRefreshView(PullToRefreshBase mPullToRefreshListView, NormalNullDataView mNullDataView) {
        // mContext is set in BaseActivity.init, so this must be called no earlier than
        // initPageView; passing it sooner gives the helper a null context.
        mBaseListRefreshHelp = new BaseListRefreshHelp<>(mContext,new BaseListRefreshHelp.OnListRefreshCallback2<T>() {
            @Override
            public void onRequestListData() {
                requestListData();
            }

            @Override
            public long getLastItemID(T info) {
                // Qualified with BaseListRefreshActivity.this so the call reaches the activity's
                // overridable method, not the anonymous callback's own.
                return BaseListRefreshActivity.this.getLastItemID(info);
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
    public long getLastItemID(T lastLessonInfo) {
        // Returns 0 for every item unless overridden; the helper reaches it through the callback
        // built in setPullRefreshView.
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
        mBaseListRefreshHelp.setPullListViewMode(mPullListViewMode);
    }

    @Override
    public void setLoadLastID(boolean isLoadLastID) {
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

    @Override
    public SubscriberOnErrorListener getErrorListener() {
        // Reads the helper's mSubscriberOnErrorListener field directly rather than through a
        // getter.
        return mBaseListRefreshHelp.mSubscriberOnErrorListener;
    }

    @Override
    public V getAbsListView() {
        // Typed as V, the AbsListView subtype this class is parameterized with.
        return mBaseListRefreshHelp.getAbsListView();
    }


}
