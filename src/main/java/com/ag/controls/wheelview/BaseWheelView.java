/*
 * A picker that scrolls a column of equal-height text rows and settles on one of them. mItems
 * holds the caller's items with mOffset blank rows added before and after, so at scroll position y
 * the middle row is y / mItemHeight + mOffset, and the first item sits in the middle at y 0. While
 * the view scrolls, onScrollChanged recolours the row nearest the middle. After a touch ends,
 * mScrollerTask checks scrollY every 50 ms until it stops changing, then snapToItem aligns the
 * rows and calls the listener. The height of the first row created fixes every row's height and
 * the view's height, and a selection made before layout is applied in onLayout.
 */
package com.ag.controls.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel: shows offset * 2 + 1 rows with the selected item in the middle between
 * two lines. After a drag or fling it snaps to the nearest item and reports it to the
 * OnWheelViewListener (index into the items given to setItems, and that item without suffix).
 */
public class BaseWheelView extends ScrollView {

    /**
     * A class with an empty method, not an interface, so an anonymous subclass overrides only what
     * it needs.
     */
    public static class OnWheelViewListener {
        public void onSelected(int selectedIndex, String item) {
        }
    }

    /**
     * Milliseconds between scroll-position checks; snapping waits until two checks in a row see
     * the same scrollY.
     */
    private static final int SNAP_CHECK_DELAY = 50;

    private LinearLayout mViews;
    /** The items with offset empty rows before and after them. */
    private final List<String> mItems = new ArrayList<>();
    private String mSuffix = "";
    /**
     * The default of 1 gives three visible rows.
     */
    private int mOffset = 1;
    /** Index into mItems of the middle row. */
    private int mSelectedIndex = 1;
    /**
     * Stays 0 until the first row has been measured; scrolling, snapping, measuring and line
     * drawing skip their work while it is 0.
     */
    private int mItemHeight;
    /**
     * Set when the selection must be scrolled into the middle after the next layout, once sizes
     * are known.
     */
    private boolean mScrollToSelection;

    private int mTextColor = Color.LTGRAY;
    private int mSelectTextColor = Color.BLUE;
    private int mLineColor = Color.LTGRAY;
    private float mLineHeight = 1;
    private int mTextSize = 20;
    private int mPadding = 15;
    private int mTextGravity = Gravity.CENTER;
    private boolean mWheelEnabled = true;

    private OnWheelViewListener mOnWheelViewListener;

    private int mInitialY;
    private final Runnable mScrollerTask = new Runnable() {
        @Override
        public void run() {
            // A fling may still be moving, so any change since the last check schedules another
            // check rather than snapping.
            int newY = getScrollY();
            if (mInitialY != newY) {
                mInitialY = newY;
                postDelayed(this, SNAP_CHECK_DELAY);
                return;
            }
            snapToItem(newY);
        }
    };

    public BaseWheelView(Context context) {
        super(context);
        init(context);
    }

    public BaseWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        mViews = new LinearLayout(context);
        mViews.setOrientation(LinearLayout.VERTICAL);
        // A ScrollView takes a single child, so every row goes into mViews.
        addView(mViews, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setBackground(new SelectionLinesDrawable());
    }

    public void setCustomerAttr(int textColor, int selectTextColor, int lineColor, float lineHeight) {
        mTextColor = textColor;
        mSelectTextColor = selectTextColor;
        mLineColor = lineColor;
        mLineHeight = lineHeight;
        // Only colours change here; text size and row height stay as they are.
        refreshItemColors();
        invalidate();
    }

    /**
     * @param textSize item text size in sp
     * @param padding  space above and below each item, in pixels
     */
    public void setCustomerAttr(int textColor, int selectTextColor, int lineColor, float lineHeight, int textSize, int padding) {
        mTextSize = textSize;
        mPadding = padding;
        // The row height is measured again from the new text size and padding.
        mItemHeight = 0;
        setCustomerAttr(textColor, selectTextColor, lineColor, lineHeight);
        // Rebuilds the rows with the new text size and padding; because mItemHeight is 0, the
        // first new row sets the height again.
        initData();
        // Row heights change, so the current selection is scrolled back into the middle after the
        // next layout.
        mScrollToSelection = true;
        requestLayout();
    }

    public void setTextGravity(int gravity) {
        mTextGravity = gravity;
        for (int i = 0; i < mViews.getChildCount(); i++) {
            ((TextView) mViews.getChildAt(i)).setGravity(gravity);
        }
    }

