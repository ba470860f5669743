package com.brabelor.library.ui.found.newshare.widgets;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ag.controls.common.util.ScreenUtils;
import com.brabelor.library.R;
import com.brabelor.library.ui.found.newshare.bean.ActionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The like / comment menu that opens to the left of a share's action button. Item 0 is the like
 * toggle ("赞" or "取消", set by the caller), item 1 is "评论".
 */
public class SnsPopupWindow extends PopupWindow {
    private final Context context;
    private final LinearLayout content;
    private final List<ActionItem> mActionItems = new ArrayList<>();
    private final List<TextView> itemViews = new ArrayList<>();
    private OnItemClickListener mItemClickListener;

    public SnsPopupWindow(Context context) {
        super(context);
        this.context = context;
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setBackgroundColor(context.getResources().getColor(R.color.sns_popup_bg));
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));

        mActionItems.add(new ActionItem(context.getString(R.string.sns_like)));
        mActionItems.add(new ActionItem(context.getString(R.string.sns_comment)));
        for (int i = 0; i < mActionItems.size(); i++) {
            final int position = i;
            TextView item = new TextView(context);
            int padding = dp(12);
            item.setPadding(padding * 2, padding, padding * 2, padding);
            item.setGravity(Gravity.CENTER);
            item.setTextColor(0xFFFFFFFF);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            item.setOnClickListener(v -> {
                dismiss();
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(mActionItems.get(position), position);
                }
            });
            itemViews.add(item);
            content.addView(item);
        }
        update();
    }

    private int dp(int value) {
        return ScreenUtils.dip2px(context, value);
    }

    public List<ActionItem> getmActionItems() {
        return mActionItems;
    }

    public void setmItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Shows the items' current titles.
     */
    @Override
    public void update() {
        for (int i = 0; i < itemViews.size() && i < mActionItems.size(); i++) {
            itemViews.get(i).setText(mActionItems.get(i).mTitle);
        }
        super.update();
    }

    /**
     * Opens to the left of the anchor, vertically centred on it; closes it when open.
     */
    public void showPopupWindow(View anchor) {
        if (isShowing()) {
            dismiss();
            return;
        }
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x = location[0] - content.getMeasuredWidth();
        int y = location[1] + (anchor.getHeight() - content.getMeasuredHeight()) / 2;
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    public interface OnItemClickListener {
        void onItemClick(ActionItem item, int position);
    }
}
