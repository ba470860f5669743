/*
 * Builds every part of the bar in code in initViews, then fills the parts from XML attributes; the
 * public setters change them later. The right-hand parts and the drop-down mark start hidden, and
 * a setter that puts an image or text on one also shows it, while the back image starts visible
 * with a default icon. Height is fixed at 48dp unless the parent gives an exact height, and all
 * sizes go through dp() with the density captured once in the constructor.
 */
package com.ag.controls.normalview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.controls.R;

/**
 * The screens' title bar: a back image on the left, the title in the middle (with an optional
 * drop-down mark beside it), and on the right up to two images and a text button. Images, texts
 * and click listeners are set by the screen; parts that are not set stay hidden.
 */
public class NormalTitleView extends RelativeLayout {

    /**
     * Screen density read once; dp() multiplies by it, so it must be set before initViews runs.
     */
    private final float mDensity;

    private ImageView mLeftImage;
    private TextView mTitleText;
    private ImageView mImageDot;
    private ImageView mRightImage;
    private ImageView mRightImage2;
    private TextView mRightText;
    private View mBottomLine;

    public NormalTitleView(Context context) {
        this(context, null);
    }

    public NormalTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NormalTitleView, defStyleAttr, 0);
        String titleName = a.getString(R.styleable.NormalTitleView_titleName);
        int titleColor = a.getColor(R.styleable.NormalTitleView_titleColor, Color.parseColor("#333333"));
        Drawable background = a.getDrawable(R.styleable.NormalTitleView_titleBackground);
        Drawable leftIcon = a.getDrawable(R.styleable.NormalTitleView_titleLeftIcon);
        Drawable rightIcon = a.getDrawable(R.styleable.NormalTitleView_titleRightIcon);
        Drawable rightIcon2 = a.getDrawable(R.styleable.NormalTitleView_titleRightIcon2);
        String rightText = a.getString(R.styleable.NormalTitleView_titleRightText);
        // The right text defaults to the title colour, so setting only titleColor recolours both.
        int rightColor = a.getColor(R.styleable.NormalTitleView_titleRightColor, titleColor);
        boolean bottomLineVisible = a.getBoolean(R.styleable.NormalTitleView_titleBottomLineVisible, true);
        a.recycle();

        // A titleBackground attribute wins; otherwise a background the superclass already set from
        // the view's attributes or style is kept, and white is used only when there is none.
        if (background != null) {
            setBackground(background);
        } else if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        setMinimumHeight(dp(48));
        // The child views must exist before the attribute values below are applied to them.
        initViews(context, titleColor, rightColor);

        // The back image is always shown at start, with the library's back icon when titleLeftIcon
        // is absent.
        mLeftImage.setImageDrawable(leftIcon != null ? leftIcon : getResources().getDrawable(R.mipmap.navigationbar_back_g));
        // An empty or missing titleName leaves the title blank.
        if (!TextUtils.isEmpty(titleName)) {
            mTitleText.setText(titleName);
        }
        if (rightIcon != null) {
            mRightImage.setImageDrawable(rightIcon);
            mRightImage.setVisibility(VISIBLE);
        }
        if (rightIcon2 != null) {
            mRightImage2.setImageDrawable(rightIcon2);
            mRightImage2.setVisibility(VISIBLE);
        }
        if (!TextUtils.isEmpty(rightText)) {
            mRightText.setText(rightText);
            mRightText.setVisibility(VISIBLE);
        }
        mBottomLine.setVisibility(bottomLineVisible ? VISIBLE : GONE);
    }

    private void initViews(Context context, int titleColor, int rightColor) {
        int padding = dp(12);

        mLeftImage = new ImageView(context);
        mLeftImage.setId(View.generateViewId());
        mLeftImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        mLeftImage.setPadding(padding, padding, padding, padding);
        LayoutParams leftParams = new LayoutParams(dp(48), LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(mLeftImage, leftParams);

        mTitleText = new TextView(context);
        // The title needs an id because the drop-down mark is laid out RIGHT_OF it.
        mTitleText.setId(View.generateViewId());
        mTitleText.setTextColor(titleColor);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitleText.setSingleLine(true);
        mTitleText.setEllipsize(TextUtils.TruncateAt.END);
        mTitleText.setGravity(Gravity.CENTER);
        // Keeps a long title clear of the buttons on both sides.
        mTitleText.setMaxWidth(Math.round(context.getResources().getDisplayMetrics().widthPixels * 0.6f));
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(mTitleText, titleParams);

        mImageDot = new ImageView(context);
        mImageDot.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Less padding on the left keeps the mark close to the title text.
        mImageDot.setPadding(dp(4), dp(8), dp(8), dp(8));
        mImageDot.setImageResource(R.mipmap.more_tri);
        mImageDot.setVisibility(GONE);
        LayoutParams dotParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        dotParams.addRule(RIGHT_OF, mTitleText.getId());
        dotParams.addRule(CENTER_VERTICAL);
        addView(mImageDot, dotParams);

        // The right-hand parts share one horizontal row pinned to the right edge, so GONE parts
        // collapse and the visible ones close up against the edge.
        LinearLayout rightLayout = new LinearLayout(context);
        rightLayout.setOrientation(LinearLayout.HORIZONTAL);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(rightLayout, rightParams);

        // Adding order sets the left-to-right order: the second image, then the first, then the
        // text at the far right.
        mRightImage2 = newRightImage(context, padding);
        rightLayout.addView(mRightImage2, new LinearLayout.LayoutParams(dp(44), LinearLayout.LayoutParams.MATCH_PARENT));
        mRightImage = newRightImage(context, padding);
        rightLayout.addView(mRightImage, new LinearLayout.LayoutParams(dp(44), LinearLayout.LayoutParams.MATCH_PARENT));

        mRightText = new TextView(context);
        mRightText.setTextColor(rightColor);
        mRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mRightText.setSingleLine(true);
        mRightText.setGravity(Gravity.CENTER);
        mRightText.setPadding(padding, 0, padding, 0);
        mRightText.setVisibility(GONE);
        rightLayout.addView(mRightText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        mBottomLine = new View(context);
        mBottomLine.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // At least one pixel tall: at density 0.75, dp(0.5f) rounds 0.375 to 0, and the max lifts
        // it to 1.
        LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f)));
        lineParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(mBottomLine, lineParams);
    }

    /**
     * Right images start hidden and get half the horizontal padding: with padding 12dp, 6dp on
     * each side and 12dp top and bottom inside their 44dp slots.
     */
    private ImageView newRightImage(Context context, int padding) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setPadding(padding / 2, padding, padding / 2, padding);
        imageView.setVisibility(GONE);
        return imageView;
    }

    /** A bar of its own height unless the layout gives an exact one. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any AT_MOST or UNSPECIFIED height, such as from wrap_content, becomes exactly 48dp,
        // which is 144 pixels at density 3.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(48), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Rounds to the nearest pixel, e.g. dp(48) at density 2.625 gives 126.
     */
    private int dp(float value) {
        return Math.round(value * mDensity);
    }

    // ---- title ----

    public void setTitleName(String title) {
        mTitleText.setText(title);
    }

    public void setTitleBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    // ---- left (back) image ----

    public void setLeftImage(int resId) {
        // Also shows the image again after hideLeftImage.
        mLeftImage.setImageResource(resId);
        mLeftImage.setVisibility(VISIBLE);
    }

    public void setLeftImageClick(OnClickListener listener) {
        mLeftImage.setOnClickListener(listener);
    }

    public void showLeftImage() {
        mLeftImage.setVisibility(VISIBLE);
    }

    public void hideLeftImage() {
        mLeftImage.setVisibility(GONE);
    }

    // ---- right images ----

    public void setRightImage(int resId) {
        mRightImage.setImageResource(resId);
        mRightImage.setVisibility(VISIBLE);
    }

    /**
     * Sets the image, makes it visible and attaches the listener in one call.
     */
    public void setRightImage(int resId, OnClickListener listener) {
        setRightImage(resId);
        setRightImageClick(listener);
    }

    public void setRightImageClick(OnClickListener listener) {
        mRightImage.setOnClickListener(listener);
    }

    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE.
     */
    public void setRightImageVisible(int visibility) {
        mRightImage.setVisibility(visibility);
    }

    /**
     * Gives callers the view itself for changes the setters don't cover.
     */
    public ImageView getRightImageView() {
        return mRightImage;
    }

    public void setRightImage2(int resId) {
        mRightImage2.setImageResource(resId);
        mRightImage2.setVisibility(VISIBLE);
    }

    /**
     * Like setRightImageClick, but for the second image, which sits left of the first.
     */
    public void setRightImageClick2(OnClickListener listener) {
        mRightImage2.setOnClickListener(listener);
    }

    public ImageView getRightImageView2() {
        return mRightImage2;
    }

    // ---- drop-down mark beside the title ----

    public View getImageDotView() {
        // Only showImageDot makes the mark visible; through this view callers can also hide or
        // restyle it.
        return mImageDot;
    }

    public void showImageDot() {
        mImageDot.setVisibility(VISIBLE);
    }

    public void setImageDotClick(OnClickListener listener) {
        mImageDot.setOnClickListener(listener);
    }

    // ---- right text button ----

    public void setRightText(String text) {
        // Shows the text even when it is empty, unlike the titleRightText attribute, which is
        // applied only when non-empty.
        mRightText.setText(text);
        mRightText.setVisibility(VISIBLE);
    }

    public void setRightText(String text, OnClickListener listener) {
        setRightText(text);
        setRightTextClick(listener);
    }

    public void setRightTextClick(OnClickListener listener) {
        mRightText.setOnClickListener(listener);
    }

    /**
     * Hidden text is GONE, so it frees its space in the right-hand row.
     */
    public void setRightTextVisible(boolean visible) {
        mRightText.setVisibility(visible ? VISIBLE : GONE);
    }

    // ---- bottom line ----

    public void showBottomLine() {
        // Shows the divider again after hideBottomLine or a false titleBottomLineVisible.
        mBottomLine.setVisibility(VISIBLE);
    }

    public void hideBottomLine() {
        mBottomLine.setVisibility(GONE);
    }

}
