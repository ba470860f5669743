/*
 * Builds a settings-style row from layout_text_image_right with a left icon and title, a right
 * value or hint, a right icon, two red dots, a left text marker and an unread-count badge. init
 * reads the NormalTextImageRightView XML attributes into fields, scales every size through
 * AutoUtils.getPercentWidthSize so design values become pixels for the current screen width,
 * inflates the layout into this view, and calls initView to bind the children and apply those
 * fields. Every public setter and getter after that works directly on the bound child views, so
 * they can only be used once a constructor has finished. NormalTextImageInfo is a plain holder for
 * the four values that the public initView overload takes.
 */
package com.ag.controls.normalview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.controls.R;
import com.zhy.autolayout.utils.AutoUtils;

public class NormalTextImageRightView extends RelativeLayout {

    private RelativeLayout layout_text_image_root;
    private View layout_blank_left;
    private View layout_blank_right;
    private ImageView layout_img_icon;// 左边图片
    private TextView layout_tv_left_title;// 左边标签
    private TextView layout_tv_right_value;// 右边内容文本
    private TextView layout_tv_right_hint;// 右边提示文本
    private ImageView layout_img_right;// 右边文本框图标
    private ImageView layout_img_red;// 左边标签的红点
    private TextView layout_tv_red;// 左边标签的红点
    private TextView layout_tv_right_red;// 右边标签的红点
    private ImageView layout_img_red_right;// 右边标签的红点
    private RelativeLayout layout_right_content;// 右边内容view

    private LinearLayout layout_blank_view;

    /**
     * Design-size defaults. init first overwrites them with attribute values and then with their
     * scaled pixel sizes, so after init they hold pixels; mRightValueSize has no attribute and
     * always starts from 18.
     */
    private int mLeftTitleSize = 18, mRightValueSize = 18;
    /**
     * Left icon size and its gap to the title, the side of the square right icon, and the widths
     * of the blank spacers at each end of the row, all converted from design units to pixels in
     * the same way as above.
     */
    private int mLeftImageWidth = 24, mLeftImageHeight = 24, mLeftImageMarginRight = 6, mRightImageWH = 24, mTextImageMarginLeft = 20, mTextImageMarginRight = 12;
    private Context mContext;
    /**
     * mGravity holds a Gravity constant that decides the horizontal placement of the right value;
     * the two colors are resolved color ints.
     */
    private int mLeftColor, mRightColor, mGravity;

    private String leftTitle;
    private String rightValue;
    private String rightHint;

    private Drawable mTextImageBackground;
    private Drawable leftIcon;
    private Drawable rightIcon;

    /**
     * Both visibility fields hold ints that are passed straight to setVisibility;
     * mRightRedTextCount is the badge number, which is shown only when it is above zero.
     */
    private int mRightImageVisible, mRightImageRedVisible, mRightRedTextCount;// 右边图标是否可见

    private LayoutInflater mLayoutInflater;

    public NormalTextImageRightView(Context context) {
        super(context);
        init(context, null);
    }

