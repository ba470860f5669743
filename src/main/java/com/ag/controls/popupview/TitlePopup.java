/*
 * Shows a list of ActionItem rows in a PointerPopupWindow that points at an anchor view. Items
 * gather in mActionItems through addAction, but the adapter is filled from that list only on a
 * show that finds it empty, so items added after a show stay hidden until cleanAction empties both
 * lists. Clicking a row dismisses the window and then reports the item and its position to the
 * listener. Text color, size and gravity are read each time a row is bound, so the setters affect
 * only rows bound afterwards.
 */
package com.ag.controls.popupview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ag.controls.R;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.common.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * TitlePopup
 *
 * The TitlePopup is dependency on 'PointerPopupWindow.java'
 *
 */
public class TitlePopup
{
    private QuickAdapter<ActionItem>            mAdapter;
    private ArrayList<ActionItem>               mActionItems = new ArrayList<>();
    private Context                             mContext;
    private PointerPopupWindow                  mPointerPopupWindow;
    private ListView                            mListView;

    private int                                 mTextColor;
    private int                                 mTextSize;
    private int                                 mGravity = Gravity.CENTER;

    private OnPopupItemListener                 mOnPopupItemListener;

    /**
     * Uses a default width of 120 dp.
     */
    public TitlePopup(Context context) {
        mContext = context;
        initViews(120);
    }

    public TitlePopup(Context context, float widthDp) {
        mContext = context;
        initViews(widthDp);
    }

    public TitlePopup(Context context, float widthDp, int gravity) {
        mContext = context;
        mGravity = gravity;
        initViews(widthDp);
    }

    private void initViews(float widthDp) {

        // Defaults are white text and a size of 16 dp stored in pixels, because rows apply it with
        // COMPLEX_UNIT_PX.
        mTextColor = mContext.getResources().getColor(android.R.color.white);
        mTextSize = ScreenUtils.dip2px(mContext, 16);

        this.mPointerPopupWindow = new PointerPopupWindow(mContext, ScreenUtils.dip2px(mContext, widthDp));
        mListView = new ListView(mContext);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mListView.setLayoutParams(params);
        mListView.setSelector(android.R.color.transparent);
        mListView.setDivider(mContext.getResources().getDrawable(android.R.color.white));
        mListView.setDividerHeight(ScreenUtils.dip2px(mContext, 0.5f));
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                // The window is dismissed before the listener runs, so the callback may show it
                // again or open other UI.
                mPointerPopupWindow.dismiss();
                if (mOnPopupItemListener != null) {
                    // Reads the item from the adapter, which holds the items copied in by show,
                    // rather than from mActionItems.
                    mOnPopupItemListener.onItemClick(mAdapter.getItem(position), position);
                }
            }
        });
        
        mAdapter = new QuickAdapter<ActionItem>(mContext, R.layout.item_title_popup) {

            @Override
            protected void convert(BaseAdapterHelper helper, ActionItem item) {

                // Rows without a drawable hide the icon view and show only the title.
                if(item.mDrawable == null) {
                    helper.setVisible(R.id.item_img, false);
                } else {
                    helper.setVisible(R.id.item_img, true);
                    helper.setImageDrawable(R.id.item_img, item.mDrawable);
                }
                TextView tv = (TextView) helper.getView(R.id.item_tv_title);
                tv.setTextColor(mTextColor);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
                tv.setGravity(mGravity);
                tv.setText(item.mTitle);
            }
        };
        mListView.setAdapter(mAdapter);
        mPointerPopupWindow.setContentView(mListView);
    }

    /**
     * Show the popup list window on anchor view
     *
     * @param anchor
     */
    public void show(View anchor) {
        show(anchor, PointerPopupWindow.AlignMode.AUTO_OFFSET, 0, 0);
    }

    public void show(View anchor, PointerPopupWindow.AlignMode alignMode) {
        show(anchor, alignMode, 0, 0);
    }

    /**
     * Offsets are passed to showAsPointer in the same order, y before x.
     */
    public void show(View anchor, PointerPopupWindow.AlignMode alignMode, int yOffset, int xOffset) {

        // With no items the window is not shown at all.
        if (mActionItems == null || mActionItems.size() == 0) {
            return;
        }

        // The adapter is filled only once. Later addAction calls do not reach it while it still
        // holds items.
        if (mAdapter.getCount() == 0) {
            mAdapter.addAll(mActionItems);
        }

        mPointerPopupWindow.setAlignMode(alignMode);
        mPointerPopupWindow.showAsPointer(anchor, yOffset, xOffset);
    }

    /**
     * Add ActionItem to the list window.
     *
     * @param action
     */
    public void addAction(ActionItem action) {
        if (action != null) {
            // Null is ignored, and the same item may be added more than once.
            mActionItems.add(action);
        }
    }

    public void addAction(List<ActionItem> actions) {
        if (actions != null) {
            mActionItems.addAll(actions);
        }
    }

    /**
     * Clean all the action.
     */
    public void cleanAction() {
        // Clearing the adapter as well lets the next show refill it from the new list.
        if (!mActionItems.isEmpty()) {
            mActionItems.clear();
            mAdapter.clear();
        }
    }

    /**
     * Returns the action at the given index, or null if the index is out of range.
     */
    public ActionItem getAction(int index) {
        // Bounds are checked against mActionItems, which can hold items the adapter has not
        // received yet.
        if (index < 0 || index >= mActionItems.size()) {
            return null;
        }
        return mActionItems.get(index);
    }

    public void setOnPopupItemListener(OnPopupItemListener l) {
        mOnPopupItemListener = l;
    }

    /**
     * Set the background drawable of the popup window.
     */
    public void setBackgroundDrawable(Drawable background) {
        mPointerPopupWindow.setBackgroundDrawable(background);
    }

    public void setPointerImageRes(int resid) {
        mPointerPopupWindow.setPointerImageRes(resid);
    }

    /**
     * Set text color of the window.
     * 
     * @param color
     */
    public void setTextColor(int color) {
        // Takes effect only for rows bound after the call.
        mTextColor = color;
    }

    /**
     * Set text size of the popup window.
     *
     * @param size
     */
    public void setTextSize(int size) {
        // The size is in pixels, not dp, since rows use COMPLEX_UNIT_PX.
        mTextSize = size;
    }

    /**
     * Set the distance to the screen.
     *
     * @param margin window margin to the screen.
     */
    public void setMarginScreen(int margin) {
        mPointerPopupWindow.setMarginScreen(margin);
    }

    /**
     * Callback of when item is clicked.
     */
    public interface OnPopupItemListener
    {
        /**
         * The position is the clicked row's index in the adapter.
         */
        void onItemClick(ActionItem item, int position);
    }
}
