/*
 * Builds a horizontal row of text buttons, one per item of a SwipeMenu and in the menu's order,
 * and reports a tap on any button to one listener with that button's index in the row. Each button
 * takes its background, title, text size and colour from its item, and its width from
 * item.getWidth(). A SwipeMenuLayout can be stored and read back through setLayout and getLayout.
 */
package com.ag.controls.swipelistview;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * The row of buttons of one SwipeMenu; a click on a button is reported with its index.
 */
class SwipeMenuView extends LinearLayout implements View.OnClickListener {

    interface OnSwipeItemClickListener {
        void onItemClick(SwipeMenuView view, SwipeMenu menu, int index);
    }

    private final SwipeMenu mMenu;
    private OnSwipeItemClickListener mOnSwipeItemClickListener;
    private SwipeMenuLayout mLayout;

    SwipeMenuView(SwipeMenu menu) {
        super(menu.getContext());
        mMenu = menu;
        setOrientation(HORIZONTAL);
        List<SwipeMenuItem> items = menu.getMenuItems();
        for (SwipeMenuItem item : items) {
            addItem(item);
        }
    }

    /**
     * Each button fills the row's height. A null or empty title leaves the button's text unset.
     */
    private void addItem(SwipeMenuItem item) {
        TextView button = new TextView(getContext());
        button.setGravity(Gravity.CENTER);
        button.setBackground(item.getBackground());
        if (!TextUtils.isEmpty(item.getTitle())) {
            button.setText(item.getTitle());
        }
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
        button.setTextColor(item.getTitleColor());
        button.setOnClickListener(this);
        addView(button, new LayoutParams(item.getWidth(), LayoutParams.MATCH_PARENT));
    }

    void setOnSwipeItemClickListener(OnSwipeItemClickListener listener) {
        mOnSwipeItemClickListener = listener;
    }

    void setLayout(SwipeMenuLayout layout) {
        mLayout = layout;
    }

    SwipeMenuLayout getLayout() {
        return mLayout;
    }

    /** Total width of the buttons. */
    int getMenuWidth() {
        int width = 0;
        // Sums the same item widths that addItem uses as layout widths, so the total matches the
        // row's laid-out width.
        for (SwipeMenuItem item : mMenu.getMenuItems()) {
            width += item.getWidth();
        }
        return width;
    }

    @Override
    public void onClick(View v) {
        if (mOnSwipeItemClickListener != null) {
            // indexOfChild works as the item index because the constructor adds one child per item
            // in list order; for example, the third button gives 2.
            mOnSwipeItemClickListener.onItemClick(this, mMenu, indexOfChild(v));
        }
    }
}
