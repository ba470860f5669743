/*
 * Builds a dark, rounded bubble menu from plain strings and shows it at a touch point on the
 * screen. Callers run init first, may build and set an indicator view, then call setRawXY with the
 * touch point and finally showPopupListWindow. That method assembles the bubble and the optional
 * indicator in a vertical layout, measures it, clamps it to the screen width and opens it in a
 * focusable PopupWindow. setRawXY also records the touched list row, and each item click passes
 * that row on with the item index after the popup closes.
 */
package com.brabelor.library.widgets.popupwindow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ag.controls.common.util.ScreenUtils;

import java.util.List;

/**
 * Long-press bubble menu: the items side by side in a dark bubble, with an indicator under it
 * pointing at the touched point (setRawXY). Tapping an item closes the bubble and reports the
 * anchor view, the position of the touched row when the anchor is a list (else -1), and the item
 * index.
 */
public class PopupList {

    public interface PopupListListener {
        void onPopupListClick(View contextView, int contextPosition, int position);
    }

    private static final int DEFAULT_COLOR = 0xFF444444;

    private Context mContext;
    private View mAnchorView;
    private List<String> mPopupItemList;
    private PopupListListener mPopupListListener;
    private View mIndicatorView;
    private int mBubbleColor = DEFAULT_COLOR;
    private float mRawX;
    private float mRawY;
    /**
     * Stays -1 when the anchor is not a list or when no row lies under the touch point.
     */
    private int mContextPosition = -1;
    private PopupWindow mPopupWindow;

    public void init(Context context, View anchorView, List<String> popupItemList, PopupListListener listener) {
        mContext = context;
        mAnchorView = anchorView;
        mPopupItemList = popupItemList;
        mPopupListListener = listener;
    }

    /**
     * A triangle pointing down, widthPixel wide and heightPixel high, in the given colour (which
     * the bubble then takes too).
     */
    public View getDefaultIndicatorView(final float widthPixel, final float heightPixel, final int color) {
        // Only bubbles shown after this call take the colour, because showPopupListWindow reads
        // mBubbleColor when it builds the bubble.
        mBubbleColor = color;
        View indicator = new View(mContext) {
            private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            private final Path mPath = new Path();

            @Override
            protected void onDraw(Canvas canvas) {
                mPaint.setColor(color);
                mPaint.setStyle(Paint.Style.FILL);
                mPath.reset();
                mPath.moveTo(0, 0);
                mPath.lineTo(widthPixel, 0);
                mPath.lineTo(widthPixel / 2, heightPixel);
                mPath.close();
                canvas.drawPath(mPath, mPaint);
            }
        };
        indicator.setLayoutParams(new LinearLayout.LayoutParams((int) widthPixel, (int) heightPixel));
        return indicator;
    }

    public void setIndicatorView(View indicatorView) {
        mIndicatorView = indicatorView;
    }

    public int dp2px(float value) {
        return ScreenUtils.dip2px(mContext, value);
    }

    /**
     * The touched point on the screen; the bubble is placed above it.
     */
    public void setRawXY(float rawX, float rawY) {
        mRawX = rawX;
        mRawY = rawY;
        mContextPosition = -1;
        if (mAnchorView instanceof AbsListView) {
            int[] location = new int[2];
            mAnchorView.getLocationOnScreen(location);
            // pointToPosition expects coordinates inside the list, so the list's screen position
            // is subtracted from the raw touch point; it returns -1 where no row is hit.
            mContextPosition = ((AbsListView) mAnchorView).pointToPosition((int) rawX - location[0], (int) rawY - location[1]);
        }
    }

    public void showPopupListWindow() {
        // With no context, no anchor or no items there is nothing to show, and the call does
        // nothing.
        if (mContext == null || mAnchorView == null || mPopupItemList == null || mPopupItemList.isEmpty()) {
            return;
        }
        LinearLayout content = new LinearLayout(mContext);
        content.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bubble = new LinearLayout(mContext);
        bubble.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(mBubbleColor);
        background.setCornerRadius(dp2px(4));
        bubble.setBackgroundDrawable(background);
        for (int i = 0; i < mPopupItemList.size(); i++) {
            // A 1px divider goes before every item except the first, so n items get n - 1
            // dividers.
            if (i > 0) {
                View divider = new View(mContext);
                divider.setBackgroundColor(0x66FFFFFF);
                bubble.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            final int position = i;
            TextView item = new TextView(mContext);
            item.setText(mPopupItemList.get(i));
            item.setTextColor(Color.WHITE);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            item.setGravity(Gravity.CENTER);
            item.setPadding(dp2px(12), dp2px(8), dp2px(12), dp2px(8));
            // The bubble closes before the listener runs; position is the item index, and
            // mContextPosition is the row recorded by setRawXY.
            item.setOnClickListener(v -> {
                dismiss();
                if (mPopupListListener != null) {
                    mPopupListListener.onPopupListClick(mAnchorView, mContextPosition, position);
                }
            });
            bubble.addView(item);
        }
        content.addView(bubble, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (mIndicatorView != null) {
            // A view can have only one parent, and the same indicator is reused on each show, so
            // it is first taken out of the previous bubble.
            if (mIndicatorView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mIndicatorView.getParent()).removeView(mIndicatorView);
            }
            content.addView(mIndicatorView);
        }

        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        int x = (int) mRawX - width / 2;
        // Centres the bubble on the touch point, then clamps it to the screen: with a 1080 px
        // screen, a 300 px bubble and rawX 1000, x goes from 850 to 780.
        x = Math.max(0, Math.min(x, screenWidth - width));
        int y = (int) mRawY - height;
        // With no room above the touch point, the bubble is placed from the touch point downwards:
        // rawY 100 and height 150 give y = -50, so y becomes 100.
        if (y < 0) {
            y = (int) mRawY;
        }
        if (mIndicatorView != null) {
            // The indicator points at the touched point even where the bubble was moved to stay
            // on the screen.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mIndicatorView.getLayoutParams();
            // Continuing the example with a 30 px indicator, left is 1000 - 780 - 15 = 205, which
            // lies within 0..270, so the tip lands at 780 + 205 + 15 = 1000.
            int left = (int) mRawX - x - mIndicatorView.getMeasuredWidth() / 2;
            lp.leftMargin = Math.max(0, Math.min(left, width - mIndicatorView.getMeasuredWidth()));
            mIndicatorView.setLayoutParams(lp);
        }

        mPopupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The transparent background, together with outside touches being allowed, lets a tap
        // outside the popup close it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(mAnchorView, Gravity.NO_GRAVITY, x, y);
    }

    private void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }
}