    public NormalTextImageRightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NormalTextImageRightView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Routes through the two-argument constructor, so defStyleAttr is not used.
        this(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.mContext = context;
        // attrs is null for the one-argument constructor, in which case the values come only from
        // the theme or from the defaults given below.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NormalTextImageRightView);
        mTextImageBackground = a.getDrawable(R.styleable.NormalTextImageRightView_textImageBackground);
        mLeftImageWidth = a.getInt(R.styleable.NormalTextImageRightView_leftImageWidth, mLeftImageWidth);
        mLeftImageHeight = a.getInt(R.styleable.NormalTextImageRightView_leftImageHeight, mLeftImageHeight);
        mLeftImageMarginRight = a.getInt(R.styleable.NormalTextImageRightView_leftImageMarginRight, mLeftImageMarginRight);
        leftIcon = a.getDrawable(R.styleable.NormalTextImageRightView_leftImageIcon);
        rightIcon = a.getDrawable(R.styleable.NormalTextImageRightView_rightImageIcon);
        leftTitle = a.getString(R.styleable.NormalTextImageRightView_leftTitle);
        rightValue = a.getString(R.styleable.NormalTextImageRightView_rightValue);
        rightHint = a.getString(R.styleable.NormalTextImageRightView_rightHint);
        // Integer attributes are read with getInt, so sizes are plain numbers in design units
        // rather than dimensions; the gravity default is Gravity.RIGHT.
        mGravity = a.getInt(R.styleable.NormalTextImageRightView_textGravity, Gravity.RIGHT);
        mRightImageVisible = a.getInt(R.styleable.NormalTextImageRightView_rightImageVisible, View.VISIBLE);
        mLeftColor = a.getColor(R.styleable.NormalTextImageRightView_leftColor, getResources().getColor(android.R.color.black));
        mRightColor = a.getColor(R.styleable.NormalTextImageRightView_rightColor, getResources().getColor(R.color.color_font_light_gray));
        mRightImageRedVisible = a.getInt(R.styleable.NormalTextImageRightView_rightImageRedVisible, View.GONE);
        mRightRedTextCount = a.getInt(R.styleable.NormalTextImageRightView_rightRedTextCount, 0);
        mLeftTitleSize = a.getInt(R.styleable.NormalTextImageRightView_leftTextSize, mLeftTitleSize);
        mRightImageWH = a.getInt(R.styleable.NormalTextImageRightView_rightImageWH, mRightImageWH);
        mTextImageMarginLeft = a.getInt(R.styleable.NormalTextImageRightView_textImageMarginLeft, mTextImageMarginLeft);
        mTextImageMarginRight = a.getInt(R.styleable.NormalTextImageRightView_textImageMarginRight, mTextImageMarginRight);
        // All values have already been copied into fields, so the TypedArray is recycled before
        // the views are built.
        a.recycle();

        // Scales each design value by screen width; the results are later used as px layout sizes
        // and px text sizes.
        mLeftImageWidth = AutoUtils.getPercentWidthSize(mLeftImageWidth);
        mLeftImageHeight = AutoUtils.getPercentWidthSize(mLeftImageHeight);
        mLeftImageMarginRight = AutoUtils.getPercentWidthSize(mLeftImageMarginRight);
        mLeftTitleSize = AutoUtils.getPercentWidthSize(mLeftTitleSize);
        mRightValueSize = AutoUtils.getPercentWidthSize(mRightValueSize);
        mRightImageWH = AutoUtils.getPercentWidthSize(mRightImageWH);
        mTextImageMarginLeft = AutoUtils.getPercentWidthSize(mTextImageMarginLeft);
        mTextImageMarginRight = AutoUtils.getPercentWidthSize(mTextImageMarginRight);

        mLayoutInflater = LayoutInflater.from(mContext);
        // Inflating with this as root attaches the layout's views as children of this
        // RelativeLayout, which is what lets initView find them with findViewById.
        mLayoutInflater.inflate(R.layout.layout_text_image_right, this);
        initView();
    }

