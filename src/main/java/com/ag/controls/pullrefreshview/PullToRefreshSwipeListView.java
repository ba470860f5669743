package com.ag.controls.pullrefreshview;

import android.content.Context;
import android.util.AttributeSet;

import com.ag.controls.swipelistview.SwipeMenuListView;

/**
 * Pull-to-refresh around a SwipeMenuListView (rows with a swipe menu). Like
 * PullToRefreshListView, the list carries a loading row as header and as footer.
 */
public class PullToRefreshSwipeListView extends PullToRefreshAdapterViewBase<SwipeMenuListView> {

    public PullToRefreshSwipeListView(Context context) {
        super(context);
    }

    public PullToRefreshSwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected SwipeMenuListView createRefreshableView(Context context, AttributeSet attrs) {
        // Adapters set on this list get wrapped so every row carries a swipe menu. The platform id
        // makes the list reachable as android.R.id.list.
        SwipeMenuListView listView = new SwipeMenuListView(context, attrs);
        listView.setId(android.R.id.list);
        return listView;
    }
}