    /** Number of rows shown above and below the selected one. */
    public void setOffset(int offset) {
        // Both the selection and the item list are read while mOffset still has its old value,
        // since both depend on it. The copy is needed because rawItems returns a view of mItems,
        // which setItemsInternal clears. For example, going from offset 1 to 2 with item 3
        // selected moves mSelectedIndex from 4 to 5.
        int raw = getSeletedIndex();
        List<String> items = new ArrayList<>(rawItems());
        mOffset = offset;
        setItemsInternal(items);
        mSelectedIndex = Math.max(0, raw) + mOffset;
        requestLayout();
    }

    public void setItems(List<String> items) {
        setItems(items, "");
    }

    /** @param suffix shown after every item (e.g. "年"); not part of the reported item */
    public void setItems(List<String> items, String suffix) {
        // Any earlier selection is dropped: the first item is selected and the scroll position
        // goes back to 0, which is where that item sits.
        mSuffix = suffix == null ? "" : suffix;
        setItemsInternal(items);
        mSelectedIndex = mOffset;
        mScrollToSelection = true;
        scrollTo(0, 0);
        refreshItemColors();
        requestLayout();
    }

    /**
     * For example, offset 2 and items [a, b] give ["", "", a, b, "", ""].
     */
    private void setItemsInternal(List<String> items) {
        mItems.clear();
        for (int i = 0; i < mOffset; i++) {
            mItems.add("");
        }
        if (items != null) {
            mItems.addAll(items);
        }
        for (int i = 0; i < mOffset; i++) {
            mItems.add("");
        }
        initData();
    }

    private List<String> rawItems() {
        // After clearItems, mItems is empty and shorter than the padding, so an empty list is
        // returned instead of an invalid range.
        if (mItems.size() < mOffset * 2) {
            return new ArrayList<>();
        }
        return mItems.subList(mOffset, mItems.size() - mOffset);
    }

    public void clearItems() {
        // The padding rows are removed too, so rawItems returns an empty list until setItems is
        // called again.
        mItems.clear();
        mViews.removeAllViews();
        mSelectedIndex = mOffset;
        scrollTo(0, 0);
    }

    /** Selects the item at this index (of the items given to setItems) without calling the listener. */
    public void setSeletion(int position) {
        // position must lie within the items. Because of the top padding, item n sits in the
        // middle at scroll y n * mItemHeight.
        mSelectedIndex = position + mOffset;
        mScrollToSelection = true;
        refreshItemColors();
        // Scrolls at once only when a row has been measured and the view has been laid out;
        // otherwise onLayout scrolls after the next layout.
        if (mItemHeight > 0 && getHeight() > 0) {
            scrollTo(0, position * mItemHeight);
            mScrollToSelection = false;
        } else {
            requestLayout();
        }
    }

    /** Selects the first item whose number equals value (e.g. 5 selects "05"). */
    public void setWheelViewItem(int value) {
        // Only the first match is selected; items that are not numbers are skipped. With no match
        // the selection stays as it was. The listener is never called, because setSeletion does
        // not call it.
        List<String> items = rawItems();
        for (int i = 0; i < items.size(); i++) {
            try {
                if (Integer.parseInt(items.get(i).trim()) == value) {
                    setSeletion(i);
                    return;
                }
            } catch (NumberFormatException ignored) {
                // Not a number: cannot match.
            }
        }
    }

    /** Index of the selected item among the items given to setItems. */
    public int getSeletedIndex() {
        return mSelectedIndex - mOffset;
    }

    /** Colour of the items that are not selected. */
    public void setTextColor(int color) {
        mTextColor = color;
        refreshItemColors();
    }

    /** Stops the wheel from scrolling; the selected item is drawn in color. */
    public void disableWheelView(int color) {
        // Only touch scrolling is blocked; setSeletion and setWheelViewItem still move the wheel.
        mWheelEnabled = false;
        mSelectTextColor = color;
        refreshItemColors();
    }

    /** Lets the wheel scroll again; the selected item is drawn in color. */
    public void enableWheelView(int color) {
        mWheelEnabled = true;
        mSelectTextColor = color;
        refreshItemColors();
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        mOnWheelViewListener = listener;
    }

    private void initData() {
        // Each entry of mItems becomes one child, so child indexes and mItems indexes match one to
        // one.
        mViews.removeAllViews();
        for (String item : mItems) {
            mViews.addView(createView(item));
        }
        refreshItemColors();
    }

