/*
 * Keeps a separate header view, not added as a child, that is drawn over the list's rows in
 * dispatchDraw and positioned in configureHeaderView. On every scroll and layout, the
 * BaseTreeViewAdapter is asked for the header state at the first visible row. The header is then
 * hidden, pinned at the top, or slid up with reduced alpha as its group ends, and the adapter
 * fills it. Both a header view and a BaseTreeViewAdapter are needed; without either, nothing is
 * pinned. Touches inside the header are consumed, and a tap toggles the group shown in it.
 */
package com.ag.controls.treeview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * Two-level list (groups and their children) that keeps the header of the group at the top
 * pinned while its children scroll by; a tap on the pinned header collapses that group.
 */
public class TreeView extends ExpandableListView implements AbsListView.OnScrollListener {

    /**
     * Null when the adapter is not a BaseTreeViewAdapter, which turns the pinned header off.
     */
    private BaseTreeViewAdapter mAdapter;
    private View mHeaderView;
    /**
     * Written by configureHeaderView and read by dispatchDraw and onTouchEvent. It stays false
     * until the first configuration.
     */
    private boolean mHeaderVisible;
    private int mHeaderWidth;
    private int mHeaderHeight;
    private float mDownX;
    private float mDownY;

    public TreeView(Context context) {
        this(context, null);
    }

    public TreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view listens to its own scrolling so that the header is reconfigured on every
        // scroll.
        setOnScrollListener(this);
    }

    /** The view drawn as pinned group header (filled by the adapter's updateHeader). */
    public void setHeaderView(View view) {
        mHeaderView = view;
        if (view != null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            setFadingEdgeLength(0);
        }
        requestLayout();
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        mAdapter = adapter instanceof BaseTreeViewAdapter ? (BaseTreeViewAdapter) adapter : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mHeaderView != null) {
            // The header is not a child of the list, so it must be measured here explicitly. Its
            // size is cached for layout, drawing and hit tests.
            measureChild(mHeaderView, widthMeasureSpec, heightMeasureSpec);
            mHeaderWidth = mHeaderView.getMeasuredWidth();
            mHeaderHeight = mHeaderView.getMeasuredHeight();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mHeaderView != null && mAdapter != null) {
            mHeaderView.layout(0, 0, mHeaderWidth, mHeaderHeight);
            configureHeaderView();
        }
    }

    private void configureHeaderView() {
        if (mHeaderView == null || mAdapter == null || getCount() == 0) {
            mHeaderVisible = false;
            return;
        }
        // The packed position of the first visible row gives the group and child whose header
        // belongs on top. A child position of -1 means that row is the group row itself.
        long packed = getExpandableListPosition(getFirstVisiblePosition());
        int groupPosition = getPackedPositionGroup(packed);
        int childPosition = getPackedPositionChild(packed);
        // No group is found at the top, so nothing is pinned.
        if (groupPosition < 0) {
            mHeaderVisible = false;
            return;
        }
        switch (mAdapter.getTreeHeaderState(groupPosition, childPosition)) {
            case BaseTreeViewAdapter.PINNED_HEADER_GONE:
                mHeaderVisible = false;
                break;
            case BaseTreeViewAdapter.PINNED_HEADER_VISIBLE:
                mAdapter.updateHeader(mHeaderView, groupPosition, childPosition, 255);
                // Re-lays out the header only when a previous push-up left it shifted.
                if (mHeaderView.getTop() != 0) {
                    mHeaderView.layout(0, 0, mHeaderWidth, mHeaderHeight);
                }
                mHeaderVisible = true;
                break;
            case BaseTreeViewAdapter.PINNED_HEADER_PUSHED_UP:
                View firstView = getChildAt(0);
                int bottom = firstView == null ? mHeaderHeight : firstView.getBottom();
                int y;
                int alpha;
                // The bottom edge of the group's last child pushes the header off. With a 40 pixel
                // header and the row's bottom at 30, y = -10 and alpha = 255 * 30 / 40 = 191 by
                // integer division.
                if (bottom < mHeaderHeight) {
                    y = bottom - mHeaderHeight;
                    alpha = 255 * (mHeaderHeight + y) / mHeaderHeight;
                } else {
                    y = 0;
                    alpha = 255;
                }
                mAdapter.updateHeader(mHeaderView, groupPosition, childPosition, alpha);
                if (mHeaderView.getTop() != y) {
                    mHeaderView.layout(0, y, mHeaderWidth, mHeaderHeight + y);
                }
                mHeaderVisible = true;
                break;
            default:
                break;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mHeaderVisible && mHeaderView != null) {
            // Drawn after the rows so that it covers them.
            drawChild(canvas, mHeaderView, getDrawingTime());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mHeaderVisible && mHeaderView != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = ev.getX();
                    mDownY = ev.getY();
                    // Consuming a down event inside the header keeps the list from starting a
                    // press on the row beneath it.
                    if (mDownX <= mHeaderWidth && mDownY <= mHeaderView.getBottom()) {
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    float x = ev.getX();
                    float y = ev.getY();
                    float offsetX = Math.abs(x - mDownX);
                    float offsetY = Math.abs(y - mDownY);
                    // A tap counts only if both the down and up events are inside the header and
                    // the finger moved less than the header's size on each axis.
                    if (x <= mHeaderWidth && y <= mHeaderView.getBottom() && offsetX <= mHeaderWidth
                            && offsetY <= mHeaderHeight && mDownY <= mHeaderView.getBottom()) {
                        headerViewClick();
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    /** Collapses the group whose header is pinned and shows that group's row. */
    private void headerViewClick() {
        long packed = getExpandableListPosition(getFirstVisiblePosition());
        int groupPosition = getPackedPositionGroup(packed);
        if (groupPosition < 0 || mAdapter == null) {
            return;
        }
        // Toggles the group, then scrolls so that its group row is at the top.
        if (isGroupExpanded(groupPosition)) {
            collapseGroup(groupPosition);
        } else {
            expandGroup(groupPosition);
        }
        setSelectedGroup(groupPosition);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        configureHeaderView();
        invalidate();
    }
}
