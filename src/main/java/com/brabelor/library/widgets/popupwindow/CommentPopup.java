/*
 * Shows a small popup beside an anchor view with two actions, like and comment, each reported
 * through OnCommentResultListener after the popup is dismissed. The constructor sets a background,
 * enables outside touches and installs an interceptor so that ACTION_OUTSIDE dismisses the popup.
 * initViews then labels the like button from the isLike flag passed in. showPopupWindow toggles:
 * it places the popup to the left of the anchor when hidden and dismisses it when already showing.
 */
package com.brabelor.library.widgets.popupwindow;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ag.common.listener.NoDoubleClickListener;
import com.brabelor.library.R;

/**
 * description：评论
 */

public class CommentPopup extends PopupWindow {

    private Context mContext;
    private View mContentView;
    /**
     * Screen bounds of the last anchor, refreshed by each showPopupWindow call.
     */
    private Rect mRect = new Rect();
    /**
     * Two-element array reused by getLocationOnScreen, allocated once in initViews.
     */
    private int[] viewLocation;
    /**
     * Fixed at construction. It picks the like button's first label and is the value passed to
     * onLike.
     */
    private boolean isLike = true; //默认喜欢

    private TextView layout_tv_like;

    public CommentPopup(Context context, boolean is_like) {
        this(context, LayoutInflater.from(context).inflate(R.layout.layout_learning_comment, null), is_like);
    }

    public CommentPopup(Context context, View contentView, boolean is_like) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mContext = context;
        mContentView = contentView;
        // Must be assigned before initViews, which reads it to set the label.
        isLike = is_like;

        //设置背景
        setBackgroundDrawable(new BitmapDrawable());
        //设置可触摸
        setTouchable(true);
        setOutsideTouchable(true);
        //点击外部消失
        setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //判断是否需要关闭popwindow
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    dismiss();
                    // Returning true marks the outside event as handled. Every other event returns
                    // false and reaches the popup's views as usual.
                    return true;
                }
                return false;
            }
        });

        initViews();

    }

    private void initViews() {
        setAnimationStyle(R.style.DialogNormalAnimation);
        viewLocation = new int[2];
        layout_tv_like = mContentView.findViewById(R.id.layout_tv_like);
        // True shows str_like, and false shows str_cancel.
        layout_tv_like.setText(isLike ? mContext.getString(R.string.str_like) : mContext.getString(R.string.str_cancel));

        mContentView.findViewById(R.id.layout_like).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The label is set to the opposite of the first state before closing. isLike
                // itself is not changed, so onLike receives the value given to the constructor.
                layout_tv_like.setText(!isLike ? mContext.getString(R.string.str_like) : mContext.getString(R.string.str_cancel));
                dismiss();
                if (onCommentResultListener != null)
                    onCommentResultListener.onLike(isLike);
            }
        });
        mContentView.findViewById(R.id.layout_comment).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
                if (onCommentResultListener != null)
                    onCommentResultListener.onComment();
            }
        });
    }

    public void showPopupWindow(View anchor) {
        // The location is read on every call, so a moved or scrolled anchor is placed correctly.
        anchor.getLocationOnScreen(viewLocation);
        mRect.set(viewLocation[0], viewLocation[1], viewLocation[0] + anchor.getWidth(), viewLocation[1] + anchor.getHeight());
        if (!isShowing()) {
            // The popup is placed so its right edge meets the anchor's left edge, centred
            // vertically on the anchor. The content view is measured first, since getWidth() and
            // getHeight() return WRAP_CONTENT (-2) rather than a size.
            mContentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // For example, an anchor at (600, 400) sized 80×40 with content 300×120 gives x = 600
            // − 300 = 300 and y = 400 − (120 − 40) / 2 = 360. The content then spans y 360–480,
            // centred on the anchor's 400–440.
            showAtLocation(anchor, Gravity.NO_GRAVITY, viewLocation[0] - mContentView.getMeasuredWidth(), viewLocation[1] - (mContentView.getMeasuredHeight() - anchor.getHeight()) / 2);
        } else {
            // A call while the popup is visible acts as a close.
            dismiss();
        }
    }

    private OnCommentResultListener onCommentResultListener;

    public void setOnCommentResultListener(OnCommentResultListener onCommentResultListener) {
        this.onCommentResultListener = onCommentResultListener;
    }

    public interface OnCommentResultListener {
        void onLike(boolean is_like);

        void onComment();
    }
}
