/*
 * Builds a row with a title, a tooltip line and a SwitchButton from
 * layout_normal_text_switch_view. init reads the NormalTextSwitchView attributes into fields and
 * inflates the layout into this view, then initView applies those fields and wires the switch's
 * click to the OnSwitchValueListener. The listener can be set at any time, because it is read on
 * each click.
 */
package com.ag.controls.normalview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.controls.R;
import com.ag.controls.switchbutton.SwitchButton;
import com.zhy.autolayout.utils.AutoUtils;

public class NormalTextSwitchView extends RelativeLayout {

    private View layout_view_root;
    private TextView layout_tv_switch;// 左侧文本
    private SwitchButton layout_switch_button;// 开关
    private TextView layout_tv_tooltip;//提示

    private String mSwitchTitle, mSwitchTooltip;
    private boolean mSwitchValue;
    private int mSwitchTooltipGravity, mSwitchTitleColor = Color.BLACK;
    /**
     * Field initializers run after the RelativeLayout super constructor, so getResources() is
     * available here; this gray is the fallback when switchTooltipColor is absent.
     */
    private int mSwitchTooltipColor = getResources().getColor(R.color.color_font_light_gray);

    private OnSwitchValueListener onSwitchValueListener;


    private Context mContext;

    public NormalTextSwitchView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public NormalTextSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public NormalTextSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;
        // defStyleAttr is passed through so a theme style can supply defaults; the one- and
        // two-argument constructors pass 0.
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.NormalTextSwitchView, defStyleAttr, 0);
        mSwitchTitle = a.getString(R.styleable.NormalTextSwitchView_switchTitle);
        mSwitchTitleColor = a.getColor(R.styleable.NormalTextSwitchView_switchTitleColor, Color.BLACK);
        mSwitchValue = a.getBoolean(R.styleable.NormalTextSwitchView_switchValue, false);
        mSwitchTooltip = a.getString(R.styleable.NormalTextSwitchView_switchTooltip);
        mSwitchTooltipColor = a.getColor(R.styleable.NormalTextSwitchView_switchTooltipColor, mSwitchTooltipColor);
        mSwitchTooltipGravity = a.getInt(R.styleable.NormalTextSwitchView_switchTooltipGravity, Gravity.LEFT);
        a.recycle();
        LayoutInflater.from(mContext).inflate(R.layout.layout_normal_text_switch_view, this);
        initView();
    }

    private void initView() {
        layout_view_root = findViewById(R.id.layout_view_root);
        layout_tv_switch = (TextView) findViewById(R.id.layout_tv_switch);
        layout_tv_tooltip = (TextView) findViewById(R.id.layout_tv_tooltip);
        layout_switch_button = (SwitchButton) findViewById(R.id.layout_switch_button_2);
        // The root row height is fixed at 56 design units, scaled by screen width.
        layout_view_root.getLayoutParams().height = AutoUtils.getPercentWidthSize(56);
        layout_tv_switch.setTextColor(mSwitchTitleColor);
        if (!TextUtils.isEmpty(mSwitchTitle)) layout_tv_switch.setText(mSwitchTitle);
        layout_tv_tooltip.setTextColor(mSwitchTooltipColor);
        // Tooltip text alignment comes from the switchTooltipGravity attribute, which defaults to
        // Gravity.LEFT.
        layout_tv_tooltip.setGravity(mSwitchTooltipGravity);
        if (!TextUtils.isEmpty(mSwitchTooltip)) layout_tv_tooltip.setText(mSwitchTooltip);
        layout_switch_button.setChecked(mSwitchValue);
        // Reports the checked state read at click time. setChecked in this class does not go
        // through this listener, and while no listener is set, clicks report nothing.
        layout_switch_button.setOnClickListener(view -> {
            if (onSwitchValueListener != null)
                onSwitchValueListener.onResult(layout_switch_button.isChecked());
        });
    }

    public void setChecked(boolean isChecked) {
        layout_switch_button.setChecked(isChecked);
    }

    public boolean getChecked() {
        return layout_switch_button.isChecked();
    }

    /**
     * Only the switch is enabled or disabled; the title and tooltip are untouched.
     */
    public void setCheckEnable(boolean isEnable) {
        layout_switch_button.setEnabled(isEnable);
    }

    public void setOnSwitchValueListener(OnSwitchValueListener onSwitchValueListener) {
        this.onSwitchValueListener = onSwitchValueListener;
    }

    /**
     * Callback that receives the switch's checked state after a user click.
     */
    public interface OnSwitchValueListener {
        void onResult(boolean result);
    }
}
