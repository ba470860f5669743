/*
 * List container that pairs a pull-to-refresh ListView with an empty-state panel. Style attributes
 * read in init set the empty-state icon, text and text color, the divider height, and whether
 * pulling is enabled. initView then applies these to the inflated views. Callers fill the list
 * through getListView and toggle the panel with showNullView and hideNullView.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.brabelor.library.R;

public class NormalListView extends RelativeLayout {

    private Context mContext;

    private PullToRefreshListView layout_pull_listView;
    private RelativeLayout layout_no_data;
    private ImageView layout_img_no_data;
    private TextView layout_tv_no_data;
    private ListView mListView;

    private int mListRefreshType;
    private Drawable mListNullIcon;
    /**
     * Default used when the listNullColor attribute is absent. As a field initializer it runs
     * after the superclass constructor and before init.
     */
    private int mListNullColor = getResources().getColor(R.color.color_font_light_gray);
    private float mListDiverHeight;
    private String mListNullTooltip;

    public NormalListView(Context context) {
        super(context);

        init(context, null, 0);
    }

    public NormalListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs, 0);
    }

    public NormalListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        mContext = context;

        // With null attrs, as from the one-argument constructor, every read below returns its
        // default.
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.NormalListView, defStyle, 0);
        mListNullTooltip = a.getString(R.styleable.NormalListView_listNullTooltip);
        mListNullIcon = a.getDrawable(R.styleable.NormalListView_listNullIcon);
        mListNullColor = a.getColor(R.styleable.NormalListView_listNullColor, mListNullColor);
        // The default of 0 disables pulling; any other value enables pulling from both ends.
        mListRefreshType = a.getInt(R.styleable.NormalListView_listRefreshType, 0);
        mListDiverHeight = a.getDimension(R.styleable.NormalListView_listDiverHeight, 0);
        // Values are copied out before recycle, because the array must not be used after it.
        a.recycle();

        LayoutInflater.from(mContext).inflate(R.layout.layout_normal_list_view, this);

        initView();
    }

    private void initView() {
        layout_pull_listView = (PullToRefreshListView) findViewById(R.id.layout_pull_listView);
        layout_no_data = (RelativeLayout) findViewById(R.id.layout_no_data);
        layout_img_no_data = (ImageView) findViewById(R.id.layout_img_no_data);
        layout_tv_no_data = (TextView) findViewById(R.id.layout_tv_no_data);

        mListView = layout_pull_listView.getRefreshableView();
        mListView.setSelector(android.R.color.transparent);
        mListView.setDivider(getResources().getDrawable(android.R.color.transparent));
        // The divider is transparent, so its height acts as blank spacing between rows. The float
        // dimension is truncated to int, so 10.7 becomes 10.
        mListView.setDividerHeight((int) mListDiverHeight);

        // An empty click listener makes the panel clickable, so taps on it are consumed and do not
        // reach the list behind it.
        layout_no_data.setOnClickListener((v) -> {
        });

        //设置默认数据
        if (mListNullIcon != null)
            layout_img_no_data.setImageDrawable(mListNullIcon);
        if (!TextUtils.isEmpty(mListNullTooltip))
            layout_tv_no_data.setText(mListNullTooltip);

        layout_tv_no_data.setTextColor(mListNullColor);

        layout_pull_listView.setMode(mListRefreshType == 0 ? PullToRefreshBase.Mode.DISABLED : PullToRefreshBase.Mode.BOTH);
    }

    public void setNullView(int resId, String nullTooltip) {
        // Non-positive ids and empty text leave the current icon and tooltip unchanged.
        if (resId > 0)
            layout_img_no_data.setImageResource(resId);
        if (!TextUtils.isEmpty(nullTooltip))
            layout_tv_no_data.setText(nullTooltip);
    }

    public ListView getListView() {
        return mListView;
    }

    public void showNullView() {
        layout_no_data.setVisibility(VISIBLE);
    }

    public void hideNullView() {
        layout_no_data.setVisibility(GONE);
    }
}
