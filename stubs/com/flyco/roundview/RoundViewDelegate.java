// Stand-in for FlycoRoundView's RoundViewDelegate (com.flyco.roundview), which no registry serves:
// the app recolours and reshapes RoundTextView tags through it.
package com.flyco.roundview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Draws its view's background: a rectangle of the background colour with rounded corners and an
 * optional stroke. Starts transparent with square corners and no stroke; the setters take dp for
 * sizes and redraw at once.
 */
public class RoundViewDelegate {

    private final View view;
    private final Context context;
    private final GradientDrawable background = new GradientDrawable();
    private int backgroundColor;
    private int cornerRadius;
    private int strokeWidth;
    private int strokeColor;

    public RoundViewDelegate(View view, Context context) {
        this.view = view;
        this.context = context;
        update();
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
