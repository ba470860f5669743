/*
 * Wraps the list's real adapter so that each row view handed to the ListView is a SwipeMenuLayout:
 * the wrapped adapter's view with a swipe menu beside it. The menu is built by the list's
 * SwipeMenuCreator only when a row layout is first created; recycled rows keep their menu and only
 * get new content. Every other adapter call is passed straight to the wrapped adapter. Menu button
 * clicks come back here and go on to the list together with the row layout.
 */
package com.ag.controls.swipelistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

/**
 * Wraps the list's adapter so that every row view becomes a SwipeMenuLayout with the menu built
 * by the list's SwipeMenuCreator.
 */
class SwipeMenuAdapter implements WrapperListAdapter, SwipeMenuView.OnSwipeItemClickListener {

    private final ListAdapter mAdapter;
    private final Context mContext;
    private final SwipeMenuListView mListView;

    SwipeMenuAdapter(Context context, ListAdapter adapter, SwipeMenuListView listView) {
        mContext = context;
        mAdapter = adapter;
        mListView = listView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SwipeMenuLayout layout;
        // A recycled row is closed first, so a row rebound to another position never shows a menu
        // left open from before.
        if (convertView instanceof SwipeMenuLayout) {
            layout = (SwipeMenuLayout) convertView;
            layout.closeMenu();
            // The old content view is offered to the wrapped adapter as its convertView;
            // setContentView swaps it only when the adapter returns a different view.
            View contentView = mAdapter.getView(position, layout.getContentView(), parent);
            layout.setContentView(contentView);
        } else {
            View contentView = mAdapter.getView(position, null, parent);
            SwipeMenu menu = new SwipeMenu(mContext);
            // With no creator set, the row gets an empty menu; a creator set later does not reach
            // rows already built.
            if (mListView.getMenuCreator() != null) {
                mListView.getMenuCreator().create(menu);
            }
            SwipeMenuView menuView = new SwipeMenuView(menu);
            menuView.setOnSwipeItemClickListener(this);
            layout = new SwipeMenuLayout(mContext, contentView, menuView);
        }
        // The adapter position is stored on the row so a later menu click can report it.
        layout.setPosition(position);
        // Swipe permission is refreshed on every bind only for a BaseSwipListAdapter; with any
        // other adapter the row keeps its default of true.
        if (mAdapter instanceof BaseSwipListAdapter) {
            layout.setSwipeEnable(((BaseSwipListAdapter) mAdapter).getSwipEnableByPosition(position));
        }
        return layout;
    }

    @Override
    public void onItemClick(SwipeMenuView view, SwipeMenu menu, int index) {
        // The row layout is passed along so the list can read its position and close its menu.
        mListView.onMenuItemClick(view.getLayout(), menu, index);
    }

    @Override
    public ListAdapter getWrappedAdapter() {
        return mAdapter;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return mAdapter.areAllItemsEnabled();
    }

    @Override
    public boolean isEnabled(int position) {
        return mAdapter.isEnabled(position);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Observers go to the wrapped adapter, so its data change notifications reach the list
        // directly.
        mAdapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        mAdapter.unregisterDataSetObserver(observer);
    }

    @Override
    public int getCount() {
        return mAdapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return mAdapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return mAdapter.getItemId(position);
    }

    @Override
    public boolean hasStableIds() {
        return mAdapter.hasStableIds();
    }

    @Override
    public int getItemViewType(int position) {
        return mAdapter.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return mAdapter.getViewTypeCount();
    }

    @Override
    public boolean isEmpty() {
        return mAdapter.isEmpty();
    }
}
