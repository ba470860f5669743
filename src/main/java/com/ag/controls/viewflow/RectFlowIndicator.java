/*
 * Draws a ViewFlow's page indicator as a horizontal row of equal rectangles, one per page, centred
 * inside the padding. The current page's rectangle uses the active paint and the rest use the
 * inactive one. The page count comes from setViewFlow or setRectFlowWidth, and the current index
 * comes from onSwitched. Each setter stores its value and asks for a redraw; those that change the
 * size also request a layout, so onMeasure recomputes the width from the count, rectangle width
 * and gap.
 */
package com.ag.controls.viewflow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ag.controls.R;

/**
 * Page indicator of a ViewFlow drawn as a centred row of small rectangles, the current page's in
 * the active colour.
 */
public class RectFlowIndicator extends View implements FlowIndicator {

    /**
     * Values of the activeType and inactiveType attributes; initColors treats any value other than
     * STYLE_STROKE as fill.
     */
    private static final int STYLE_STROKE = 0;
    private static final int STYLE_FILL = 1;

    private final Paint mPaintActive = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintInactive = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Rectangle size and gap in pixels; the constructor sets them from dp defaults and
     * setRectParams replaces them.
     */
    private int mRectWidth;
    private int mRectHeight;
    private int mGap;
    private int mCount;
    /**
     * Index of the highlighted rectangle; onDraw compares it with each index, so a value outside
     * 0..mCount-1 highlights none.
     */
    private int mCurrent;

    public RectFlowIndicator(Context context) {
        this(context, null);
    }

    public RectFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // The defaults of 9 by 3 dp with a 5 dp gap are converted to pixels: at density 2 they
        // become 18, 6 and 10.
        mRectWidth = Math.round(9 * density);
        mRectHeight = Math.round(3 * density);
        mGap = Math.round(5 * density);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RectFlowIndicator);
        int activeColor = a.getColor(R.styleable.RectFlowIndicator_activeColor, Color.WHITE);
        int inactiveColor = a.getColor(R.styleable.RectFlowIndicator_inactiveColor, Color.LTGRAY);
        int activeType = a.getInt(R.styleable.RectFlowIndicator_activeType, STYLE_FILL);
        int inactiveType = a.getInt(R.styleable.RectFlowIndicator_inactiveType, STYLE_FILL);
        // Every value needed has already been read into locals, so the array is recycled before
        // the paints are set.
        a.recycle();
        initColors(activeColor, inactiveColor, activeType, inactiveType);
    }

    /** Size of one rectangle and the gap between two, in pixels. */
    public void setRectParams(int width, int height, int gap) {
        mRectWidth = width;
        mRectHeight = height;
        mGap = gap;
        requestLayout();
        invalidate();
    }

    /**
     * @param activeType   1 fills the current page's rectangle, 0 only outlines it
     * @param inactiveType the same for the other pages
     */
    public void initColors(int activeColor, int inactiveColor, int activeType, int inactiveType) {
        mPaintActive.setColor(activeColor);
        mPaintActive.setStyle(activeType == STYLE_STROKE ? Paint.Style.STROKE : Paint.Style.FILL);
        mPaintInactive.setColor(inactiveColor);
        mPaintInactive.setStyle(inactiveType == STYLE_STROKE ? Paint.Style.STROKE : Paint.Style.FILL);
        invalidate();
    }

    /** Number of pages (rectangles). */
    public void setRectFlowWidth(int count) {
        mCount = count;
        // Keeps the highlight inside the new range: with 5 pages at index 4, shrinking to 3 pages
        // resets it to the first page.
        if (mCurrent >= count) {
            mCurrent = 0;
        }
        requestLayout();
        invalidate();
    }

    @Override
    public void setViewFlow(ViewFlow view) {
        // Read on every attach, so new data in the flow gives the new number of rectangles.
        mCount = view.getViewsCount();
        requestLayout();
        invalidate();
    }

    @Override
    public void onSwitched(View view, int position) {
        mCurrent = position;
        invalidate();
    }

    @Override
    public void onScrolled(int h, int v, int oldh, int oldv) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 4 rectangles of 18 px with 10 px gaps give 4*18 + 3*10 = 102 px, plus the
        // horizontal padding. resolveSize then fits this into the parent's spec. With no pages the
        // content is zero wide.
        int contentWidth = mCount <= 0 ? 0 : mCount * mRectWidth + (mCount - 1) * mGap;
        setMeasuredDimension(resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(mRectHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With mCount 0 the width formula below would give minus one gap, so nothing is drawn.
        if (mCount <= 0) {
            return;
        }
        int contentWidth = mCount * mRectWidth + (mCount - 1) * mGap;
        // Centres the row between the paddings: a 200 px view with no padding and a 102 px row
        // starts at (200-102)/2 = 49. A view narrower than the row gives a negative offset, and
        // the row then overflows both sides evenly.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - mRectHeight) / 2f;
        for (int i = 0; i < mCount; i++) {
            // Each rectangle starts one width plus one gap after the previous one.
            float x = left + i * (mRectWidth + mGap);
            canvas.drawRect(x, top, x + mRectWidth, top + mRectHeight, i == mCurrent ? mPaintActive : mPaintInactive);
        }
    }
}
