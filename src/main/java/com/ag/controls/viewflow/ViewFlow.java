/*
 * Lays every adapter view out side by side, one page per view width, and shows a page by scrolling
 * this view horizontally. mCurrentScreen is the page index, and the scroll offset is
 * mCurrentScreen times the width whenever no snap is running. Dragging scrolls directly; on
 * release, a fling or the nearest page is chosen and reached by a Scroller animation that
 * mScrollAnimator steps each frame. The auto-flow Runnable on the main-thread Handler advances one
 * page per period. It is paused during a touch and reposted after it, and removed on detach and
 * reposted on attach while auto flow is on. Data-set changes rebuild all pages, and the indicator
 * hears of each page change and each scroll.
 */
package com.ag.controls.viewflow;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Scroller;

import com.ag.controls.R;

/**
 * Horizontal banner: one adapter view per page, swiped page by page or advanced every timeSpan
 * milliseconds by the auto-flow timer (after the last page it returns to the first). A tap on a
 * page reaches the OnItemClickListener with that page's adapter position; the FlowIndicator
 * follows the current page.
 */
public class ViewFlow extends AdapterView<Adapter> {

    public interface ViewSwitchListener {
        void onSwitched(View view, int position);
    }

    /**
     * Fling speed in pixels per second, matching the 1000 ms unit passed to
     * computeCurrentVelocity. A release faster than this changes the page in the fling's
     * direction.
     */
    private static final int SNAP_VELOCITY = 1000;

    private Adapter mAdapter;
    private int mSideBuffer;
    private int mCurrentScreen;
    private FlowIndicator mIndicator;
    /**
     * Default auto-flow period, in milliseconds.
     */
    private long mTimeSpan = 3000;
    private boolean mAutoFlow;

