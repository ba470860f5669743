package com.ag.controls.pullrefreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * Pull-to-refresh ScrollView; the XML children of this view become the ScrollView's content.
 */
public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshScrollView(Context context) {
        super(context);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        ScrollView scrollView = new ScrollView(context, attrs);
        scrollView.setId(View.generateViewId());
        return scrollView;
    }

    /**
     * Labels of the footer (pull up): shown once it is pulled far enough to release, and while
     * it is being pulled.
     */
    public void setFooterText(String releaseLabel, String pullLabel) {
        getFooterLayout().setReleaseLabel(releaseLabel);
        getFooterLayout().setPullLabel(pullLabel);
    }

    @Override
    protected boolean isReadyForPullStart() {
        // The start is reached only when the content is not scrolled at all.
        return mRefreshableView.getScrollY() == 0;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        View content = mRefreshableView.getChildAt(0);
        // With no content both edges coincide, so a pull up is allowed.
        if (content == null) {
            return true;
        }
        // For example, content 1500 tall in a 600 view reaches the end at scrollY 900. Content
        // shorter than the view gives a negative bound, so this is always true.
        return mRefreshableView.getScrollY() >= content.getHeight() - mRefreshableView.getHeight();
    }
}
