// Stand-in for AutoLayout's AutoRelativeLayout (com.zhy.autolayout), which no registry serves: used
// in layouts and extended by UserTopView and DoctorConditionView. Layout sizes here are in dp, so
// it lays out like a RelativeLayout.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout.
 */
public class AutoRelativeLayout extends RelativeLayout {

    /**
     * Children are not rescaled here, unlike AutoLayout's.
     */
    public AutoRelativeLayout(Context context) {
        super(context);
    }

    public AutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
