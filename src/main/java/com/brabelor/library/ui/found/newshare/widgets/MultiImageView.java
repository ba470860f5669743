/*
 * setList copies the addresses and rebuilds all child rows each time. One address gives a single
 * row with the picture at weight 2 next to an empty spacer at weight 1. Other counts fill rows of
 * equal-weight cells: two per row for exactly four, three per row otherwise, with empty Views
 * padding the last row. Each picture is a SquareImageView loaded through ImageLoader, and it
 * reports its list index to the click listener. Grid cells load the ImageHelper.getImage200 form
 * of the address, while a single picture loads the address as given.
 */
package com.brabelor.library.ui.found.newshare.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ag.controls.common.util.ScreenUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabelor.library.utils.helper.ImageHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a share: one picture large, four in a 2x2 grid, otherwise rows of three square
 * thumbnails. Clicking a picture reports it and its index.
 */
public class MultiImageView extends LinearLayout {
    private final List<String> urls = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MultiImageView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setList(List<String> list) {
        urls.clear();
        if (list != null) {
            urls.addAll(list);
        }
        removeAllViews();
        if (urls.isEmpty()) {
            return;
        }
        // Gap of 4 dp between cells in a row and between rows.
        int gap = ScreenUtils.dip2px(getContext(), 4);
        if (urls.size() == 1) {
            // One picture takes two thirds of the width.
            LinearLayout row = newRow();
            row.addView(createImage(0, urls.get(0)), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2));
            // The spacer only reserves width, so a 1 px height is enough.
            row.addView(new View(getContext()), new LayoutParams(0, 1, 1));
            addView(row);
            return;
        }
        // Five addresses give three columns: rows start at 0 and 3, and the second row holds two
        // pictures and one spacer. Four addresses give two rows of two.
        int columns = urls.size() == 4 ? 2 : 3;
        for (int start = 0; start < urls.size(); start += columns) {
            LinearLayout row = newRow();
            for (int column = 0; column < columns; column++) {
                int index = start + column;
                LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
                // The last column has no right margin, so the row ends flush.
                params.rightMargin = column < columns - 1 ? gap : 0;
                if (index < urls.size()) {
                    row.addView(createImage(index, ImageHelper.getImage200(urls.get(index))), params);
                } else {
                    // Empty cells keep the last row's pictures the same width as the others.
                    row.addView(new View(getContext()), params);
                }
            }
            // newRow gave the row LinearLayout params, so this cast holds; rows after the first
            // are pushed down by the gap.
            if (start > 0) {
                ((LayoutParams) row.getLayoutParams()).topMargin = gap;
            }
            addView(row);
        }
        // A 2x2 grid keeps the width of two of three columns, like the three-column rows.
        if (columns == 2) {
            for (int i = 0; i < getChildCount(); i++) {
                LinearLayout row = (LinearLayout) getChildAt(i);
                // Two weight-1 cells in a weight sum of 3 each take a third of the row, leaving
                // the last third empty.
                row.setWeightSum(3);
            }
        }
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private ImageView createImage(final int index, String url) {
        ImageView image = new SquareImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, index);
            }
        });
        ImageLoader.getInstance().displayImage(url, image);
        return image;
    }

    /**
     * As tall as it is wide.
     */
    private static class SquareImageView extends ImageView {
        SquareImageView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Passing the width spec as the height spec measures the height under the same
            // constraint, which makes the view square.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
