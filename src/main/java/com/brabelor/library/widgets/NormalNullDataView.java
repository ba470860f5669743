/*
 * Empty-state panel with an image, a title, two optional buttons and an optional link-style text.
 * The initial image and title come from style attributes. The panel starts hidden and appears only
 * through showNullDataView. Setters change the content, and the button and recommend setters also
 * make their views visible and install click handlers.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.listener.NoDoubleClickListener;
import com.brabelor.library.R;

public class NormalNullDataView extends RelativeLayout {

    private Context mContext;

    private RelativeLayout layout_null_data_view_root;
    private ImageView layout_img_no_data;
    private TextView layout_tv_no_data, layout_tv_recommend;
    private Button layout_btn_no_data, layout_btn_2;

    private Drawable mNullDataImage;
    private String mNullDataTitle;

    public NormalNullDataView(Context context) {
        super(context);

        init(context, null, 0);
    }

    public NormalNullDataView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs, 0);
    }

    public NormalNullDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        mContext = context;

        // Reads the image and title attributes; with null attrs both come back null and the
        // layout's own content stays.
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.NormalNullDataView, defStyle, 0);
        mNullDataImage = a.getDrawable(R.styleable.NormalNullDataView_nullDataImage);
        mNullDataTitle = a.getString(R.styleable.NormalNullDataView_nullDataTitle);
        a.recycle();

        LayoutInflater.from(mContext).inflate(R.layout.layout_normal_null_data_view, this);

        initView();
    }

    private void initView() {
        layout_null_data_view_root = (RelativeLayout) findViewById(R.id.layout_null_data_view_root);
        layout_img_no_data = (ImageView) findViewById(R.id.layout_img_no_data);
        layout_tv_no_data = (TextView) findViewById(R.id.layout_tv_no_data);
        layout_btn_no_data = (Button) findViewById(R.id.layout_btn_no_data);
        layout_btn_2 = (Button) findViewById(R.id.layout_btn_2);
        layout_tv_recommend = findViewById(R.id.layout_tv_recommend);

        //设置默认数据
        if (mNullDataImage != null)
            layout_img_no_data.setImageDrawable(mNullDataImage);
        if (!TextUtils.isEmpty(mNullDataTitle))
            layout_tv_no_data.setText(mNullDataTitle);

        // Every instance starts hidden, whatever attributes were given.
        hideNullDataView();
    }

    public void setNullViewData(String nullTooltip, int resId) {
        // The image is always set from resId, while setNullDataTitle ignores an empty title.
        setNullDataImage(resId);
        setNullDataTitle(nullTooltip);
    }

    public void setNullDataTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            layout_tv_no_data.setText(title);
        }
    }

    public void setNullDataImage(int resId) {
        layout_img_no_data.setImageResource(resId);
    }

    public void setNullDataButton(String buttonText, OnClickListener listener) {
        // Returns without any change if the text is empty or the listener is null, so the button
        // keeps its previous state. Otherwise the button is shown and taps go through
        // NoDoubleClickListener.
        if (TextUtils.isEmpty(buttonText) || listener == null) return;

        layout_btn_no_data.setVisibility(VISIBLE);
        layout_btn_no_data.setText(buttonText);
        layout_btn_no_data.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                listener.onClick(v);
            }
        });
    }

    public void setButton2View(String buttonText, OnClickListener listener) {
        // Same rules as setNullDataButton, applied to the second button.
        if (TextUtils.isEmpty(buttonText) || listener == null) return;

        layout_btn_2.setVisibility(VISIBLE);
        layout_btn_2.setText(buttonText);
        layout_btn_2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                listener.onClick(v);
            }
        });
    }

    public void setNullDataTitleGravity(int gravity) {
        layout_tv_no_data.setGravity(gravity);
    }

    public void hideNullDataButton() {
        // Only visibility changes; the text and listener stay, so showNullDataButton brings back
        // the last configured button.
        layout_btn_no_data.setVisibility(GONE);
    }

    public void showNullDataButton() {
        layout_btn_no_data.setVisibility(VISIBLE);
    }

    public void hideButton2() {
        layout_btn_2.setVisibility(GONE);
    }

    public void showButton2() {
        layout_btn_2.setVisibility(VISIBLE);
    }

    public void showNullDataView() {
        layout_null_data_view_root.setVisibility(VISIBLE);
    }

    /**
     * Hides the whole root, including the buttons and recommend text, without clearing their
     * content.
     */
    public void hideNullDataView() {
        layout_null_data_view_root.setVisibility(GONE);
    }

    public void setRecommendTextView(String text, OnClickListener listener) {
        // setFlags replaces all paint flags with underline plus anti-aliasing. The text and
        // listener are set without any null or empty check.
        layout_tv_recommend.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//下划线
        layout_tv_recommend.setVisibility(VISIBLE);
        layout_tv_recommend.setText(text);
        layout_tv_recommend.setOnClickListener(listener);
    }

    public void setRecommendTextView2(String text, OnClickListener listener) {
        // Leaves the paint flags untouched, so an underline set earlier by setRecommendTextView on
        // this view remains.
        layout_tv_recommend.setVisibility(VISIBLE);
        layout_tv_recommend.setText(text);
        layout_tv_recommend.setOnClickListener(listener);
    }
}
