/*
 * Collects one line or several lines of text in a centred dialog and reports the trimmed input
 * through IGroupResult. Views are looked up in onCreate, so every setter that touches a view works
 * only after the dialog has been shown. Setters that just store fields, such as the range, null
 * and dismiss options, are read later by the OK click. The OK handler checks, in order, for empty
 * input, then applies the number rule or the decimal range chosen by mInputType. It then
 * optionally dismisses and finally invokes the callback. A character counter tracks the current
 * length against maxLeng.
 */
package com.brabelor.library.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.other.KeyboardUtils;
import com.ag.common.other.StringUtils;
import com.ag.common.other.Toast;
import com.ag.common.ui.AGViewUtil;
import com.brabelor.library.R;

import java.util.Locale;

public class EditDialog extends Dialog {
    /**
     * Equals InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL (2 | 8192). The OK
     * handler compares mInputType for exact equality, so only this exact value selects the decimal
     * range check.
     */
    public static final int TYPE_NUMBER_FLAG_DECIMAL = 8194;
    private Context mContext;
    private RelativeLayout layout_edit;
    private TextView layout_tv_num, layout_tv_cancel, layout_tv_ok, layout_tv_title, layout_tv_tooltip;
    private EditText layout_et_group;
    private IGroupResult iGroupResult;
    private boolean mCanDismiss = true;
    /**
     * maxLeng feeds the counter text; the length filter itself is applied only by setMaxLeng or
     * setMoreLinesEditText.
     */
    private int mInputType = InputType.TYPE_CLASS_TEXT, maxLeng = 10;
    /**
     * Both default to 0, so with the decimal input type and no setInputNumberRange call, only 0
     * passes.
     */
    private double mMinValue, mMaxValue;
    private boolean mCanIsNull = false;
    private String mInputErrorTooltip;//输入的不正确提示

