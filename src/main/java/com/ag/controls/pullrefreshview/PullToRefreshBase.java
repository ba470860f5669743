package com.ag.controls.pullrefreshview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ag.controls.R;

/**
 * Vertical layout holding a refreshable view (list, grid, scroll view) between a header and a
 * footer loading view. Dragging down at the top (PULL_FROM_START) or up at the end
 * (PULL_FROM_END) past the loading view's height and letting go starts a refresh: the loading
 * view shows its spinner and the OnRefreshListener2 is called (onPullDownToRefresh /
 * onPullUpToRefresh). setRefreshing() starts the same refresh from code. onRefreshComplete()
 * hides the loading views again.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** Height of a loading view, and how far it must be pulled (after friction) to refresh. */
    static final int LOADING_LAYOUT_HEIGHT_DP = 60;
    /** The loading view follows the finger at 1/FRICTION of its movement. */
    private static final float FRICTION = 2.0f;

    public enum Mode {
        /** No pulling; refreshes only through setRefreshing (which then calls no listener). */
        DISABLED,
        /** Pull down at the top to refresh. */
        PULL_FROM_START,
        /** Pull up at the end to load more. */
        PULL_FROM_END,
        /** Both directions. */
        BOTH;

        /**
         * Maps the XML ptrMode integer to the constant with that ordinal, so the XML values depend
         * on the declaration order above. Values with no match fall back to PULL_FROM_START.
         */
        static Mode mapIntToValue(int value) {
            for (Mode mode : values()) {
                if (mode.ordinal() == value) {
                    return mode;
                }
            }
            return PULL_FROM_START;
        }

        boolean permitsPullToRefresh() {
            return this != DISABLED;
        }

        boolean showHeaderLoadingLayout() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean showFooterLoadingLayout() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    /**
     * REFRESHING follows a release past the threshold and MANUAL_REFRESHING follows setRefreshing.
     * isRefreshing treats both the same way.
     */
    enum State {
        RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING, MANUAL_REFRESHING
    }

    public interface OnRefreshListener2<V extends View> {
        /** Pulled down from the top (or setRefreshing with the header): refresh from the start. */
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        /** Pulled up at the end: load more. */
        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private Mode mMode = Mode.PULL_FROM_START;
    /** The direction of the current or next refresh; never BOTH. */
    private Mode mCurrentMode = Mode.PULL_FROM_START;
    private State mState = State.RESET;

    protected T mRefreshableView;
    private FrameLayout mRefreshableViewWrapper;
    private LoadingLayout mHeaderLayout;
    private LoadingLayout mFooterLayout;

    private OnRefreshListener2<T> mOnRefreshListener2;

    private final int mTouchSlop;
    private final int mLoadingHeight;
    private float mInitialMotionX;
    private float mInitialMotionY;
    private float mLastMotionY;
    private boolean mIsBeingDragged;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Movement up to this many pixels does not count as a drag.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Converts dp to pixels. For example, 60 dp at density 2.0 gives 120 px, and at density
        // 1.5 gives 90 px.
        mLoadingHeight = Math.round(LOADING_LAYOUT_HEIGHT_DP * context.getResources().getDisplayMetrics().density);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PullToRefresh);
        if (a.hasValue(R.styleable.PullToRefresh_ptrMode)) {
            // Read only when the attribute is set, so the default 1 is never used and mMode keeps
            // PULL_FROM_START.
            mMode = Mode.mapIntToValue(a.getInteger(R.styleable.PullToRefresh_ptrMode, 1));
        }
        a.recycle();
        // BOTH is never a current direction. A BOTH view starts on the header until a pull picks a
        // side.
        mCurrentMode = mMode == Mode.BOTH ? Mode.PULL_FROM_START : mMode;

        // Must exist before any child is added, because the overridden addView forwards XML
        // children to it.
        mRefreshableView = createRefreshableView(context, attrs);

        mHeaderLayout = new LoadingLayout(context, Mode.PULL_FROM_START);
        mHeaderLayout.setVisibility(GONE);
        addViewInternal(mHeaderLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mRefreshableViewWrapper = new FrameLayout(context);
        mRefreshableViewWrapper.addView(mRefreshableView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // A height of 0 with weight 1 makes the wrapper take whatever height the header and footer
        // leave.
        addViewInternal(mRefreshableViewWrapper, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));

        mFooterLayout = new LoadingLayout(context, Mode.PULL_FROM_END);
        mFooterLayout.setVisibility(GONE);
        addViewInternal(mFooterLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Creates the view that is refreshed; attrs are the ones given to this view in XML. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the refreshable view shows its very start, so pulling down may begin. */
    protected abstract boolean isReadyForPullStart();

    /** Whether the refreshable view shows its very end, so pulling up may begin. */
    protected abstract boolean isReadyForPullEnd();

    /**
     * Goes to LinearLayout directly and skips the forwarding addView. Index -1 appends, so the add
     * order gives header, wrapper, footer from top to bottom.
     */
    private void addViewInternal(View child, ViewGroup.LayoutParams params) {
        super.addView(child, -1, params);
    }

    /**
     * Children given in XML are added to the refreshable view when it is a ViewGroup that takes
     * children (the ScrollView's content).
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (mRefreshableView instanceof ViewGroup) {
            ((ViewGroup) mRefreshableView).addView(child, index, params);
        } else {
            throw new UnsupportedOperationException("Refreshable View is not a ViewGroup so can't addView");
        }
    }

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final Mode getMode() {
        return mMode;
    }

    /**
     * mCurrentMode is left alone during a refresh, so the running refresh keeps its loading view.
     * onReset later picks up the new mode.
     */
    public final void setMode(Mode mode) {
        if (mode != mMode) {
            mMode = mode;
        }
        if (!isRefreshing()) {
            mCurrentMode = mode == Mode.BOTH ? Mode.PULL_FROM_START : mode;
        }
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
    }

    public final boolean isRefreshing() {
        return mState == State.REFRESHING || mState == State.MANUAL_REFRESHING;
    }

    /**
     * Starts a refresh from code in the current direction (the header unless the mode is
     * PULL_FROM_END) and calls the refresh listener. Does nothing while already refreshing.
     *
     * @param doScroll true shows the loading view at the start (or end) of the refreshable view
     */
    public final void setRefreshing(boolean doScroll) {
        if (!isRefreshing()) {
            setState(State.MANUAL_REFRESHING, doScroll);
        }
    }

    /** Ends the refresh: the loading views are hidden and pulling works again. */
    public final void onRefreshComplete() {
        if (isRefreshing()) {
            setState(State.RESET, false);
        }
    }

    /**
     * Builds a new proxy on every call. Labels set through it reach the header, the footer and any
     * layouts a subclass adds.
     */
    public final ILoadingLayout getLoadingLayoutProxy() {
        LoadingLayoutProxy proxy = new LoadingLayoutProxy();
        proxy.addLayout(mHeaderLayout);
        proxy.addLayout(mFooterLayout);
        addLoadingLayouts(proxy);
        return proxy;
    }

    /** Subclasses with loading views of their own add them to the proxy here. */
    void addLoadingLayouts(LoadingLayoutProxy proxy) {
    }

    LoadingLayout getFooterLayout() {
        return mFooterLayout;
    }

    Mode getCurrentMode() {
        return mCurrentMode;
    }

    /**
     * mState is set before the switch, so isRefreshing is already true while the listener runs. A
     * listener that calls onRefreshComplete synchronously therefore resets at once.
     */
    final void setState(State state, boolean doScroll) {
        mState = state;
        switch (state) {
            case RESET:
                onReset();
                break;
            case PULL_TO_REFRESH:
                currentLoadingLayout().pullToRefresh();
                break;
            case RELEASE_TO_REFRESH:
                currentLoadingLayout().releaseToRefresh();
                break;
            case REFRESHING:
            case MANUAL_REFRESHING:
                // doScroll only counts for a manual refresh. A release passes true, but
                // onRefreshing still gets false.
                onRefreshing(state == State.MANUAL_REFRESHING && doScroll);
                callRefreshListener();
                break;
            default:
                break;
        }
    }

    private LoadingLayout currentLoadingLayout() {
        // Every mode except PULL_FROM_END uses the header.
        return mCurrentMode == Mode.PULL_FROM_END ? mFooterLayout : mHeaderLayout;
    }

    /**
     * Shows the loading view of the current direction with its spinner.
     *
     * @param manualScroll true when started by setRefreshing(true); list views show their own
     *                     loading row then
     */
    void onRefreshing(boolean manualScroll) {
        LoadingLayout layout = currentLoadingLayout();
        layout.refreshing();
        // WRAP_CONTENT replaces the pull-sized height set during the drag, so the view settles at
        // its own height.
        showLoadingLayout(layout, LayoutParams.WRAP_CONTENT);
    }

    /** Hides every loading view and returns to the resting state. */
    void onReset() {
        mIsBeingDragged = false;
        mHeaderLayout.reset();
        mFooterLayout.reset();
        mHeaderLayout.setVisibility(GONE);
        mFooterLayout.setVisibility(GONE);
        // Without this, a later setRefreshing would reuse the last pull direction instead of the
        // header.
        mCurrentMode = mMode == Mode.BOTH ? Mode.PULL_FROM_START : mMode;
    }

    private void showLoadingLayout(LoadingLayout layout, int height) {
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.height = height;
        layout.setLayoutParams(params);
        layout.setVisibility(VISIBLE);
    }

    private void callRefreshListener() {
        // Without a listener, a manual refresh still shows the spinner until onRefreshComplete.
        if (mOnRefreshListener2 == null) {
            return;
        }
        // A current mode of DISABLED calls neither callback.
        if (mCurrentMode == Mode.PULL_FROM_START) {
            mOnRefreshListener2.onPullDownToRefresh(this);
        } else if (mCurrentMode == Mode.PULL_FROM_END) {
            mOnRefreshListener2.onPullUpToRefresh(this);
        }
    }

    /**
     * For BOTH, being at either edge is enough here. onInterceptTouchEvent then checks that the
     * move direction matches that edge.
     */
    private boolean isReadyForPull() {
        switch (mMode) {
            case PULL_FROM_START:
                return isReadyForPullStart();
            case PULL_FROM_END:
                return isReadyForPullEnd();
            case BOTH:
                return isReadyForPullStart() || isReadyForPullEnd();
            default:
                return false;
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // While refreshing, every touch goes to the refreshable view, so a running refresh cannot
        // be pulled again.
        if (!mMode.permitsPullToRefresh() || isRefreshing()) {
            return false;
        }
        final int action = event.getActionMasked();
        // The gesture ended without a drag, so the flag is cleared for the next one.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            mIsBeingDragged = false;
            return false;
        }
        // Once a drag has started, the rest of the gesture is taken without checking the edges
        // again.
        if (action != MotionEvent.ACTION_DOWN && mIsBeingDragged) {
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (isReadyForPull()) {
                    mLastMotionY = mInitialMotionY = event.getY();
                    mInitialMotionX = event.getX();
                    mIsBeingDragged = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isReadyForPull()) {
                    final float y = event.getY();
                    final float diff = y - mLastMotionY;
                    final float absDiff = Math.abs(diff);
                    // The vertical move must exceed both the slop and the horizontal move, which
                    // leaves sideways swipes to the child. With a slop of 16, moving 20 down and 5
                    // across starts a drag, but moving 20 down and 30 across does not.
                    if (absDiff > mTouchSlop && absDiff > Math.abs(event.getX() - mInitialMotionX)) {
                        if (mMode.showHeaderLoadingLayout() && diff >= 1f && isReadyForPullStart()) {
                            mLastMotionY = y;
                            mIsBeingDragged = true;
                            // The direction chosen here decides which loading view pullEvent grows
                            // and which callback runs.
                            mCurrentMode = Mode.PULL_FROM_START;
                        } else if (mMode.showFooterLoadingLayout() && diff <= -1f && isReadyForPullEnd()) {
                            mLastMotionY = y;
                            mIsBeingDragged = true;
                            mCurrentMode = Mode.PULL_FROM_END;
                        }
                    }
                }
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture away from the child.
        return mIsBeingDragged;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!mMode.permitsPullToRefresh()) {
            return false;
        }
        if (isRefreshing()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (isReadyForPull()) {
                    mLastMotionY = mInitialMotionY = event.getY();
                    mInitialMotionX = event.getX();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mIsBeingDragged) {
                    mLastMotionY = event.getY();
                    pullEvent();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    // A release past the threshold refreshes only when a listener is set.
                    // Otherwise the view snaps back.
                    if (mState == State.RELEASE_TO_REFRESH && mOnRefreshListener2 != null) {
                        setState(State.REFRESHING, true);
                    } else {
                        setState(State.RESET, false);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    /** Grows the loading view of the current direction with the pull and updates its label. */
    private void pullEvent() {
        float distance;
        if (mCurrentMode == Mode.PULL_FROM_END) {
            // Moving back past the down point clamps to 0, so the height never goes negative.
            distance = Math.max(0, mInitialMotionY - mLastMotionY);
        } else {
            distance = Math.max(0, mLastMotionY - mInitialMotionY);
        }
        // The distance is measured from the down point. At density 2, mLoadingHeight is 120, so
        // 240 px of travel is needed: 250 px gives 125, which means release to refresh.
        int pull = Math.round(distance / FRICTION);
        showLoadingLayout(currentLoadingLayout(), pull);
        if (pull >= mLoadingHeight) {
            // State changes only on crossing the threshold, not on every move event.
            if (mState != State.RELEASE_TO_REFRESH) {
                setState(State.RELEASE_TO_REFRESH, false);
            }
        } else if (mState != State.PULL_TO_REFRESH) {
            setState(State.PULL_TO_REFRESH, false);
        }
    }
}
