package com.ag.controls.viewflow;

/**
 * Indicator of the current page of a ViewFlow: told about every switch and scroll.
 */
public interface FlowIndicator extends ViewFlow.ViewSwitchListener {

    /** Called by ViewFlow.setFlowIndicator. */
    void setViewFlow(ViewFlow view);

    /** The flow scrolled; arguments as View.onScrollChanged. */
    void onScrolled(int h, int v, int oldh, int oldv);
}