    private TextView createView(String item) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
        // Blank padding rows get no suffix, so they stay empty.
        tv.setText(item.length() == 0 ? "" : item + mSuffix);
        tv.setGravity(mTextGravity);
        tv.setPadding(0, mPadding, 0, mPadding);
        // Only the first row is measured, with no size limit. Every row then gets that height, so
        // the scroll arithmetic can work in whole multiples of mItemHeight.
        if (mItemHeight == 0) {
            tv.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            mItemHeight = tv.getMeasuredHeight();
        }
        tv.setHeight(mItemHeight);
        return tv;
    }

    private void refreshItemColors() {
        for (int i = 0; i < mViews.getChildCount(); i++) {
            ((TextView) mViews.getChildAt(i)).setTextColor(i == mSelectedIndex ? mSelectTextColor : mTextColor);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mItemHeight > 0) {
            // The height is fixed to the visible rows, for example 60 px rows with offset 1 give
            // exactly 180 px. Before any row exists, the normal measurement applies.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mItemHeight * (mOffset * 2 + 1), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mScrollToSelection && mItemHeight > 0) {
            mScrollToSelection = false;
            // The scroll position is the selected item's index times the row height, the same as
            // in setSeletion.
            scrollTo(0, (mSelectedIndex - mOffset) * mItemHeight);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mItemHeight == 0) {
            return;
        }
        // Picks the row nearest the middle. With rows of 60 px, offset 1 and t 100: 100 / 60 = 1,
        // plus 1 is 2, and the remainder 40 is more than 30, so the row is 3, which is the third
        // real item.
        int middle = t / mItemHeight + mOffset;
        if (t % mItemHeight > mItemHeight / 2) {
            middle++;
        }
        // Only the colours follow the scroll here; the listener waits for snapToItem.
        if (middle != mSelectedIndex && middle >= 0 && middle < mItems.size()) {
            mSelectedIndex = middle;
            refreshItemColors();
        }
    }

    @Override
    public void fling(int velocityY) {
        // A third of the velocity makes a fling travel a shorter distance.
        super.fling(velocityY / 3);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mWheelEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When disabled, the event is neither intercepted nor consumed, so no scrolling starts.
        if (!mWheelEnabled) {
            return false;
        }
        // Snapping is checked only when the finger lifts or the gesture is cancelled. Any fling
        // that follows is handled by the polling in mScrollerTask.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            mInitialY = getScrollY();
            postDelayed(mScrollerTask, SNAP_CHECK_DELAY);
        }
        return super.onTouchEvent(ev);
    }

    /** Moves to the nearest whole item and reports it. */
    private void snapToItem(int y) {
        if (mItemHeight == 0) {
            return;
        }
        // Rounds to the nearest item. With rows of 60 px and y 100, divided is 1 and the remainder
        // 40 is more than 30, so index is 2.
        int remainder = y % mItemHeight;
        int divided = y / mItemHeight;
        int index = divided;
        if (remainder > mItemHeight / 2) {
            index++;
        }
        // The index of the last real item, for example 5 items with offset 1 make mItems hold 7,
        // so the limit is 7 - 2 - 1 = 4. With no items the result is clamped to 0.
        int maxIndex = Math.max(0, mItems.size() - mOffset * 2 - 1);
        index = Math.max(0, Math.min(index, maxIndex));
        // Skips the scroll when the rows are already aligned.
        if (index * mItemHeight != y) {
            scrollTo(0, index * mItemHeight);
        }
        mSelectedIndex = index + mOffset;
        refreshItemColors();
        // Guards against an mItems list shorter than the index, as after clearItems. The item
        // reported is taken from mItems, so it has no suffix.
        if (mOnWheelViewListener != null && mSelectedIndex < mItems.size()) {
            mOnWheelViewListener.onSelected(getSeletedIndex(), mItems.get(mSelectedIndex));
        }
    }

    /** Draws the two lines around the middle row; as background it does not scroll. */
    private class SelectionLinesDrawable extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(Canvas canvas) {
            if (mItemHeight == 0) {
                return;
            }
            mPaint.setColor(mLineColor);
            mPaint.setStrokeWidth(mLineHeight);
            float width = getBounds().width();
            // The lines sit on the top and bottom edges of the middle row, for example at 60 and
            // 120 px with rows of 60 px and offset 1. They span the middle two thirds of the
            // width.
            float top = mItemHeight * mOffset;
            float bottom = mItemHeight * (mOffset + 1);
            canvas.drawLine(width / 6f, top, width * 5 / 6f, top, mPaint);
            canvas.drawLine(width / 6f, bottom, width * 5 / 6f, bottom, mPaint);
        }

        /**
         * Alpha and colour filters are ignored; the line colour comes only from mLineColor.
         */
        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            // Only two lines are drawn on a clear background, so the drawable is translucent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
