// Stand-in for FlycoRoundView's RoundTextView (com.flyco.roundview), which no registry serves: the
// disease and expertise tags are inflated as RoundTextViews.
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView on a rounded, coloured background drawn by its RoundViewDelegate.
 */
public class RoundTextView extends TextView {

    private final RoundViewDelegate delegate;

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Layout rv_ attributes are not read here, unlike FlycoRoundView, whose delegate takes
        // them from attrs.
        delegate = new RoundViewDelegate(this, context);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