    public EditDialog(Context context, IGroupResult iDialogResult) {
        super(context, R.style.DialogNormalStyle);
        mContext = context;
        iGroupResult = iDialogResult;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit);
        AGViewUtil.setDialogWindow(getWindow());
        initControls();
        initEditText();
    }

    private void initControls() {
        // The context is cast to Activity here, so this dialog must be built with an Activity
        // context.
        KeyboardUtils.hideKeyboard((Activity) mContext);
        layout_edit = (RelativeLayout) findViewById(R.id.layout_edit);
        layout_tv_title = (TextView) findViewById(R.id.layout_tv_title);
        layout_et_group = (EditText) findViewById(R.id.layout_et_group);
        layout_tv_num = (TextView) findViewById(R.id.layout_tv_num);
        layout_tv_cancel = (TextView) findViewById(R.id.layout_tv_cancel);
        layout_tv_ok = (TextView) findViewById(R.id.layout_tv_ok);
        layout_tv_tooltip = (TextView) findViewById(R.id.layout_tv_tooltip);
        layout_tv_cancel.setOnClickListener(clickListener);
        layout_tv_ok.setOnClickListener(clickListener);
    }

    @Override
    public void dismiss() {
        // EditText extends TextView, so a focused input field has its soft keyboard hidden before
        // the window goes away.
        View view = getCurrentFocus();
        if (view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.dismiss();
    }

    private void initEditText() {
        layout_et_group.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updates the counter on each edit, for example "3/10" after three characters with
                // the default limit.
                layout_tv_num.setText(String.format(Locale.CHINA, "%d/%d", s.length(), maxLeng));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        // Unlike DateTimeDialog.setTitle there is no null guard, so this must run after onCreate.
        layout_tv_title.setText(title);
    }

    /**
     * 设置输入内容
     */
    public void setContent(String content) {
        // Empty content is ignored, leaving any existing text in place.
        if (TextUtils.isEmpty(content)) return;
        layout_et_group.setText(content);
    }

    /**
     * 设置提示文本
     */
    public void setHintContext(String groupContent) {
        layout_et_group.setHint(groupContent);
    }

    /**
     * 设置最大可输入长度
     */
    public void setMaxLeng(int maxLeng) {
        this.maxLeng = maxLeng;
        // Replaces all existing input filters with a single length filter.
        layout_et_group.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLeng)});
        layout_tv_num.setText(String.format(Locale.CHINA, "0/%d", maxLeng));
    }

    /**
     * 设置多行输入
     */
    public void setMoreLinesEditText(int lines, int maxLeng) {
        this.maxLeng = maxLeng;
        layout_et_group.setSingleLine(false);
        layout_et_group.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLeng)});
        layout_et_group.setLines(lines);
        // setLines fixes both the minimum and maximum line counts; this then lowers the maximum by
        // one above three lines. For example, 5 gives 5 lines with at most 4, while 3 stays at 3.
        layout_et_group.setMaxLines(lines > 3 ? lines - 1 : lines);
        layout_tv_num.setText(String.format(Locale.CHINA, "0/%d", maxLeng));
    }

    public void hideNumber() {
        layout_tv_num.setVisibility(View.GONE);
    }

    public void setInputType(int type) {
        mInputType = type;
        layout_et_group.setInputType(type);
    }

    /**
     * 输入数字范围
     *
     * @param min    包含
     * @param max    包含
     * @param tricks
     */
    public void setInputNumberRange(double min, double max, String tricks) {
        mMinValue = min;
        mMaxValue = max;
        // Both bounds are inclusive and are checked only when mInputType is
        // TYPE_NUMBER_FLAG_DECIMAL. The tooltip argument overwrites any earlier
        // setInputErrorTooltip value.
        mInputErrorTooltip = tricks;
    }

    /**
     * 输入错误提示文本
     *
     * @param inputErrorTooltip
     */
    public void setInputErrorTooltip(String inputErrorTooltip) {
        mInputErrorTooltip = inputErrorTooltip;
    }

    /**
     * 设置点击完成是否关闭对话框
     */
    public void setCanDismiss(boolean canDismiss) {
        // When false, OK still delivers the result but leaves the dialog open, so the caller must
        // dismiss it.
        mCanDismiss = canDismiss;
    }

    /**
     * 是否可以为空
     *
     * @param canIsNull
     */
    public void setCanIsNull(boolean canIsNull) {
        // Even when empty input is allowed, the number type still refuses it, because an empty
        // string is parsed with the fallback 0.
        mCanIsNull = canIsNull;
    }

    public void setNullTooltipStr(String nullTooltipStr) {
        mNullTooltipStr = nullTooltipStr;
    }

    /**
     * 设置确定取消按钮文本
     */
    public void setOKText(String text) {
        layout_tv_ok.setText(text);
    }

    public void setOKTextColor(int color) {
        layout_tv_ok.setTextColor(color);
    }

    public void setCancelText(String text) {
        layout_tv_cancel.setText(text);
    }

    public void setCancelTextColor(int color) {
        layout_tv_cancel.setTextColor(color);
    }

    public void setContentTooltip(String tooltip) {
        if (TextUtils.isEmpty(tooltip)) return;
        layout_tv_tooltip.setVisibility(View.VISIBLE);
        layout_tv_tooltip.setText(tooltip);
    }

    /**
     * 输入结果回调
     */
    public interface IGroupResult {
        void onDialogResult(String content);
    }

    /**
     * Same result as IGroupResult, delivered to onClick.
     */
    public interface OnButtonClickListener extends IGroupResult {
        void onClick(String content);

        @Override
        default void onDialogResult(String content) {
            onClick(content);
        }
    }

    /**
     * Initialised at construction like the other fields, despite sitting below the methods;
     * setNullTooltipStr overrides it.
     */
    private String mNullTooltipStr = "不能为空，请输入";

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.layout_tv_cancel) {
                dismiss();
            } else if (id == R.id.layout_tv_ok) {
                // Leading and trailing spaces are removed, so input of only spaces counts as empty
                // and is what the callback receives.
                String str = layout_et_group.getText().toString().trim();
                if (TextUtils.isEmpty(str) && !mCanIsNull) {
                    Toast.ToastMessage(mContext.getApplicationContext(), mNullTooltipStr);
                    return;
                }
                if (mInputType == InputType.TYPE_CLASS_NUMBER) {
                    // Whole-number input must parse to a value above 0 (fallback 0), so "0", "-5"
                    // and text that fails to parse are refused.
                    if (StringUtils.SafeInt(str, 0) <= 0) {
                        Toast.ToastMessage(mContext.getApplicationContext(), TextUtils.isEmpty(mInputErrorTooltip) ? "请输入大于0的数字" : mInputErrorTooltip);
                        return;
                    }
                } else if (mInputType == TYPE_NUMBER_FLAG_DECIMAL) {
                    // For example, with a range of 1 to 100, "100" passes, while "100.5" and text
                    // that fails to parse (fallback 0) are refused.
                    double d = StringUtils.SafeDouble(str, 0);
                    if (d < mMinValue || d > mMaxValue) {
                        Toast.ToastMessage(mContext.getApplicationContext(), TextUtils.isEmpty(mInputErrorTooltip) ? "请输入正确数字" : mInputErrorTooltip);
                        return;
                    }
                }
                // Dismissing first hides the keyboard before the callback runs.
                if (mCanDismiss) {
                    dismiss();
                }
                if (iGroupResult != null) {
                    iGroupResult.onDialogResult(str);
                }
            }
        }
    };
}
