/*
 * Drives a pull-to-refresh ListView or GridView that loads its rows page by page, using the ID of
 * the last loaded row as a cursor. Callers attach the pull view and empty-state view, call one
 * init method, then set the adapter, which by default schedules the first load. The callback
 * handed to PagerHelper resets the cursor on a refresh and then asks the caller for data through
 * onRequestListData. The caller can build its request from getDataPager and pass the result to
 * loadDataList, or use mSubscriberOnErrorListener on failure. loadDataList fills the adapter,
 * toggles the empty view and moves mLastID forward for the next getDataPager.
 */
package com.brabelor.library.ui.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.http.ApiException;
import com.ag.http.subscribers.SubscriberOnErrorListener;
import com.brabelor.library.model.common.CommonObject;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.utils.helper.PagerHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalNullDataView;

import java.util.List;

/**
 *  ListView刷新、分页助手类
 */
public class BaseListRefreshHelp<T, V extends AbsListView> {

    private PagerHelper pagerHelper;
    /**
     * When true, a row that is a CommonObject supplies the cursor through its own getID; for other
     * row types, or when false, the callback's getLastItemID is used instead.
     */
    private boolean isLoadLastID = true;
    private Context mContext;
    /**
     * Page size written into every DataPager; the init methods overwrite this default of 20.
     */
    private int mPagerSize = 20;

    /**
     * Paging cursor holding the ID of the last row loaded so far; it is 0 before the first page
     * and after any refresh or resetListView.
     */
    private long mLastID;
    /**
     * Set by either init method; setListViewAdapter throws until it is true.
     */
    private boolean isInit;

    private BaseListRefreshHelp() {
    }

    /**
     * Only the context and request callback are taken here; setPullRefreshView must be called
     * before any init method, because those read the list view from the pull view.
     */
    public BaseListRefreshHelp(Context context, OnListRefreshCallback2 refreshCallback2) {
        mContext = context;
        mRefreshCallback2 = refreshCallback2;
    }

    /**
     * nullDataView may be null, in which case loadDataList skips all empty-state toggling.
     */
    public void setPullRefreshView(PullToRefreshBase pullToRefreshView, NormalNullDataView nullDataView) {
        mPullToRefreshView = pullToRefreshView;
        mNormalNullDataView = nullDataView;
    }

    public void initListView(int divierheight, int pagerSize) {
        initListView(divierheight, android.R.color.transparent, pagerSize, PullToRefreshBase.Mode.BOTH);
    }


    public void initListView(int divierheight, int divierColorID, int pagerSize) {
        initListView(divierheight, divierColorID, pagerSize, PullToRefreshBase.Mode.BOTH);
    }

    /**
     * 初始化ListView参数
     * 分割线颜色、间隔
     * 页数
     */
    public void initListView(int divierheight, int divierColorID, int pagerSize, PullToRefreshBase.Mode mode) {
        // Needs setPullRefreshView to have run first. A GridView is rejected here because the
        // divider setup below casts the view to ListView.
        isInit = true;
        mPagerSize = pagerSize;
        mAbsListView = mPullToRefreshView.getRefreshableView();
        if (mAbsListView instanceof GridView) {
            throw new ApiException("Please use ListView!");
        }

        // The transparent selector removes the pressed highlight. The divider drawable is loaded
        // from the given resource ID, and its height is passed through ScreenUtils.dip2px.
        mAbsListView.setSelector(android.R.color.transparent);
        ((ListView) mAbsListView).setDivider(mContext.getResources().getDrawable(divierColorID));
        ((ListView) mAbsListView).setDividerHeight(ScreenUtils.dip2px(mContext, divierheight));
        ((ListView) mAbsListView).setHeaderDividersEnabled(false);
        ((ListView) mAbsListView).setFooterDividersEnabled(false);

        mAbsListView.setOnScrollListener(ViewAdapterHelper.getScrollListener(mContext));

        // PagerHelper gets the page size and the pull view. Its callback zeroes the cursor only
        // when the flag says refresh, so that load asks for the first page, and it requests data
        // in both cases.
        pagerHelper = new PagerHelper(mContext, mPagerSize);
        pagerHelper.loadPager(mPullToRefreshView, mode,
                isRefresh -> {
                    if (isRefresh) {
                        mLastID = 0;
                    }
                    requestListData();
                });
    }

    /**
     * This setter and the other view setters below do nothing until an init method has set the
     * list view, and each ignores views of the other list type.
     */
    public void setDividersEnabled(boolean flag) {
        if (mAbsListView != null) {
            if (mAbsListView instanceof ListView) {
                ((ListView) mAbsListView).setHeaderDividersEnabled(flag);
                ((ListView) mAbsListView).setFooterDividersEnabled(flag);
            }
        }
    }

    public void setListViewDivider(Drawable divider) {
        if (mAbsListView != null) {
            if (mAbsListView instanceof ListView) {
                ((ListView) mAbsListView).setDivider(divider);
            }
        }
    }

