package com.ag.controls.popupview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * PopupWindow shown below an anchor view with a small arrow on top pointing at the anchor's
 * centre. The content sits on its own background (setBackgroundDrawable); the window keeps
 * marginScreen pixels away from the screen edges.
 */
public class PointerPopupWindow extends PopupWindow {

    public enum AlignMode {
        /** Window's left edge at the anchor's left edge. */
        DEFAULT,
        /** Window centred under the anchor, even if part of it leaves the screen. */
        CENTER_FIX,
        /** Window centred under the anchor, moved back inside the screen when needed. */
        AUTO_OFFSET
    }

    private final Context mContext;
    private final LinearLayout mContainer;
    private final ImageView mPointerView;
    private final FrameLayout mContentFrame;
    private AlignMode mAlignMode = AlignMode.DEFAULT;
    private int mMarginScreen;

    public PointerPopupWindow(Context context, int width) {
        // showAsPointer does arithmetic on this width, so it is taken as a size in pixels. Only
        // the height wraps the content.
        super(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        mContext = context;
        float density = context.getResources().getDisplayMetrics().density;
        // Arrow and content background share one colour so they read as one shape.
        int defaultColor = Color.parseColor("#E6333333");

        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.VERTICAL);

        mPointerView = new ImageView(context);
        // The arrow is 14x7dp, e.g. 28x14 pixels at density 2; the ImageView wraps that size.
        mPointerView.setImageDrawable(new ArrowDrawable(defaultColor, Math.round(14 * density), Math.round(7 * density)));
        mContainer.addView(mPointerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mContentFrame = new FrameLayout(context);
        GradientDrawable background = new GradientDrawable();
        background.setColor(defaultColor);
        background.setCornerRadius(4 * density);
        mContentFrame.setBackground(background);
        mContainer.addView(mContentFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // super is called because this class's setContentView puts views into the content frame
        // instead.
        super.setContentView(mContainer);
        // A window background is what lets a touch outside close the popup on older releases.
        super.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Focusable so Back reaches the popup; together with outside touches, a tap elsewhere
        // dismisses it.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    @Override
    public void setContentView(View contentView) {
        if (mContentFrame == null) {
            // Called by the PopupWindow constructor, before this window's views exist.
            super.setContentView(contentView);
            return;
        }
        // The frame holds one content view at a time: a new one replaces the last, and null just
        // empties it.
        mContentFrame.removeAllViews();
        if (contentView != null) {
            mContentFrame.addView(contentView);
        }
    }

    /** Background of the content below the arrow. */
    @Override
    public void setBackgroundDrawable(Drawable background) {
        // Until the frame exists the call reaches the window itself. After that, the window keeps
        // the constructor's transparent background.
        if (mContentFrame == null) {
            super.setBackgroundDrawable(background);
            return;
        }
        mContentFrame.setBackground(background);
    }

    public void setPointerImageRes(int resId) {
        // The arrow's measured width drives its placement, so any size of image still points at
        // the anchor centre.
        mPointerView.setImageResource(resId);
    }

    public void setAlignMode(AlignMode alignMode) {
        mAlignMode = alignMode;
    }

    public void setMarginScreen(int marginScreen) {
        // In pixels; only AUTO_OFFSET uses it.
        mMarginScreen = marginScreen;
    }

    /**
     * Shows the window below anchor (plus yOffset), placed by the align mode (plus xOffset), with
     * the arrow over the anchor's centre.
     */
    public void showAsPointer(View anchor, int yOffset, int xOffset) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        int width = getWidth();
        // Screen coordinates, as is everything derived from location.
        int anchorCenterX = location[0] + anchor.getWidth() / 2;

        int x;
        switch (mAlignMode) {
            case CENTER_FIX:
                x = anchorCenterX - width / 2;
                break;
            case AUTO_OFFSET:
                x = anchorCenterX - width / 2;
                // min, then max: if the window is wider than the screen minus both margins, its
                // left edge lands at the margin. For example, screen 1080, margin 20, width 400
                // and anchor centre 1000 give 800, which is clamped to 660.
                x = Math.min(x, screenWidth - mMarginScreen - width);
                x = Math.max(x, mMarginScreen);
                break;
            case DEFAULT:
            default:
                x = location[0];
                break;
        }
        // Applied after clamping, so xOffset can push the window back past the margin.
        x += xOffset;
        int y = location[1] + anchor.getHeight() + yOffset;

        // The arrow's left margin puts its centre over the anchor's centre, within the window.
        mPointerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int pointerWidth = mPointerView.getMeasuredWidth();
        // Kept within 0 to width - pointerWidth. With x 660, anchor centre 1000 and a 28-pixel
        // arrow, the margin is 326.
        int pointerLeft = Math.max(0, Math.min(anchorCenterX - x - pointerWidth / 2, width - pointerWidth));
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mPointerView.getLayoutParams();
        params.leftMargin = pointerLeft;
        params.gravity = Gravity.LEFT;
        mPointerView.setLayoutParams(params);

        // With LEFT|TOP gravity, x and y are offsets from the top-left, matching the screen
        // coordinates above.
        showAtLocation(anchor, Gravity.LEFT | Gravity.TOP, x, y);
    }

    /** Upward triangle used as the default pointer. */
    private static class ArrowDrawable extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();
        private final int mWidth;
        private final int mHeight;

        ArrowDrawable(int color, int width, int height) {
            mPaint.setColor(color);
            mPaint.setStyle(Paint.Style.FILL);
            mWidth = width;
            mHeight = height;
        }

        @Override
        public void draw(Canvas canvas) {
            // The triangle fills the bounds, with its point at the top middle and its base along
            // the bottom.
            float left = getBounds().left;
            float top = getBounds().top;
            float w = getBounds().width();
            float h = getBounds().height();
            mPath.reset();
            mPath.moveTo(left, top + h);
            mPath.lineTo(left + w / 2f, top);
            mPath.lineTo(left + w, top + h);
            mPath.close();
            canvas.drawPath(mPath, mPaint);
        }

        @Override
        public int getIntrinsicWidth() {
            return mWidth;
        }

        @Override
        public int getIntrinsicHeight() {
            return mHeight;
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent, since the pixels beside the triangle are transparent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
