/*
 * Shows one case entry: a title, a content text and an optional grid of image thumbnails. initView
 * sets up the grid and its adapter once. setData then refills the adapter for each entry. Tapping
 * a thumbnail opens a full-image viewer on the same list at the tapped position. The remaining
 * setters adjust colors, click handling and the tooltip row.
 */
package com.brabelor.library.widgets;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.StringUtils;
import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.modules.album.ShowBigImageActivity;
import com.brabelor.library.modules.album.ShowImageParams;
import com.brabelor.library.utils.helper.ImageHelper;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class NormalCaseItemView extends RelativeLayout {

    View layout_line_vertical_case;

    TextView layout_tv_case_title, layoutTvContent;

    LinearLayout layoutNotify;

    GridView layoutGridViewImages;

    private Context mContext;

    public NormalCaseItemView(Context context) {
        super(context);

        init(context, null, 0);
    }

    public NormalCaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs, 0);
    }

    public NormalCaseItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        mContext = context;

        LayoutInflater.from(mContext).inflate(R.layout.layout_case_item_detail, this);

        initView();
    }

    private void initView() {
        layout_line_vertical_case = findViewById(R.id.layout_line_vertical_case);
        layout_tv_case_title = findViewById(R.id.layout_tv_case_title);
        layoutNotify = findViewById(R.id.layout_notify);
        layoutTvContent = findViewById(R.id.layout_tv_content);
        layoutGridViewImages = findViewById(R.id.layout_gridView_images);

        // Spacing and cell width are AutoUtils percent sizes of the screen width, and the cell
        // height comes from ScreenUtils. All three are computed once here.
        int space = AutoUtils.getPercentWidthSize(4);
        int width = AutoUtils.getPercentWidthSize(48);
        int height = ScreenUtils.getItemHeight(mContext, width, 3, 1, 1);
        layoutGridViewImages.setVerticalSpacing(space);
        layoutGridViewImages.setHorizontalSpacing(space);

        mAdapter = new QuickAdapter<String>(mContext, R.layout.item_case_img) {
            @Override
            protected void convert(BaseAdapterHelper helper, String item) {
                // Loads the URL as rewritten by ImageHelper.getImage200 rather than the raw item.
                helper.setImageUrl(R.id.item_img, ImageHelper.getImage200(item));
            }
        };
        // Forces each cell's height to the value computed above, which the lambda captures.
        mAdapter.setiAutoView(view -> view.getLayoutParams().height = height);

        layoutGridViewImages.setOnItemClickListener((parent, view, position, id) -> {
            // Passes the adapter's whole list and the tapped position, so the viewer can page
            // through all images of this case. mContext must be an Activity.
            ShowBigImageActivity.showActivity((Activity) mContext, view, new ShowImageParams(mAdapter.getData(), position));
        });
        layoutGridViewImages.setAdapter(mAdapter);
        // The grid stays hidden until setData receives at least one image.
        layoutGridViewImages.setVisibility(GONE);
    }

    private QuickAdapter<String> mAdapter;

    public void setData(String title, String content, List<String> images) {
        layout_tv_case_title.setText(title);
        layoutTvContent.setText(StringUtils.SafeString(content));

        // Clearing first keeps a previous entry's images from staying when the view is reused. A
        // null or empty list adds nothing and does not change the grid's visibility.
        mAdapter.clear();
        if (images != null && images.size() > 0) {
            layoutGridViewImages.setVisibility(VISIBLE);
            mAdapter.addAll(images);
        }
    }

    /**
     * The argument goes straight to setTextColor, so it must be a color value, not a resource id.
     */
    public void setContentTextColor(int colorRes) {
        layoutTvContent.setTextColor(colorRes);
    }

    public void showTooltip(View.OnClickListener listener) {
        layoutNotify.setVisibility(VISIBLE);
        layoutNotify.setOnClickListener(listener);
    }

    public void setContentClick(View.OnClickListener listener) {
        // Wraps the listener in NoDoubleClickListener, which calls it from onNoDoubleClick.
        layoutTvContent.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                listener.onClick(v);
            }
        });
    }

    /**
     * Unlike setContentTextColor, this takes a resource id, applied as the line's background.
     */
    public void setLineColor(int colorRes) {
        layout_line_vertical_case.setBackgroundResource(colorRes);
    }
}