    /**
     * Only left and right padding are applied, and top and bottom are forced to 0. The
     * outside-inset scrollbar style draws the bar at the view edge rather than over the content.
     */
    public void setListViewPadding(int start, int end) {
        if (mAbsListView != null) {
            if (mAbsListView instanceof ListView) {
                mAbsListView.setPadding(start, 0, end, 0);
                mAbsListView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_INSET);
            }
        }
    }

    /**
     * 初始化GridView参数
     * 行数、间隔
     * 页数
     *
     * @param itemSpace 间隔
     * @param pagerSize 页数
     */
    public void initGridView(int itemSpace, int pagerSize) {
        // Shortcut with three columns and both pull directions enabled.
        initGridView(itemSpace, 3, pagerSize, PullToRefreshBase.Mode.BOTH);
    }

    public void initGridView(int itemSpace, int columnNums, int pagerSize, PullToRefreshBase.Mode mode) {
        isInit = true;
        mPagerSize = pagerSize;
        mAbsListView = mPullToRefreshView.getRefreshableView();
        // A ListView is rejected because the setup below casts to GridView. The same dp-converted
        // spacing is used between columns and between rows.
        if (mAbsListView instanceof ListView) {
            throw new ApiException("Please use GridView!");
        }

        mAbsListView.setSelector(android.R.color.transparent);
        ((GridView) mAbsListView).setNumColumns(columnNums);
        int dip2px = ScreenUtils.dip2px(mContext, itemSpace);
        ((GridView) mAbsListView).setHorizontalSpacing(dip2px);
        ((GridView) mAbsListView).setVerticalSpacing(dip2px);

        mAbsListView.setOnScrollListener(ViewAdapterHelper.getScrollListener(mContext));

        pagerHelper = new PagerHelper(mContext, mPagerSize);
        pagerHelper.loadPager(mPullToRefreshView, mode,
                isRefresh -> {
                    if (isRefresh) {
                        mLastID = 0;
                    }
                    requestListData();
                });
    }

    public void setGridViewPadding(int padding) {
        if (mAbsListView != null) {
            if (mAbsListView instanceof GridView) {
                ((GridView) mAbsListView).setPadding(padding, padding, padding, padding);
                mAbsListView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_INSET);
            }
        }
    }

    public void setPullListViewMode(PullToRefreshBase.Mode mode) {
        // loadFirstData reads this mode to decide whether to request data directly or through the
        // refreshing state.
        mPullToRefreshView.setMode(mode);
    }

    /**
     * 是否需要传递LastID到服务器端
     */
    public void setLoadLastID(boolean isLoadLastID) {
        this.isLoadLastID = isLoadLastID;
    }

    /**
     * 设置ListView的Adapter
     */
    public void setListViewAdapter(QuickAdapter<T> adapter) {
        setListViewAdapter(adapter, null);
    }

    public void setListViewAdapter(QuickAdapter<T> adapter, AdapterView.OnItemClickListener itemClickListener) {
        setListViewAdapter(adapter, true, itemClickListener);
    }

    public void setListViewAdapter(QuickAdapter<T> adapter, boolean isLoadFirstData, AdapterView.OnItemClickListener itemClickListener) {
        // Throws unless an init method ran first. The auto-loading view from ViewAdapterHelper is
        // attached only when the list is a ListView.
        if (!isInit) {
            throw new ApiException("Please initListView()!");
        }

        mAdapter = adapter;
        // 设置自动加载
        if (mAbsListView instanceof ListView) {
            mAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        }
        mAbsListView.setAdapter(mAdapter);
        if (itemClickListener != null) {
            if (mAbsListView instanceof ListView) {
                mAbsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // A ListView position is reduced by one before the caller's listener sees
                        // it, so position 3 arrives as 2 while 0 stays 0. GridView clicks reach
                        // the listener unchanged.
                        itemClickListener.onItemClick(parent, view, position > 0 ? position - 1 : position, id);
                    }
                });
            } else {
                if (mAbsListView instanceof GridView) {
                    mAbsListView.setOnItemClickListener(itemClickListener);
                }
            }
        }
        // With isLoadFirstData false, nothing is loaded until the caller invokes loadFirstData
        // itself.
        if (!isLoadFirstData) {
            return;
        }

        loadFirstData();
    }


    public void loadFirstData() {
        // Runs half a second later on the pull view's queue and resets the cursor and pager first.
        // With pulling disabled the data is requested directly; otherwise the view is put into its
        // refreshing state and the load is left to that refresh.
        mPullToRefreshView.postDelayed(() -> {
            resetListView();

            if (mPullToRefreshView.getMode() == PullToRefreshBase.Mode.DISABLED) {
                requestListData();
            } else {
                mPullToRefreshView.setRefreshing(true);
            }
        }, 500);
    }

    private void requestListData() {
        if (mRefreshCallback2 != null) {
            mRefreshCallback2.onRequestListData();
        }
    }

    /**
     * 获取最后一个Item的ID，由回调提供；无回调时返回0
     */
    public long getLastItemID(T itemData) {
        // Without a callback the cursor falls back to 0 for rows that do not supply their own ID.
        if (mRefreshCallback2 != null) {
            return mRefreshCallback2.getLastItemID(itemData);
        }

        return 0;
    }

    /**
     * 网络加载数据成功后
     */
    public void loadDataList(List<T> data) {
        // A refresh replaces the list, so old rows are dropped before the new page is counted;
        // this also happens when a failed refresh arrives here as null.
        if (pagerHelper.isRefresh()) {
            mAdapter.clear();
        }

        // The pager is told how many rows arrived, with null counted as 0.
        pagerHelper.loadSuccess(data == null ? 0 : data.size());

        // The empty view appears only when the adapter holds nothing and nothing arrived. An empty
        // or failed later page leaves earlier rows and the cursor as they were.
        if (mAdapter.getCount() == 0 && (data == null || data.size() == 0)) {
            if (mNormalNullDataView != null) {
                mNormalNullDataView.showNullDataView();
            }
            return;
        }

        if (mNormalNullDataView != null) {
            mNormalNullDataView.hideNullDataView();
        }

        if (data == null || data.size() == 0) {
            return;
        }

        // The cursor moves to the last row of this page. For example, if a page ends in a
        // CommonObject with ID 4512, the next getDataPager sends lastID 4512.
        T lastData = data.get(data.size() - 1);
        if (isLoadLastID && lastData instanceof CommonObject) {
            mLastID = ((CommonObject) lastData).getID();
        } else {
            mLastID = getLastItemID(lastData);
        }
        mAdapter.addAll(data);
    }

    /**
     * 获取数据分页对象
     */
    public DataPager getDataPager() {
        // Builds a new pager on every call, always with paging on, the current page size and the
        // current cursor.
        DataPager pager = new DataPager();
        pager.setPaging(true);
        pager.setPageSize(mPagerSize);
        pager.setLastID(mLastID);
        return pager;
    }

    public void resetListView() {
        // pagerHelper exists only after an init method, so this must not run before one.
        mLastID = 0;
        pagerHelper.reset();
    }

    public void setLoadMore(boolean b) {
        pagerHelper.setLoadMore(b);
    }

    public long getLastID() {
        return mLastID;
    }

    public int getPagerSize() {
        return mPagerSize;
    }

    public V getAbsListView() {
        return mAbsListView;
    }

    private boolean mFirstLoadData;
    private PullToRefreshBase<V> mPullToRefreshView;
    private V mAbsListView;
    private NormalNullDataView mNormalNullDataView;
    private QuickAdapter<T> mAdapter;

    /**
     * onRequestListData is called for every load the helper triggers. getLastItemID supplies the
     * cursor value whenever a row's CommonObject ID is not used.
     */
    public interface OnListRefreshCallback2<T> {
        void onRequestListData();

        long getLastItemID(T itemData);
    }

    /**
     * Mirrors most of the helper's public methods, with getPageSize and getErrorListener standing
     * for getPagerSize and the mSubscriberOnErrorListener field.
     */
    public interface OnListRefreshCallback<T> {

        DataPager getDataPager();

        int getPageSize();

        SubscriberOnErrorListener getErrorListener();

        long getLastID();

        long getLastItemID(T t);

        void loadFirstData();

        void setPullRefreshView(PullToRefreshBase pullToRefreshView, NormalNullDataView nullDataView);

        void setPullListViewMode(PullToRefreshBase.Mode mode);

        void setListViewDivider(Drawable divider);

        void setListViewPadding(int start, int end);

        void setLoadLastID(boolean isLoadLastID);

        void setListViewAdapter(QuickAdapter<T> adapter);

        void setListViewAdapter(QuickAdapter<T> adapter, AdapterView.OnItemClickListener itemClickListener);

        void setListViewAdapter(QuickAdapter<T> adapter, boolean isLoadFirst, AdapterView.OnItemClickListener itemClickListener);

        void setDividersEnabled(boolean flag);

        void loadDataList(List<T> data);

        void resetListView();

        void setLoadMore(boolean b);

        void initListView(int divierheight, int pagerSize);

        void initListView(int divierheight, int divierColorID, int pagerSize);

        void initListView(int divierheight, int divierColorID, int pagerSize, PullToRefreshBase.Mode mode);

        void initGridView(int itemSpace, int pagerSize);

        void initGridView(int itemSpace, int columnNums, int pagerSize, PullToRefreshBase.Mode mode);

        AbsListView getAbsListView();

        void setGridViewPadding(int padding);
    }

    /**
     * Treats a failed request like an empty page. The pager records 0 rows, and the empty view
     * shows if the list ends up holding nothing.
     */
    public SubscriberOnErrorListener mSubscriberOnErrorListener = new SubscriberOnErrorListener() {
        @Override
        public void onError(String errorText) {
            loadDataList(null);
        }
    };
    private OnListRefreshCallback2 mRefreshCallback2;

}
