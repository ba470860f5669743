/*
 * A checkbox whose clicks only invoke its click listener, so the checked state is left to that
 * listener.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

public class QCheckBox extends AppCompatCheckBox {

    public QCheckBox(Context context) {
        super(context);
    }

    public QCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean performClick() {
        // callOnClick bypasses CompoundButton's toggle, click sound and accessibility event, and
        // returns false when no listener is attached.
        return callOnClick();
    }
}
