/*
 * Builds a row from layout_normal_text_button_view with a title TextView and an optional
 * right-hand button made of an icon and a label. init reads XML attributes into fields and
 * inflates the layout, and initView copies the non-empty values into the child views; later
 * setters change those children directly. The title can be plain text, HTML, or a title followed
 * by a highlighted phrase whose taps go to a caller's listener.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabelor.library.R;
import com.brabelor.library.ui.found.newshare.spannable.SpannableClickable;

/**
 * des:泛用,标题button右加按钮
 */

public class NormalTextButtonView extends RelativeLayout {
    /**
     * 上下文
     */
    private Context mContext;

    /**
     * 标题内容
     */
    private String mTextTitle;
    /**
     * 按钮图标
     */
    private Drawable mButtonImageIcon;
    /**
     * 按钮名字
     */
    private String mButtonName;
    /**
     * 标题位置
     */
    private int mTextGravity;
    /**
     * 右侧按钮是否可见
     */
    private int mRightButtonVisible;

    private TextView layout_tv_tooltip;
    private LinearLayout layout_button_right;
    private ImageView layout_img_icon;
    private TextView layout_tv_name;

    public NormalTextButtonView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public NormalTextButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public NormalTextButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.NormalTextButtonView, defStyleAttr, 0);
        mTextTitle = a.getString(R.styleable.NormalTextButtonView_textTitle);
        mButtonImageIcon = a.getDrawable(R.styleable.NormalTextButtonView_buttonImageIcon);
        mButtonName = a.getString(R.styleable.NormalTextButtonView_buttonName);
        mTextGravity = a.getInt(R.styleable.NormalTextButtonView_titleTextGravity, Gravity.LEFT);
        // The value is read as a raw int and passed straight to setVisibility, so the attribute
        // must hold one of View's visibility constants; when it is absent, the button is visible.
        mRightButtonVisible = a.getInt(R.styleable.NormalTextButtonView_rightButtonVisible, View.VISIBLE);
        a.recycle();
        LayoutInflater.from(mContext).inflate(R.layout.layout_normal_text_button_view, this);
        initView();
    }

    private void initView() {
        layout_tv_tooltip = (TextView) findViewById(R.id.layout_tv_tooltip);
        layout_button_right = (LinearLayout) findViewById(R.id.layout_button_right);
        layout_img_icon = (ImageView) findViewById(R.id.layout_img_icon);
        layout_tv_name = (TextView) findViewById(R.id.layout_tv_name);

        // Missing or empty attribute values leave each child as the layout inflated it.
        if (!TextUtils.isEmpty(mTextTitle)) {
            layout_tv_tooltip.setText(mTextTitle);
        }
        layout_button_right.setVisibility(mRightButtonVisible);
        if (null != mButtonImageIcon) {
            layout_img_icon.setImageDrawable(mButtonImageIcon);
        }
        if (!TextUtils.isEmpty(mButtonName)) {
            layout_tv_name.setText(mButtonName);
        }
    }

    /**
     * 设置标题内容
     *
     * @param text
     */
    public void setTitleText(String text) {
        layout_tv_tooltip.setText(text);
    }

    /**
     * 设置标题内容
     *
     * @param text
     */
    public void setTitleHtml(String text) {
        layout_tv_tooltip.setText(Html.fromHtml(text));
    }

    /**
     * 设置右侧按钮图片和名字
     *
     * @param bg_left
     * @param name
     */
    public void setRightButton(int bg_left, String name) {
        // Makes the button visible again even after hideRightButton or a GONE attribute.
        layout_button_right.setVisibility(VISIBLE);
        layout_img_icon.setImageResource(bg_left);
        layout_tv_name.setText(name);
    }

    /**
     * 只隐藏右侧Button
     */
    public void hideRightButton() {
        layout_button_right.setVisibility(GONE);
    }

    /**
     * 设置标题的位置 居左居中居右
     *
     * @param gravity RelativeLayout的布局规则
     */
    public void setTitleTextGravity(int gravity) {
        // The cast requires the title's layout params to be RelativeLayout.LayoutParams, so the
        // title must sit directly in a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout_tv_tooltip.getLayoutParams();
        // Passing 0 as the anchor removes these two rules, so a new rule is not combined with an
        // earlier centring or left alignment.
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
        // The one-argument form adds gravity as a rule verb with true as its anchor, for example
        // RelativeLayout.CENTER_HORIZONTAL; it is not a Gravity value.
        layoutParams.addRule(gravity);
        layout_tv_tooltip.setLayoutParams(layoutParams);
    }

    /**
     * 设置右侧按钮点击监听
     *
     * @param listener
     */
    public void setRightButtonClick(OnClickListener listener) {
        layout_button_right.setOnClickListener(listener);
    }

    /**
     * 设置Html标题可单点
     *
     * @param textTitle Html标题
     * @param textHot   单点的值
     * @param listener  点击事件
     */
    public void setHtmlSpanClick(String textTitle, String textHot, final OnClickListener listener) {
        // The title goes in the HTML slot, so Html.fromHtml parses it before the clickable phrase
        // is appended.
        setSpanClick(null, textTitle, textHot, listener);
    }

    /**
     * 设置String标题可单点
     *
     * @param textTitle String标题
     * @param textHot   单点的值
     * @param listener  点击事件
     */
    public void setTitleSpanClick(String textTitle, String textHot, final OnClickListener listener) {
        // The plain slot is used, so any markup in the title shows as literal text.
        setSpanClick(textTitle, null, textHot, listener);
    }

    private void setSpanClick(String textTitle1, String textTitle2, String textHot, final OnClickListener listener) {

        // textHot must not be null, and the listener must not be null either, because the span
        // calls it directly on a tap.
        SpannableString spanClick = new SpannableString(textHot);
        SpannableClickable ss = new SpannableClickable(getResources().getColor(R.color.color_main_theme)) {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        };
        // The span covers the whole phrase, for example 0 to 5 for "terms", and keeps that
        // coverage when appended after the title.
        spanClick.setSpan(ss, 0, textHot.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // A non-empty plain title wins over the HTML one, and with both empty only the clickable
        // phrase is shown. For example, title "Agree to " plus hot "terms" displays "Agree to
        // terms" with only "terms" clickable.
        if (!TextUtils.isEmpty(textTitle1)) {
            spannableStringBuilder.append(textTitle1);
        } else if (!TextUtils.isEmpty(textTitle2)) {
            spannableStringBuilder.append(Html.fromHtml(textTitle2));
        }
        spannableStringBuilder.append(spanClick);
        layout_tv_tooltip.setText(spannableStringBuilder);
        // Taps on clickable spans are only dispatched when the TextView has a movement method such
        // as this one.
        layout_tv_tooltip.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
