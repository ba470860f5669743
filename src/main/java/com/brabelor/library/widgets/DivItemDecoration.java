package com.brabelor.library.widgets;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws fixed-height horizontal dividers below RecyclerView children, optionally skipping the
 * first child as a header.
 */
public class DivItemDecoration extends RecyclerView.ItemDecoration {
    // RecyclerView的分割线OrientationHelper.VERTICAL的paint
    private Paint mPaint;
    // RecyclerView的分割线OrientationHelper.VERTICAL的高
    private int divHeight;
    private boolean hasHead;

    public DivItemDecoration(int divHeight, int divColor, boolean hasHead) {
        this.divHeight = divHeight;
        this.hasHead = hasHead;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(divColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawVertical(c, parent);
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        // Indices are of attached children, so with hasHead the skip only means the header when
        // the adapter's first item is on screen.
        int start = hasHead ? 1 : 0;//是否有头部
        // Stops at childCount - 1, so with two children and a header nothing is drawn.
        for (int i = start; i < childCount - 1; i++) {//最后一条不画分割线
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            int top = child.getBottom() + lp.bottomMargin;//分割线所占位置
            int bottom = top + divHeight;
            canvas.drawRect(left, top, right, bottom, mPaint);
        }
    }
}
