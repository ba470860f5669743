/*
 * Lays out every adapter row side by side in one pass, each at its own measured width, and scrolls
 * them with scrollTo instead of recycling views. Setting an adapter or any data change rebuilds
 * all children and resets the scroll to 0. onLayout places the children left to right and derives
 * mMaxScrollX, which both dragging and setSelection clamp to. Touches are taken from the children
 * once the finger moves past touch slop. A tap is mapped to content coordinates by adding scrollX
 * and matched against child bounds in onTap.
 */
package com.ag.controls.customview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Horizontally scrolling row of adapter views, separated by dividerWidth pixels. A tap on a row
 * goes to the item click listener when one is set, otherwise to the view's own click listener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter mAdapter;
    private int mDividerWidth;
    /**
     * Largest scrollX the content allows, recomputed on each layout; 0 when the content fits in
     * the view.
     */
    private int mMaxScrollX;
    private OnClickListener mOnClickListener;
    private final GestureDetector mGestureDetector;
    private final int mTouchSlop;
    /**
     * X that drag distance is measured from; while dragging it moves to each new position, so the
     * scroll follows per-event deltas.
     */
    private float mDownX;
    /**
     * Shared by intercept and touch handling: once true, the rest of the gesture scrolls the row
     * until up or cancel.
     */
    private boolean mDragging;

    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuildChildren();
        }

        @Override
        public void onInvalidated() {
            rebuildChildren();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down lets the detector go on to report the single tap.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // The tap x is in view coordinates; adding scrollX puts it in the same space as
                // child left and right.
                onTap(e.getX() + getScrollX());
                return true;
            }
        });
    }

    public void setDividerWidth(int dividerWidth) {
        mDividerWidth = dividerWidth;
        requestLayout();
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // AdapterView refuses click listeners; this view reports taps outside item clicks to it.
        mOnClickListener = listener;
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataObserver);
        }
        rebuildChildren();
    }

    private void rebuildChildren() {
        // Keeps the current children so the adapter can rebind them; old child i is offered only
        // to row i.
        View[] old = new View[getChildCount()];
        for (int i = 0; i < old.length; i++) {
            old[i] = getChildAt(i);
        }
        // The InLayout calls avoid a layout request per child; a single requestLayout follows at
        // the end.
        removeAllViewsInLayout();
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getCount(); i++) {
                View convert = i < old.length ? old[i] : null;
                View child = mAdapter.getView(i, convert, this);
                LayoutParams params = child.getLayoutParams();
                if (params == null) {
                    // Rows without params take their own width and fill the height.
                    params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                }
                addViewInLayout(child, -1, params, true);
            }
        }
        scrollTo(0, 0);
        requestLayout();
        invalidate();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
        // The child index equals the adapter position because rebuildChildren adds one child per
        // item, in order. Example: child left 800 with mMaxScrollX 500 scrolls to 500.
        View child = getChildAt(position);
        if (child != null) {
            scrollTo(Math.min(child.getLeft(), mMaxScrollX), 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // When the height is bounded, children may use at most the inner height.
        int childHeightSpec = heightMode == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(heightSize - getPaddingTop() - getPaddingBottom(), MeasureSpec.AT_MOST);
        int maxChildHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            // A positive fixed width stays exact; wrap or match width is measured unspecified, so
            // each row takes its natural width.
            int widthSpec = lp.width > 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int heightSpec = lp.height > 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : childHeightSpec;
            child.measure(widthSpec, heightSpec);
            maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight());
        }
        // Example: AT_MOST 200, padding 10 top and bottom, tallest child 150 gives 170.
        int height = heightMode == MeasureSpec.EXACTLY ? heightSize
                : maxChildHeight + getPaddingTop() + getPaddingBottom();
        if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, heightSize);
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth() + mDividerWidth;
        }
        // After the loop left holds one divider too many, so it is taken off. Example: two
        // children 100 wide, divider 10, no padding: left ends at 220, content right 210; in a 150
        // wide view the max scroll is 60.
        int contentRight = getChildCount() == 0 ? 0 : left - mDividerWidth + getPaddingRight();
        mMaxScrollX = Math.max(0, contentRight - (r - l));
        // Keeps the scroll in range when the content shrinks or the view grows.
        if (getScrollX() > mMaxScrollX) {
            scrollTo(mMaxScrollX, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        // Steals the gesture from the children once horizontal movement passes slop; before that,
        // taps still reach them.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The detector sees every event first, so a tap without a drag reaches onTap.
        mGestureDetector.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = mDownX - ev.getX();
                // Also covers a down on a divider or empty space, where no child took the gesture
                // and mDragging is still false.
                if (mDragging || Math.abs(dx) > mTouchSlop) {
                    mDragging = true;
                    // Stops a scrolling parent from taking the gesture once this view scrolls.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // dx is positive when the finger moves left, which scrolls the content right;
                    // the result is clamped to 0..mMaxScrollX.
                    int target = Math.max(0, Math.min(mMaxScrollX, getScrollX() + Math.round(dx)));
                    scrollTo(target, 0);
                    mDownX = ev.getX();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
            default:
                break;
        }
        // Consumes every event so the rest of the gesture keeps arriving here.
        return true;
    }

    private void onTap(float contentX) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A hit on a child fires the item click when an item click listener is set; a hit
            // without one, or on a divider or empty space, goes to the view's click listener.
            if (contentX >= child.getLeft() && contentX < child.getRight()) {
                if (getOnItemClickListener() != null) {
                    performItemClick(child, i, mAdapter.getItemId(i));
                    return;
                }
                break;
            }
        }
        if (mOnClickListener != null) {
            mOnClickListener.onClick(this);
        }
    }
}
