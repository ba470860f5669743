/*
 * Extends the base pull-to-refresh view for list-type views: the base hooks addLoadingLayouts,
 * onRefreshing and onReset are overridden to drive the in-list loading rows, and
 * isReadyForPullStart and isReadyForPullEnd tell from the scroll position whether a pull may
 * begin. The two loading rows exist only when the refreshable view is a ListView, and the methods
 * check for that before using them.
 */
package com.ag.controls.pullrefreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.FrameLayout;
import android.widget.ListView;

/**
 * Pull-to-refresh around an AbsListView. For a ListView it also adds a loading row as the list's
 * first header and last footer (so list positions start at 1); setRefreshing(true) shows the
 * spinner in that row.
 */
public abstract class PullToRefreshAdapterViewBase<T extends AbsListView> extends PullToRefreshBase<T> {

    /**
     * Both are null unless the view is a ListView; they are set or left null together, so checking
     * the header covers the footer.
     */
    private LoadingLayout mListHeaderLoadingView;
    private LoadingLayout mListFooterLoadingView;

    public PullToRefreshAdapterViewBase(Context context) {
        this(context, null);
    }

    public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (mRefreshableView instanceof ListView) {
            ListView listView = (ListView) mRefreshableView;

            FrameLayout headerFrame = new FrameLayout(context);
            mListHeaderLoadingView = new LoadingLayout(context, Mode.PULL_FROM_START);
            mListHeaderLoadingView.setVisibility(GONE);
            headerFrame.addView(mListHeaderLoadingView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each row sits inside a FrameLayout and is added as non-selectable with no data
            // object.
            listView.addHeaderView(headerFrame, null, false);

            FrameLayout footerFrame = new FrameLayout(context);
            mListFooterLoadingView = new LoadingLayout(context, Mode.PULL_FROM_END);
            mListFooterLoadingView.setVisibility(GONE);
            footerFrame.addView(mListFooterLoadingView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            listView.addFooterView(footerFrame, null, false);
        }
    }

    @Override
    void addLoadingLayouts(LoadingLayoutProxy proxy) {
        // The proxy skips nulls, so a non-ListView adds nothing here.
        proxy.addLayout(mListHeaderLoadingView);
        proxy.addLayout(mListFooterLoadingView);
    }

    @Override
    void onRefreshing(boolean manualScroll) {
        // Only a manual-scroll refresh of a ListView uses the in-list rows; other cases go to the
        // base class.
        if (!manualScroll || mListHeaderLoadingView == null) {
            super.onRefreshing(manualScroll);
            return;
        }
        ListView listView = (ListView) mRefreshableView;
        if (getCurrentMode() == Mode.PULL_FROM_END) {
            mListFooterLoadingView.refreshing();
            mListFooterLoadingView.setVisibility(VISIBLE);
            // getCount includes the header and footer rows, so the last position is the footer row
            // itself.
            listView.setSelection(listView.getCount() - 1);
        } else {
            mListHeaderLoadingView.refreshing();
            mListHeaderLoadingView.setVisibility(VISIBLE);
            listView.setSelection(0);
        }
    }

    @Override
    void onReset() {
        // The base reset runs first, then both rows go back to the pull text and are hidden again.
        super.onReset();
        if (mListHeaderLoadingView != null) {
            mListHeaderLoadingView.reset();
            mListHeaderLoadingView.setVisibility(GONE);
            mListFooterLoadingView.reset();
            mListFooterLoadingView.setVisibility(GONE);
        }
    }

    @Override
    protected boolean isReadyForPullStart() {
        Adapter adapter = mRefreshableView.getAdapter();
        // With nothing to scroll, a pull counts as ready at once.
        if (adapter == null || adapter.isEmpty() || mRefreshableView.getChildCount() == 0) {
            return true;
        }
        if (mRefreshableView.getFirstVisiblePosition() == 0) {
            View first = mRefreshableView.getChildAt(0);
            // Ready only when the first item is the first child and its top is not above the top
            // padding, meaning the list is scrolled fully to the top.
            return first.getTop() >= mRefreshableView.getPaddingTop();
        }
        return false;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        Adapter adapter = mRefreshableView.getAdapter();
        if (adapter == null || adapter.isEmpty() || mRefreshableView.getChildCount() == 0) {
            return true;
        }
        int lastIndex = adapter.getCount() - 1;
        if (mRefreshableView.getLastVisiblePosition() >= lastIndex) {
            View last = mRefreshableView.getChildAt(mRefreshableView.getChildCount() - 1);
            // Likewise at the end: the last item is visible and its bottom lies within the bottom
            // padding.
            return last.getBottom() <= mRefreshableView.getHeight() - mRefreshableView.getPaddingBottom();
        }
        return false;
    }
}
