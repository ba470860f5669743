/*
 * Shows a pull-to-refresh state as text and a spinner: pullToRefresh, releaseToRefresh, refreshing
 * and reset each set the spinner's visibility and swap the main label to the matching stored text.
 * The stored texts are picked by mode in the constructor and can be replaced later, and the
 * sub-label is shown only when it holds text.
 */
package com.ag.controls.pullrefreshview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The header (pull from start) or footer (pull from end) of a pull-to-refresh view: a spinner
 * shown while refreshing and a label that follows the pull state, with an optional last-updated
 * line.
 */
class LoadingLayout extends LinearLayout implements ILoadingLayout {

    private final ProgressBar mProgress;
    private final TextView mLabel;
    private final TextView mSubLabel;

    /**
     * Stored texts for each state; the label shows one of them at a time.
     */
    private CharSequence mPullLabel;
    private CharSequence mReleaseLabel;
    private CharSequence mRefreshingLabel;

    LoadingLayout(Context context, PullToRefreshBase.Mode mode) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = Math.round(10 * density);
        setPadding(padding, padding, padding, padding);
        setMinimumHeight(Math.round(PullToRefreshBase.LOADING_LAYOUT_HEIGHT_DP * density));

        // PULL_FROM_END gets the footer pull and release texts; any other mode, null included,
        // gets the header ones.
        if (mode == PullToRefreshBase.Mode.PULL_FROM_END) {
            mPullLabel = "上拉加载更多";
            mReleaseLabel = "松开加载更多";
        } else {
            mPullLabel = "下拉刷新";
            mReleaseLabel = "松开刷新";
        }
        mRefreshingLabel = "正在加载...";

        // The small indeterminate spinner stays hidden until refreshing().
        mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mProgress.setIndeterminate(true);
        mProgress.setVisibility(GONE);
        int size = Math.round(20 * density);
        LayoutParams progressParams = new LayoutParams(size, size);
        progressParams.rightMargin = padding;
        addView(mProgress, progressParams);

        // The main label and the sub-label stack vertically beside the spinner.
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(texts, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mLabel = new TextView(context);
        mLabel.setTextColor(Color.parseColor("#666666"));
        mLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mLabel.setText(mPullLabel);
        texts.addView(mLabel);

        mSubLabel = new TextView(context);
        mSubLabel.setTextColor(Color.parseColor("#999999"));
        mSubLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mSubLabel.setVisibility(GONE);
        texts.addView(mSubLabel);
    }

    void pullToRefresh() {
        mProgress.setVisibility(GONE);
        mLabel.setText(mPullLabel);
    }

    void releaseToRefresh() {
        mProgress.setVisibility(GONE);
        mLabel.setText(mReleaseLabel);
    }

    void refreshing() {
        mProgress.setVisibility(VISIBLE);
        mLabel.setText(mRefreshingLabel);
    }

    /**
     * Same result as pullToRefresh: spinner hidden, pull text back.
     */
    void reset() {
        mProgress.setVisibility(GONE);
        mLabel.setText(mPullLabel);
    }

    void setPullLabel(CharSequence pullLabel) {
        mPullLabel = pullLabel;
        // A visible spinner means the refreshing text is showing, so the new pull text is only
        // stored, to be shown by the next pullToRefresh or reset.
        if (mProgress.getVisibility() != VISIBLE) {
            mLabel.setText(pullLabel);
        }
    }

    /**
     * Only stored; it appears on the next releaseToRefresh.
     */
    void setReleaseLabel(CharSequence releaseLabel) {
        mReleaseLabel = releaseLabel;
    }

    @Override
    public void setLastUpdatedLabel(CharSequence label) {
        mSubLabel.setText(label);
        // Null or empty text hides the line so it takes no space.
        mSubLabel.setVisibility(TextUtils.isEmpty(label) ? GONE : VISIBLE);
    }
}
