/*
 * Reads colours, text size, ring width, max and text visibility once from styled attributes, then
 * draws everything in onDraw from those fields and mProgress. The ring is fitted into the smaller
 * side of the view, anchored at its top-left. setMax and setProgress only change fields and post a
 * redraw, so they can be called off the UI thread.
 */
package com.ag.controls.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ag.controls.R;

/**
 * Circular progress: a ring in roundColor with the done part drawn over it in roundProgressColor,
 * clockwise from the top, and optionally the percentage in the middle.
 */
public class RoundProgressBar extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();

    private int mRoundColor;
    private int mRoundProgressColor;
    private int mTextColor;
    private float mTextSize;
    private float mRoundWidth;
    /**
     * A max of 0 or less hides both the progress arc and the text.
     */
    private int mMax;
    private int mProgress;
    private boolean mTextIsDisplayable;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar, defStyleAttr, 0);
        mRoundColor = a.getColor(R.styleable.RoundProgressBar_roundColor, Color.LTGRAY);
        mRoundProgressColor = a.getColor(R.styleable.RoundProgressBar_roundProgressColor, Color.parseColor("#3F8EF2"));
        mTextColor = a.getColor(R.styleable.RoundProgressBar_roundTextColor, Color.parseColor("#3F8EF2"));
        mTextSize = a.getDimension(R.styleable.RoundProgressBar_roundTextSize, 15 * density);
        mRoundWidth = a.getDimension(R.styleable.RoundProgressBar_roundWidth, 3 * density);
        mMax = a.getInteger(R.styleable.RoundProgressBar_roundMax, 100);
        mTextIsDisplayable = a.getBoolean(R.styleable.RoundProgressBar_textIsDisplayable, false);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centre = Math.min(getWidth(), getHeight()) / 2f;
        // The stroke is centred on the path, so the radius is pulled in by half the width to keep
        // the ring inside. Example: 100x100 view, width 6 gives centre 50, radius 47.
        float radius = centre - mRoundWidth / 2f;

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mRoundWidth);
        mPaint.setColor(mRoundColor);
        canvas.drawCircle(centre, centre, radius, mPaint);

        mOval.set(centre - radius, centre - radius, centre + radius, centre + radius);
        mPaint.setColor(mRoundProgressColor);
        if (mMax > 0 && mProgress > 0) {
            // -90 starts the sweep at the top. Example: progress 25 of 100 sweeps 90 degrees.
            canvas.drawArc(mOval, -90, 360f * mProgress / mMax, false, mPaint);
        }

        if (mTextIsDisplayable && mMax > 0) {
            // Truncates: 2 of 3 shows 66%.
            int percent = (int) (100f * mProgress / mMax);
            String text = percent + "%";
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setStrokeWidth(0);
            mPaint.setColor(mTextColor);
            mPaint.setTextSize(mTextSize);
            float textWidth = mPaint.measureText(text);
            // The baseline sits half the text size below the centre, raised by half the descent,
            // to roughly centre the digits vertically.
            canvas.drawText(text, centre - textWidth / 2, centre + mTextSize / 2 - mPaint.descent() / 2, mPaint);
        }
    }

    public synchronized void setMax(int max) {
        // Only the max changes; the stored progress keeps its value.
        mMax = max;
        postInvalidate();
    }

    /** Progress is clamped to 0..max; may be called from any thread. */
    public synchronized void setProgress(int progress) {
        // Clamped against the current max: with max 100, 150 becomes 100 and -5 becomes 0.
        mProgress = Math.max(0, Math.min(progress, mMax));
        postInvalidate();
    }
}