    private final Scroller mScroller;
    private VelocityTracker mVelocityTracker;
    private final int mTouchSlop;
    private final int mMaximumVelocity;
    private float mLastMotionX;
    private float mDownX;
    private float mDownY;
    /**
     * True while a horizontal drag owns the gesture. Shared by onInterceptTouchEvent and
     * onTouchEvent, and cleared in endTouch.
     */
    private boolean mDragging;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mAutoFlowTask = new Runnable() {
        @Override
        public void run() {
            // stopAutoFlowTimer clears the flag, so a run that is already queued ends without
            // rescheduling.
            if (!mAutoFlow) {
                return;
            }
            int count = getCount();
            if (count > 1) {
                // The modulo wraps the last page back to the first: with 4 pages, page 3 goes to
                // (3 + 1) % 4 = 0.
                snapToScreen((mCurrentScreen + 1) % count);
            }
            // Reschedules itself, so one start keeps the flow running. With a single page it only
            // keeps waiting.
            mHandler.postDelayed(this, mTimeSpan);
        }
    };

    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Both a change and an invalidation rebuild every page from the adapter.
            rebuildChildren();
        }

        @Override
        public void onInvalidated() {
            rebuildChildren();
        }
    };

    public ViewFlow(Context context) {
        this(context, null);
    }

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewFlow);
        // Read once from XML. A value of 0 makes getViewsCount fall back to the adapter's count.
        mSideBuffer = a.getInt(R.styleable.ViewFlow_sidebuffer, 0);
        a.recycle();
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /** Number of real pages (the banner images). */
    public void setmSideBuffer(int sideBuffer) {
        mSideBuffer = sideBuffer;
    }

    /** Number of pages: the side buffer when set, otherwise the adapter's count. */
    public int getViewsCount() {
        return mSideBuffer > 0 ? mSideBuffer : getCount();
    }

    public void setFlowIndicator(FlowIndicator indicator) {
        mIndicator = indicator;
        // The indicator receives the flow first, then the current page, so it starts in step.
        mIndicator.setViewFlow(this);
        mIndicator.onSwitched(getChildAt(mCurrentScreen), mCurrentScreen);
    }

    /** Milliseconds between two pages of the auto flow. */
    public void setTimeSpan(long timeSpan) {
        mTimeSpan = timeSpan;
    }

    public void startAutoFlowTimer() {
        mAutoFlow = true;
        // Removing first keeps a repeated start from queuing the task twice, which would double
        // the pace.
        mHandler.removeCallbacks(mAutoFlowTask);
        mHandler.postDelayed(mAutoFlowTask, mTimeSpan);
    }

    public void stopAutoFlowTimer() {
        mAutoFlow = false;
        mHandler.removeCallbacks(mAutoFlowTask);
    }

    @Override
    public Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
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
        // The old children are kept by index and offered to the adapter as convert views for the
        // same positions.
        View[] old = new View[getChildCount()];
        for (int i = 0; i < old.length; i++) {
            old[i] = getChildAt(i);
        }
        removeAllViewsInLayout();
        int count = getCount();
        for (int i = 0; i < count; i++) {
            // When the adapter is null, getCount returns 0, so this loop never touches it.
            View child = mAdapter.getView(i, i < old.length ? old[i] : null, this);
            LayoutParams params = child.getLayoutParams();
            if (params == null) {
                params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            }
            addViewInLayout(child, -1, params, true);
        }
        // If the data set shrank and no longer contains the current page, the index resets to the
        // first page.
        if (mCurrentScreen >= count) {
            mCurrentScreen = 0;
        }
        requestLayout();
        invalidate();
        if (mIndicator != null) {
            mIndicator.onSwitched(getChildAt(mCurrentScreen), mCurrentScreen);
        }
    }

    @Override
    public int getCount() {
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    @Override
    public View getSelectedView() {
        return getChildAt(mCurrentScreen);
    }

    @Override
    public int getSelectedItemPosition() {
        return mCurrentScreen;
    }

    /** Shows this page at once. */
    @Override
    public void setSelection(int position) {
        int count = getCount();
        if (count == 0) {
            return;
        }
        // Stops a running snap so that its later frames do not scroll away from the selected page.
        mScroller.forceFinished(true);
        mCurrentScreen = Math.max(0, Math.min(position, count - 1));
        scrollTo(mCurrentScreen * getWidth(), 0);
        notifySwitched();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        for (int i = 0; i < getChildCount(); i++) {
            // Every page is forced to exactly the view's size, so one page fills one screen width.
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Page i starts at i times the width. With a width of 1080 pixels, page 2 spans 2160
            // to 3240.
            child.layout(i * width, 0, (i + 1) * width, child.getMeasuredHeight());
        }
        // While a snap is animating, layout leaves the scroll position to the animator.
        if (mScroller.isFinished()) {
            scrollTo(mCurrentScreen * width, 0);
        }
    }

    @Override
    protected void onScrollChanged(int h, int v, int oldh, int oldv) {
        super.onScrollChanged(h, v, oldh, oldv);
        if (mIndicator != null) {
            mIndicator.onScrolled(h, v, oldh, oldv);
        }
    }

    /** Runs the page snap frame by frame. */
    private final Runnable mScrollAnimator = new Runnable() {
        @Override
        public void run() {
            if (mScroller.computeScrollOffset()) {
                scrollTo(mScroller.getCurrX(), 0);
                // Re-posts itself each frame until the Scroller finishes.
                postOnAnimation(this);
            }
        }
    };

    private void snapToScreen(int whichScreen) {
        int count = getCount();
        if (count == 0) {
            return;
        }
        // Out-of-range targets are clamped to the first or last page.
        whichScreen = Math.max(0, Math.min(whichScreen, count - 1));
        int newX = whichScreen * getWidth();
        int delta = newX - getScrollX();
        mScroller.forceFinished(true);
        // The duration is twice the distance in milliseconds, capped at 800. A 300 pixel move
        // takes 600 ms; a 1080 pixel move takes 800 ms.
        mScroller.startScroll(getScrollX(), 0, delta, 0, Math.min(Math.abs(delta) * 2, 800));
        // Removing any queued animator first keeps only one frame loop running.
        removeCallbacks(mScrollAnimator);
        postOnAnimation(mScrollAnimator);
        // The page index and the indicator change at the start of the animation, not at its end.
        if (whichScreen != mCurrentScreen) {
            mCurrentScreen = whichScreen;
            notifySwitched();
        }
    }

    private void notifySwitched() {
        if (mIndicator != null) {
            mIndicator.onSwitched(getChildAt(mCurrentScreen), mCurrentScreen);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastMotionX = ev.getX();
                mDownY = ev.getY();
                // A touch during a running snap is taken over at once, so the page can be caught
                // mid-animation.
                mDragging = !mScroller.isFinished();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                // Only movement past the touch slop that is more horizontal than vertical is
                // intercepted. Vertical scrolls are left to the parent and taps to the pages.
                if (dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    mLastMotionX = ev.getX();
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getCount() == 0) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        final float x = ev.getX();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mDownX = mLastMotionX = x;
                mDownY = ev.getY();
                // The auto flow pauses while the finger is down; endTouch reschedules it.
                mHandler.removeCallbacks(mAutoFlowTask);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(x - mDownX) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    // Stops parent scroll containers from taking the gesture once a horizontal
                    // drag has started.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    int maxX = (getCount() - 1) * getWidth();
                    // Moving the finger left scrolls right. The offset is clamped between 0 for
                    // the first page and (count - 1) * width for the last.
                    int target = Math.max(0, Math.min(maxX, getScrollX() + Math.round(mLastMotionX - x)));
                    scrollTo(target, 0);
                    mLastMotionX = x;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                    int velocityX = (int) mVelocityTracker.getXVelocity();
                    // A positive velocity means the finger moved right, which goes to the previous
                    // page; a negative one goes to the next.
                    if (velocityX > SNAP_VELOCITY && mCurrentScreen > 0) {
                        snapToScreen(mCurrentScreen - 1);
                    } else if (velocityX < -SNAP_VELOCITY && mCurrentScreen < getCount() - 1) {
                        snapToScreen(mCurrentScreen + 1);
                    } else {
                        // Otherwise snaps to the nearest page: with a width of 1080 and a scroll
                        // of 1700, (1700 + 540) / 1080 = 2. Math.max guards against a zero width.
                        snapToScreen((getScrollX() + getWidth() / 2) / Math.max(1, getWidth()));
                    }
                } else {
                    // A release without a drag counts as a tap on the current page.
                    performPageClick();
                }
                endTouch();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    snapToScreen((getScrollX() + getWidth() / 2) / Math.max(1, getWidth()));
                }
                endTouch();
                break;
            default:
                break;
        }
        return true;
    }

    private void endTouch() {
        mDragging = false;
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
        if (mAutoFlow) {
            mHandler.removeCallbacks(mAutoFlowTask);
            mHandler.postDelayed(mAutoFlowTask, mTimeSpan);
        }
    }

    private void performPageClick() {
        View child = getChildAt(mCurrentScreen);
        if (child != null) {
            // Passes the page's adapter position and id to the OnItemClickListener through
            // AdapterView.
            performItemClick(child, mCurrentScreen, mAdapter.getItemId(mCurrentScreen));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer while detached. mAutoFlow stays set, so attaching again restarts it.
        mHandler.removeCallbacks(mAutoFlowTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAutoFlow) {
            mHandler.removeCallbacks(mAutoFlowTask);
            mHandler.postDelayed(mAutoFlowTask, mTimeSpan);
        }
    }
}