    private void initView() {
        layout_text_image_root = (RelativeLayout) findViewById(R.id.layout_text_image_root);
        layout_blank_left = findViewById(R.id.layout_blank_left);
        layout_blank_right = findViewById(R.id.layout_blank_right);
        layout_img_icon = (ImageView) findViewById(R.id.layout_img_icon);
        layout_tv_left_title = (TextView) findViewById(R.id.layout_tv_left_title);
        layout_tv_right_value = (TextView) findViewById(R.id.layout_tv_right_value);
        layout_tv_right_hint = (TextView) findViewById(R.id.layout_tv_right_hint);
        layout_img_right = (ImageView) findViewById(R.id.layout_img_right);
        layout_img_red = (ImageView) findViewById(R.id.layout_img_red);
        layout_tv_red = (TextView) findViewById(R.id.layout_tv_red);
        layout_tv_right_red = (TextView) findViewById(R.id.layout_tv_right_red);
        layout_img_red_right = (ImageView) findViewById(R.id.layout_img_red_right);
        layout_right_content = (RelativeLayout) findViewById(R.id.layout_right_content);
        layout_blank_view = (LinearLayout) findViewById(R.id.layout_blank_view);

        // Fixed design sizes for the red dots, the right padding and the unread badge, each
        // converted to pixels once here.
        int tv_red_width_height = AutoUtils.getPercentWidthSize(8);
        int tv_red_margin_value = AutoUtils.getPercentWidthSize(3);
        int tv_right_padding = AutoUtils.getPercentWidthSize(6);
        int tv_right_red_text_size = AutoUtils.getPercentWidthSize(12);
        int tv_right_red_root_size = AutoUtils.getPercentWidthSize(20);
        AutoUtils.getPercentWidthSize(24);

        // The inner root's height is fixed at 56 design units, whatever height the XML gives this
        // view.
        layout_text_image_root.getLayoutParams().height = AutoUtils.getPercentWidthSize(56);

        // The spacer widths create the row's left and right insets.
        layout_blank_left.getLayoutParams().width = mTextImageMarginLeft;
        layout_blank_right.getLayoutParams().width = mTextImageMarginRight;

        // COMPLEX_UNIT_PX is needed because these sizes are already scaled pixels; the default sp
        // unit would scale them a second time by the font scale.
        layout_tv_left_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, mLeftTitleSize);
        layout_tv_right_value.setTextSize(TypedValue.COMPLEX_UNIT_PX, mRightValueSize);
        layout_tv_right_hint.setTextSize(TypedValue.COMPLEX_UNIT_PX, mRightValueSize);
        layout_tv_right_red.getLayoutParams().width = tv_right_red_root_size;
        layout_tv_right_red.getLayoutParams().height = tv_right_red_root_size;
        layout_tv_right_red.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv_right_red_text_size);

        // The layout's own background is replaced only when the attribute is set.
        if (mTextImageBackground != null) {
            layout_text_image_root.setBackgroundDrawable(mTextImageBackground);
        }
        // The right content block gets fixed horizontal margins, and the params are reassigned so
        // the change is applied.
        RelativeLayout.LayoutParams right_content_params = (RelativeLayout.LayoutParams) layout_right_content
                .getLayoutParams();
        right_content_params.leftMargin = tv_right_red_text_size;
        right_content_params.rightMargin = tv_right_padding;
        layout_right_content.setLayoutParams(right_content_params);

        // The left and right red dots share one square size and a small margin on their outer
        // side.
        RelativeLayout.LayoutParams red_left_params = (RelativeLayout.LayoutParams) layout_img_red
                .getLayoutParams();
        red_left_params.width = tv_red_width_height;
        red_left_params.height = tv_red_width_height;
        red_left_params.leftMargin = tv_red_margin_value;
        layout_img_red.setLayoutParams(red_left_params);

        RelativeLayout.LayoutParams red_right_params = (RelativeLayout.LayoutParams) layout_img_red_right
                .getLayoutParams();
        red_right_params.width = tv_red_width_height;
        red_right_params.height = tv_red_width_height;
        red_right_params.rightMargin = tv_red_margin_value;
        layout_img_red_right.setLayoutParams(red_right_params);

        // These params are edited in place without setLayoutParams; the values take effect when
        // the view is first laid out.
        RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) layout_img_right
                .getLayoutParams();
        imageParams.width = mRightImageWH;
        imageParams.height = mRightImageWH;

        // The left icon gets its size and margin only when an icon attribute is given; otherwise
        // it keeps the layout's own size and visibility.
        if (leftIcon != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout_img_icon
                    .getLayoutParams();
            layoutParams.width = mLeftImageWidth;
            layoutParams.height = mLeftImageHeight;
            layoutParams.rightMargin = mLeftImageMarginRight;
            layout_img_icon.setLayoutParams(layoutParams);
            layout_img_icon.setVisibility(View.VISIBLE);
            layout_img_icon.setImageDrawable(leftIcon);
        }

        // This shows the right icon, but the later setVisibility(mRightImageVisible) call
        // overrides it, so the rightImageVisible attribute decides the final state.
        if (rightIcon != null) {
            layout_img_right.setVisibility(View.VISIBLE);
            layout_img_right.setImageDrawable(rightIcon);
        }

        // An empty or missing attribute string leaves the layout's own text untouched.
        if (!TextUtils.isEmpty(leftTitle)) {
            layout_tv_left_title.setText(leftTitle);
        }
        if (!TextUtils.isEmpty(rightHint)) {
            layout_tv_right_hint.setText(rightHint);
        }
        if (!TextUtils.isEmpty(rightValue)) {
            layout_tv_right_value.setText(rightValue);
        }
        // Applies the badge count from XML; setUnReadCount hides the badge for zero.
        setUnReadCount(mRightRedTextCount);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout_tv_right_value
                .getLayoutParams();// 右边内容组件
        // removeRule exists only from API 17, so the right alignment that comes from the layout is
        // cleared only on those versions before the new rule is added.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
        // Only an exact Gravity.LEFT or Gravity.CENTER changes the alignment. Anything else,
        // including the default Gravity.RIGHT, START, or a combined value such as
        // CENTER_VERTICAL|LEFT, aligns the value to the right.
        if (mGravity == Gravity.LEFT) {
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else if (mGravity == Gravity.CENTER) {
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else {
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }

        // 设置右边红点是否显示
        layout_img_red_right.setVisibility(mRightImageRedVisible);
        // 设置右边图标是否显示
        layout_img_right.setVisibility(mRightImageVisible);
        // 设置左边标题的颜色
        layout_tv_left_title.setTextColor(mLeftColor);
        // 设置右边内容的颜色
        layout_tv_right_value.setTextColor(mRightColor);

        layout_tv_right_hint.setTextColor(mRightColor);

    }

    /**
     * 初始化该控件
     *
     * @param leftImgRes   左侧图标
     * @param leftTitle    左侧标题
     * @param rightContent 右侧内容
     * @param rightImgRes  右侧图标
     */
    public void initView(int leftImgRes, String leftTitle, String rightContent, int rightImgRes, OnClickListener onClickListener) {
        // Resource ids of 0 or below are skipped, so callers can pass 0 to keep the current icon.
        // Empty strings likewise keep the current text, and a null listener leaves any existing
        // click listener on the root in place.
        if (leftImgRes > 0)
            layout_img_icon.setImageResource(leftImgRes);
        if (rightImgRes > 0)
            layout_img_right.setImageResource(rightImgRes);
        if (!TextUtils.isEmpty(leftTitle))
            layout_tv_left_title.setText(leftTitle);
        if (!TextUtils.isEmpty(rightContent))
            layout_tv_right_value.setText(rightContent);
        if (onClickListener != null)
            layout_text_image_root.setOnClickListener(onClickListener);
    }

    public void hideRightIcon() {
        // Uses GONE, so the icon also gives up its space in the row.
        if (layout_img_right != null) {
            layout_img_right.setVisibility(View.GONE);
        }
    }

    /**
     * setting normal textImageView background
     *
     * @param resId res
     */
    public void setRightBackground(int resId) {
        layout_text_image_root.setBackgroundResource(resId);
    }

    public void setRightRootHeight(int height) {
        // Returns without effect when the root is not bound. The height is written into the
        // existing params and is taken as pixels, not scaled.
        if (layout_text_image_root == null)
            return;
        layout_text_image_root.getLayoutParams().height = height;
    }

    /**
     * 设置左边Icon的图标
     */
    public void setLeftIcon(int resId) {
        // An id of 0 or below leaves the icon unchanged.
        if (resId > 0) {
            layout_img_icon.setImageResource(resId);
        }
    }

    public void setLeftTitle(String title) {
        if (!TextUtils.isEmpty(title))
            layout_tv_left_title.setText(title);
    }

    public void setLeftHtml(String title) {
        // Same as setLeftTitle, but the string is parsed as HTML markup by Html.fromHtml.
        if (!TextUtils.isEmpty(title))
            layout_tv_left_title.setText(Html.fromHtml(title));
    }

    /**
     * 设置右侧内容
     */
    public void setRightValue(String value) {
        // Null becomes empty so the hint logic sees a single case: an empty value shows the hint.
        // For example, setRightValue(null) shows the hint and clears the value, while
        // setRightValue("5") hides the hint.
        if (TextUtils.isEmpty(value))
            value = "";
        layout_tv_right_hint.setVisibility(TextUtils.isEmpty(value) ? View.VISIBLE : View.GONE);
        layout_tv_right_value.setText(value);
    }

    public void setRightImageIcon(int res) {
        // Unlike setLeftIcon, there is no id check here, and the icon is forced visible even if
        // the attribute or hideRightIcon hid it.
        layout_img_right.setImageResource(res);
        layout_img_right.setVisibility(VISIBLE);
    }

    /**
     * 设置右侧内容
     */
    public void setRightHtml(String value) {
        // Empty input leaves the previous value in place, unlike setRightValue, which clears it;
        // hint visibility is not changed.
        if (!TextUtils.isEmpty(value))
            layout_tv_right_value.setText(Html.fromHtml(value));
    }

    /**
     * set type text color
     *
     * @param color
     */
    public void setRightTextColor(int color) {
        // Only the value text changes color; the hint keeps the color set in initView.
        layout_tv_right_value.setTextColor(color);
    }

    /**
     * 控制子View左侧小红点是否显示
     */
    public void setImageRed(boolean isShowRed) {
        layout_img_red.setVisibility(isShowRed ? View.VISIBLE : View.GONE);
    }

    public void showImageRed() {
        layout_img_red.setVisibility(View.VISIBLE);
    }

    public void hideImageRed() {
        layout_img_red.setVisibility(View.GONE);
    }

    /**
     * 设置左侧小红点显示值
     */
    public void setTextRed(String value) {
        // Sets the text of the left text marker without changing its visibility;
        // setTextRed(boolean) controls whether it shows.
        layout_tv_red.setText(value);
    }

    /**
     * 控制子View左侧文字红点是显示
     */
    public void setTextRed(boolean isShowRed) {
        layout_tv_red.setVisibility(isShowRed ? View.VISIBLE : View.GONE);
    }

    public void hideTextRed() {
        layout_tv_red.setVisibility(View.GONE);
    }

    /**
     * 设置左侧小红点大小
     */
    public void setTextRedSize(float value) {
        // The value is taken as raw pixels and is not scaled through AutoUtils.
        layout_tv_red.setTextSize(TypedValue.COMPLEX_UNIT_PX, value);
    }

    public void clearRightValue() {
        // Clears the value without showing the hint, unlike setRightValue("").
        layout_tv_right_value.setText("");
    }

    /**
     * 获取右侧显示值
     */
    public String getRightValue() {
        // The result is trimmed, so "  12 " is returned as "12", and a value made only of spaces
        // returns an empty string.
        return layout_tv_right_value.getText().toString().trim();
    }

    public void setUnReadCount(int count) {
        // Stores the count so the field always reflects the last value set. For example, 3 shows
        // the badge with "3", while 0 or any negative number hides it; no cap is applied, so large
        // counts are shown in full.
        mRightRedTextCount = count;
        if (mRightRedTextCount > 0) {
            layout_tv_right_red.setVisibility(View.VISIBLE);
            layout_tv_right_red.setText(String.valueOf(mRightRedTextCount));
        } else {
            layout_tv_right_red.setVisibility(View.GONE);
        }
    }

    public ImageView getLayoutImgIcon() {
        return layout_img_icon;
    }

    /**
     * Returns the LinearLayout bound from layout_blank_view, for callers that change its content
     * directly.
     */
    public LinearLayout getBlankView() {
        return layout_blank_view;
    }

    /**
     * Plain data holder whose four fields match the icon and text arguments of initView(int,
     * String, String, int, OnClickListener); it does no validation.
     */
    public static class NormalTextImageInfo {
        public int leftIcon;
        public String leftTitle;
        public String rightValue;
        public int rightIcon;

        public NormalTextImageInfo(int leftIcon, String leftTitle, String rightValue, int rightIcon) {
            this.leftIcon = leftIcon;
            this.leftTitle = leftTitle;
            this.rightValue = rightValue;
            this.rightIcon = rightIcon;
        }
    }

    public TextView getRightValueTextView() {
        return layout_tv_right_value;
    }

    /**
     * Returns the left title TextView, the same view that setLeftTitle and setLeftHtml write to.
     */
    public TextView getRightTitleTextView() {
        return layout_tv_left_title;
    }

}
