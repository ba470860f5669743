package com.ag.controls.pullrefreshview;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Passes ILoadingLayout calls on to every loading view of one pull-to-refresh view.
 */
class LoadingLayoutProxy implements ILoadingLayout {

    /**
     * A linked set calls each layout once, in the order added; addLayout drops nulls.
     */
    private final Set<LoadingLayout> mLoadingLayouts = new LinkedHashSet<>();

    void addLayout(LoadingLayout layout) {
        if (layout != null) {
            mLoadingLayouts.add(layout);
        }
    }

    @Override
    public void setLastUpdatedLabel(CharSequence label) {
        for (LoadingLayout layout : mLoadingLayouts) {
            layout.setLastUpdatedLabel(label);
        }
    }
}
