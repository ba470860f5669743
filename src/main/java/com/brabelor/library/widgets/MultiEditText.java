/*
 * Multi-line text input with a live character counter. After construction, initEditText must be
 * called. It sets the length and line limits and the hint, and registers a watcher that rewrites
 * the counter as "length/max" on every change. getEditContent reads the entered text back.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabelor.library.R;

import java.util.Locale;

public class MultiEditText extends RelativeLayout {
    private Context mContext;
    private android.view.LayoutInflater mLayoutInflater;

    private EditText layout_et_content;
    private TextView layout_tv_num;

    /**
     * Upper bound shown in the counter; initEditText replaces it.
     */
    private int maxLeng = 150;

    public MultiEditText(Context context) {
        super(context);

        init(context, null);
    }

    public MultiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public MultiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);

        mLayoutInflater.inflate(R.layout.layout_multil_edittext, this);

        layout_et_content = (EditText) findViewById(R.id.layout_et_content);

        layout_tv_num = (TextView) findViewById(R.id.layout_tv_num);

    }

    public void initEditText(String str) {
        // Defaults of 150 characters and 8 lines.
        initEditText(150, 8, str);
    }

    public void initEditText(int maxLeng, int maxLine, String str) {
        this.maxLeng = maxLeng;
        layout_et_content.setLines(maxLine);
        // With more than 3 lines the maximum is one less than the line count, so 8 gives 8 lines
        // with a maximum of 7. With 3 or fewer, both values are equal.
        layout_et_content.setMaxLines(maxLine>3?maxLine-1:maxLine);
        layout_et_content.setHint(str);
        // LengthFilter blocks input beyond maxLeng, so the counter does not pass it.
        layout_et_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLeng)});

        layout_tv_num.setText(String.format(Locale.CHINA, "0/%d", maxLeng));
        //内容发生改变
        layout_et_content.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Counts the raw text, including any whitespace that getEditContent later trims.
                layout_tv_num.setText(String.format(Locale.CHINA, "%d/%d", s.length(), maxLeng));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public String getEditContent() {
        // Leading and trailing whitespace is removed, so text made only of spaces returns an empty
        // string.
        return layout_et_content.getText().toString().trim();
    }
}
