package com.brabelor.library.widgets.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out left to right and starts a new line when the next child does not fit in
 * the width. Child margins are honoured. With a maximum line count set, children that would start
 * a further line are not laid out (they keep a zero frame and do not count for the height).
 */
public class FlowLayout extends ViewGroup {

    /**
     * 0 means no limit.
     */
    private int mMaxLine = 0;

    /**
     * Per line: the indexes of the children laid out on it.
     */
    private final List<List<Integer>> mLines = new ArrayList<>();
    private final List<Integer> mLineHeights = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Shows at most maxLine lines of children; 0 or less shows them all.
     */
    public void setMaxLine(int maxLine) {
        // A negative limit is stored as 0, which means no limit.
        mMaxLine = maxLine < 0 ? 0 : maxLine;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // This is the width left for children inside the padding; lines wrap against it.
        int contentWidth = widthSize - getPaddingLeft() - getPaddingRight();
        // With an unspecified width no line ever wraps, so all visible children stay on one line.
        boolean unbounded = widthMode == MeasureSpec.UNSPECIFIED;

        mLines.clear();
        mLineHeights.clear();
        List<Integer> line = new ArrayList<>();
        int lineWidth = 0;
        int lineHeight = 0;
        int maxLineWidth = 0;

        // The indexes kept in mLines are child indexes. GONE children are skipped and never
        // placed.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the full spec, not against the space left on the
            // line.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            if (!line.isEmpty() && !unbounded && lineWidth + childWidth > contentWidth) {
                mLines.add(line);
                mLineHeights.add(lineHeight);
                maxLineWidth = Math.max(maxLineWidth, lineWidth);
                line = new ArrayList<>();
                lineWidth = 0;
                lineHeight = 0;
            }
            line.add(i);
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        if (!line.isEmpty()) {
            mLines.add(line);
            mLineHeights.add(lineHeight);
            maxLineWidth = Math.max(maxLineWidth, lineWidth);
        }
        // Lines past the limit are dropped here, so onLayout never places their children.
        while (mMaxLine > 0 && mLines.size() > mMaxLine) {
            mLines.remove(mLines.size() - 1);
            mLineHeights.remove(mLineHeights.size() - 1);
        }

        // Only the lines kept after the limit count toward the height.
        int totalHeight = 0;
        for (int height : mLineHeights) {
            totalHeight += height;
        }

        // With an EXACTLY spec the given size is used. Otherwise the size comes from the widest
        // line or the summed line heights plus padding, capped by an AT_MOST size.
        int measuredWidth = widthMode == MeasureSpec.EXACTLY ? widthSize
                : maxLineWidth + getPaddingLeft() + getPaddingRight();
        int measuredHeight = heightMode == MeasureSpec.EXACTLY ? heightSize
                : totalHeight + getPaddingTop() + getPaddingBottom();
        if (widthMode == MeasureSpec.AT_MOST) {
            measuredWidth = Math.min(measuredWidth, widthSize);
        }
        if (heightMode == MeasureSpec.AT_MOST) {
            measuredHeight = Math.min(measuredHeight, heightSize);
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children of dropped lines keep an empty frame, so they neither show nor take touches.
        for (int i = 0; i < getChildCount(); i++) {
            // Every child is reset first, and only children of kept lines are placed afterwards.
            getChildAt(i).layout(0, 0, 0, 0);
        }
        int top = getPaddingTop();
        for (int lineIndex = 0; lineIndex < mLines.size(); lineIndex++) {
            int left = getPaddingLeft();
            for (int index : mLines.get(lineIndex)) {
                View child = getChildAt(index);
                // This skips an index that has no child at layout time.
                if (child == null) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int childLeft = left + lp.leftMargin;
                int childTop = top + lp.topMargin;
                child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            // Each line is as high as its tallest child including margins, and children sit at the
            // top of their line.
            top += mLineHeights.get(lineIndex);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Measure and layout cast every child's params to MarginLayoutParams, so all four methods
        // below make sure children get them.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
