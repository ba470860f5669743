package com.ag.controls.pullrefreshview;

/**
 * Text of the pull-to-refresh loading views, reached through
 * PullToRefreshBase.getLoadingLayoutProxy().
 */
public interface ILoadingLayout {

    /** Second line under the label, e.g. when the list was last refreshed. */
    void setLastUpdatedLabel(CharSequence label);
}
