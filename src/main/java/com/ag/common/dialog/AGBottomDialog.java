/*
 * builder() creates the dialog, the white items card, the hidden title and the cancel button once;
 * setTitle, setCancelable, setCanceledOnTouchOutside, setCancelText, setDimissListener and show()
 * use those views, so builder() must be called before any of them or they throw
 * NullPointerException. addSheetItem and the two listener setters only store fields. Items are
 * kept as data and turned into views each time show() runs. Every click reads the listener fields
 * at click time, then dismisses the dialog.
 */
package com.ag.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ag.common.screen.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * An action sheet at the bottom of the screen: an optional title, the items, and a cancel button
 * below them. Build it with {@code new AGBottomDialog(context).builder()}, add the items, then
 * show(). Picking an item or cancel closes the sheet.
 */
public class AGBottomDialog {

    /**
     * Each value keeps its colour as hex text and parses it on every getColor call.
     */
    public enum SheetItemColor {
        Blue("#037BFF"), Red("#FD4A2E");

        private final String color;

        SheetItemColor(String color) {
            this.color = color;
        }

        public int getColor() {
            return Color.parseColor(color);
        }
    }

    public interface OnSheetItemClickListener {
        /**
         * @param which index of the item, from 0 in the order added
         */
        void onClick(int which);
    }

    public interface OnSheetCancelClickListener {
        void onClick();
    }

    private static final int COLOR_TITLE = Color.parseColor("#8F8F8F");
    private static final int COLOR_DIVIDER = Color.parseColor("#E0E0E0");

    private final Context mContext;
    private Dialog mDialog;
    private LinearLayout mItemsLayout;
    private TextView mTitleView;
    private TextView mCancelView;
    /**
     * Items stay plain data until show(), so items added after a show() appear the next time
     * show() runs.
     */
    private final List<SheetItem> mSheetItems = new ArrayList<>();
    private OnSheetItemClickListener mItemClickListener;
    private OnSheetCancelClickListener mCancelClickListener;

    public AGBottomDialog(Context context) {
        mContext = context;
    }

    /**
     * The 8dp padding is the outer margin around both cards, the gap above cancel, and doubled
     * (16dp) as the title's padding.
     */
    public AGBottomDialog builder() {
        int padding = ScreenUtils.dip2px(mContext, 8);

        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        mItemsLayout = new LinearLayout(mContext);
        mItemsLayout.setOrientation(LinearLayout.VERTICAL);
        mItemsLayout.setBackground(roundedWhite());
        root.addView(mItemsLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mTitleView = new TextView(mContext);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setTextColor(COLOR_TITLE);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mTitleView.setPadding(padding * 2, padding * 2, padding * 2, padding * 2);
        mTitleView.setVisibility(View.GONE);

        // The cancel button is its own rounded card under the items and is built with the same
        // item view as the items, but in bold.
        mCancelView = newItemView("取消", SheetItemColor.Blue.getColor());
        mCancelView.setTypeface(Typeface.DEFAULT_BOLD);
        mCancelView.setBackground(roundedWhite());
        // The cancel listener runs before the dismiss, so it runs before any dismiss listener set
        // with setDimissListener.
        mCancelView.setOnClickListener(v -> {
            if (mCancelClickListener != null) {
                mCancelClickListener.onClick();
            }
            mDialog.dismiss();
        });
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.dip2px(mContext, 50));
        cancelParams.topMargin = padding;
        root.addView(mCancelView, cancelParams);

        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            // The transparent window background and zero decor padding let the two rounded white
            // cards float on the dim layer across the full width.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(android.R.style.Animation_InputMethod);
            // Width and height are set after setContentView, so the sheet spans the screen width
            // and is only as tall as its content.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        return this;
    }

    public AGBottomDialog setTitle(String title) {
        mTitleView.setText(title);
        // An empty or null title hides the view, and show() reads this visibility to decide
        // whether a divider goes above the first item.
        mTitleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public AGBottomDialog setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
        return this;
    }

    public AGBottomDialog setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public AGBottomDialog addSheetItem(String text, SheetItemColor color) {
        // A null colour falls back to Blue.
        mSheetItems.add(new SheetItem(text, color == null ? SheetItemColor.Blue : color));
        return this;
    }

    /**
     * null or "" keeps the default "取消".
     */
    public void setCancelText(String text) {
        if (!TextUtils.isEmpty(text)) {
            mCancelView.setText(text);
        }
    }

    public void setOnSheetItemClickListener(OnSheetItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setOnSheetCancelClickListener(OnSheetCancelClickListener listener) {
        mCancelClickListener = listener;
    }

    public void setDimissListener(DialogInterface.OnDismissListener listener) {
        mDialog.setOnDismissListener(listener);
    }

    public void show() {
        // Clearing first means repeated show() calls rebuild the column instead of adding a second
        // copy; the title is always re-added at the top, even when hidden.
        mItemsLayout.removeAllViews();
        mItemsLayout.addView(mTitleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The flag is true when there is no visible title, so no divider goes above item 0; with
        // title "A" and two items the column reads title, divider, item 0, divider, item 1.
        boolean first = mTitleView.getVisibility() != View.VISIBLE;
        for (int i = 0; i < mSheetItems.size(); i++) {
            if (!first) {
                View divider = new View(mContext);
                divider.setBackgroundColor(COLOR_DIVIDER);
                mItemsLayout.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            first = false;
            // The loop index is copied into a final local so each click reports its own position.
            final int which = i;
            SheetItem item = mSheetItems.get(i);
            TextView itemView = newItemView(item.text, item.color.getColor());
            itemView.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    mItemClickListener.onClick(which);
                }
                mDialog.dismiss();
            });
            mItemsLayout.addView(itemView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ScreenUtils.dip2px(mContext, 50)));
        }
        // The flag is still true only when the title is hidden and the loop added nothing, so the
        // card is hidden only when it would be an empty white box above cancel.
        mItemsLayout.setVisibility(mSheetItems.isEmpty() && first ? View.GONE : View.VISIBLE);
        mDialog.show();
    }

    /**
     * Text is 18sp and centred; the height comes from the caller's layout params (50dp).
     */
    private TextView newItemView(String text, int color) {
        TextView view = new TextView(mContext);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        view.setClickable(true);
        return view;
    }

    /**
     * Each call makes a new white drawable with 8dp corners, one for the items card and one for
     * the cancel button.
     */
    private GradientDrawable roundedWhite() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(ScreenUtils.dip2px(mContext, 8));
        return drawable;
    }

    private static class SheetItem {
        final String text;
        final SheetItemColor color;

        SheetItem(String text, SheetItemColor color) {
            this.text = text;
            this.color = color;
        }
    }
}
