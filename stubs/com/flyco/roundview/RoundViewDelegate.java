// Stand-in for FlycoRoundView's RoundViewDelegate (com.flyco.roundview), which no registry serves:
// the app recolours and reshapes RoundTextView tags through it.
package com.flyco.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;

/**
 * Draws its view's background: a rectangle of the background colour with rounded corners and an
 * optional stroke. Starts from the view's rv_backgroundColor, rv_cornerRadius, rv_strokeWidth and
 * rv_strokeColor XML attributes; the setters take dp for sizes and redraw at once.
 */
public class RoundViewDelegate {

    private static final String[] ATTRS = {"rv_backgroundColor", "rv_cornerRadius", "rv_strokeWidth", "rv_strokeColor"};

    private final View view;
    private final Context context;
    private final GradientDrawable background = new GradientDrawable();
    private int backgroundColor;
    private int cornerRadius;
    private int strokeWidth;
    private int strokeColor;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        this.context = context;
        readAttributes(attrs);
        update();
    }

    /**
     * The attributes are looked up by name in the app's resources, which declare them.
     */
    private void readAttributes(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        int[] ids = new int[ATTRS.length];
        for (int i = 0; i < ATTRS.length; i++) {
            ids[i] = context.getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
        }
        int[] sorted = ids.clone();
        Arrays.sort(sorted);
        TypedArray values = context.obtainStyledAttributes(attrs, sorted);
        try {
            if (ids[0] != 0) {
                backgroundColor = values.getColor(Arrays.binarySearch(sorted, ids[0]), backgroundColor);
            }
            if (ids[1] != 0) {
                cornerRadius = values.getDimensionPixelSize(Arrays.binarySearch(sorted, ids[1]), cornerRadius);
            }
            if (ids[2] != 0) {
                strokeWidth = values.getDimensionPixelSize(Arrays.binarySearch(sorted, ids[2]), strokeWidth);
            }
            if (ids[3] != 0) {
                strokeColor = values.getColor(Arrays.binarySearch(sorted, ids[3]), strokeColor);
            }
        } finally {
            values.recycle();
        }
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        update();
    }

    public void setCornerRadius(int cornerRadiusDp) {
        this.cornerRadius = dp2px(cornerRadiusDp);
        update();
    }

    public void setStrokeWidth(int strokeWidthDp) {
        this.strokeWidth = dp2px(strokeWidthDp);
        update();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        update();
    }

    private int dp2px(float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    private void update() {
        background.setColor(backgroundColor);
        background.setCornerRadius(cornerRadius);
        background.setStroke(strokeWidth, strokeColor);
        view.setBackground(background);
    }
}
