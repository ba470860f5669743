/*
 * Draws a two-state switch itself: onDraw reads isChecked and isEnabled on every frame, so
 * setChecked only has to call invalidate. The default size is 50 by 30 density-independent pixels
 * plus padding. The track and thumb are fitted inside the padded area.
 */
package com.ag.controls.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * On/off switch: a rounded track with a round thumb at the left (off) or right (on). A click
 * toggles the checked state, which CompoundButton reports to its OnCheckedChangeListener.
 */
public class SwitchButton extends CompoundButton {

    private static final int COLOR_TRACK_ON = Color.parseColor("#3F8EF2");
    private static final int COLOR_TRACK_OFF = Color.parseColor("#E3E3E3");
    private static final int COLOR_THUMB = Color.WHITE;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mTrackRect = new RectF();
    private final float mDensity;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
        // Removes CompoundButton's default button drawable so it does not appear under the custom
        // track.
        setButtonDrawable(null);
        setClickable(true);
        setFocusable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps the default unless the parent's measure spec requires another size. At
        // density 2 with no padding, the default is 100 by 60 pixels.
        int width = resolveSize(Math.round(50 * mDensity) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(Math.round(30 * mDensity) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // The track is at most 0.6 times as tall as it is wide, so a tall view still gets a pill
        // shape. At 100 by 60 pixels, trackHeight = min(60, 60) = 60, giving a radius of 30.
        float trackHeight = Math.min(bottom - top, (right - left) * 0.6f);
        float centerY = (top + bottom) / 2f;
        mTrackRect.set(left, centerY - trackHeight / 2f, right, centerY + trackHeight / 2f);
        float radius = trackHeight / 2f;

        boolean checked = isChecked();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(checked ? COLOR_TRACK_ON : COLOR_TRACK_OFF);
        // A disabled switch draws at half opacity. setAlpha comes after setColor because setColor
        // replaces the alpha.
        mPaint.setAlpha(isEnabled() ? 255 : 128);
        canvas.drawRoundRect(mTrackRect, radius, radius, mPaint);

        // The thumb is 2dp smaller than half the track's height, leaving a ring of track around
        // it. In the example above it has a radius of 30 - 4 = 26 pixels, centred 30 pixels in
        // from the chosen end.
        float thumbRadius = radius - 2 * mDensity;
        float thumbX = checked ? mTrackRect.right - radius : mTrackRect.left + radius;
        mPaint.setColor(COLOR_THUMB);
        mPaint.setAlpha(isEnabled() ? 255 : 128);
        canvas.drawCircle(thumbX, centerY, thumbRadius, mPaint);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // Redraws for a change made in code as well as for one made by a click.
        invalidate();
    }
}
