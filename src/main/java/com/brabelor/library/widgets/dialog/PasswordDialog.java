/*
 * A bottom-anchored, full-width dialog with a twelve-key number pad that collects a six-digit
 * password and reports it through INumberCodeCallback. Key taps go to itemClickListener, which
 * pushes or pops digits on mNumberStack. refreshTextViews then masks one of the six boxes per
 * stored digit and, once six are held, hides the error line and passes the joined digits to
 * onResult. The caller can answer with setPwdErrorView or setPwdErrorString, and the
 * forget-password link calls onForgetPwd. The views exist only after onCreate, so the error
 * setters need the dialog to have been created.
 */
package com.brabelor.library.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * 类描述：密码输入控件
 */
public class PasswordDialog extends Dialog {

    /**
     * Mask shown in each filled box in place of the digit.
     */
    private static final String PASSWORD_NUMBER_SYMBOL = "●";
    private GridView layout_gridview;
    private QuickAdapter<Integer> mAdapter;
    private TextView number_1_textView;
    private TextView number_2_textView;
    private TextView number_3_textView;
    private TextView number_4_textView;
    private TextView number_5_textView;
    private TextView number_6_textView;
    /**
     * Entered digits in tap order; the click handler keeps it at six or fewer.
     */
    private Stack<Integer> mNumberStack;
    private INumberCodeCallback iNumberCodeCallback;
    private Context mContext;
    private TextView layout_tv_pwd_error;

    public PasswordDialog(Context context, INumberCodeCallback iNumberCodeCallback) {
        super(context, R.style.DialogBottomStyle);
        mContext = context;
        this.iNumberCodeCallback = iNumberCodeCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_password);
        // A transparent background and zero decor padding let the layout reach the screen edges.
        // The attributes are read, changed and set back so the width matches the parent.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setGravity(Gravity.BOTTOM);
        //去掉padding效果
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        initDialog();
    }

    private void initDialog() {
        findViewById(R.id.layout_img_back).setOnClickListener(clickListener);
        findViewById(R.id.layout_tv_forget_pwd).setOnClickListener(clickListener);
        layout_gridview = findViewById(R.id.layout_gridview);

        number_1_textView = findViewById(R.id.number_1_textView);
        number_2_textView = findViewById(R.id.number_2_textView);
        number_3_textView = findViewById(R.id.number_3_textView);
        number_4_textView = findViewById(R.id.number_4_textView);
        number_5_textView = findViewById(R.id.number_5_textView);
        number_6_textView = findViewById(R.id.number_6_textView);
        layout_tv_pwd_error = findViewById(R.id.layout_tv_pwd_error);

        mNumberStack = new Stack<>();
        // Each cell shows its digit for 0 to 9, the delete icon for 10, and nothing for any other
        // value, such as the -1 blank.
        mAdapter = new QuickAdapter<Integer>(mContext, R.layout.item_view_input_group_code) {
            @Override
            protected void convert(BaseAdapterHelper helper, Integer integer) {
                if (integer >= 0 && integer <= 9) {
                    helper.setVisible(R.id.number_textView, true);
                    helper.setVisible(R.id.number_delete_imageView, false);

                    helper.setText(R.id.number_textView, String.valueOf(integer));
                } else if (integer == 10) {
                    helper.setVisible(R.id.number_textView, false);
                    helper.setVisible(R.id.number_delete_imageView, true);
                } else {
                    helper.setVisible(R.id.number_textView, false);
                    helper.setVisible(R.id.number_delete_imageView, false);
                }
            }
        };
        mAdapter.setiAutoView(new QuickAdapter.IAutoView() {
            @Override
            public void onAutoView(View view) {
                AutoUtils.auto(view);
            }
        });
        layout_gridview.setAdapter(mAdapter);
        layout_gridview.setOnItemClickListener(itemClickListener);
        mAdapter.addAll(getList());
        findViewById(R.id.layout_tv_forget_pwd).setOnClickListener(clickListener);
    }

    /**
     * 获取数字键盘list（-1为空位，10为删除键）
     */
    private List<Integer> getList() {
        // Positions map straight to keys: index 9 is the blank, 10 is zero and 11 is delete, so
        // getItem(position) in the click handler yields the key's value.
        List<Integer> mlist = new ArrayList<>();

        mlist.add(1);
        mlist.add(2);
        mlist.add(3);
        mlist.add(4);
        mlist.add(5);
        mlist.add(6);
        mlist.add(7);
        mlist.add(8);
        mlist.add(9);
        mlist.add(-1);
        mlist.add(0);
        mlist.add(10);

        return mlist;
    }

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Integer integer = mAdapter.getItem(position);
            // Digits are accepted only while fewer than six are stored, so after the sixth,
            // further digits do nothing until delete removes one. The blank -1 matches neither
            // branch and is ignored, as is delete on an empty stack.
            if (integer >= 0 && integer <= 9 && mNumberStack.size() < 6) {
                mNumberStack.push(integer);
                refreshTextViews();
            } else if (integer == 10 && mNumberStack.size() > 0) {
                mNumberStack.pop();
                refreshTextViews();
            }
        }
    };

    /**
     * 刷新输入框效果
     */
    private void refreshTextViews() {
        // All six boxes are cleared first so that after a pop the last box shows empty; then the
        // first size boxes are masked again.
        number_1_textView.setText("");
        number_2_textView.setText("");
        number_3_textView.setText("");
        number_4_textView.setText("");
        number_5_textView.setText("");
        number_6_textView.setText("");
        StringBuffer code = new StringBuffer();
        // Stack.get(i) reads from the bottom, so the code keeps tap order: taps 4, 0, 7, 1, 2, 9
        // build "407129".
        for (int i = 0; i < mNumberStack.size(); i++) {
            int number = mNumberStack.get(i);
            code.append(number);
            if (i == 0) {
                number_1_textView.setText(PASSWORD_NUMBER_SYMBOL);
            } else if (i == 1) {
                number_2_textView.setText(PASSWORD_NUMBER_SYMBOL);
            } else if (i == 2) {
                number_3_textView.setText(PASSWORD_NUMBER_SYMBOL);
            } else if (i == 3) {
                number_4_textView.setText(PASSWORD_NUMBER_SYMBOL);
            } else if (i == 4) {
                number_5_textView.setText(PASSWORD_NUMBER_SYMBOL);
            } else if (i == 5) {
                number_6_textView.setText(PASSWORD_NUMBER_SYMBOL); //这是点
            }
        }
        // This runs on every refresh that leaves six digits, so deleting one and tapping another
        // digit sends a new code to onResult.
        if (mNumberStack.size() >= 6) {
            layout_tv_pwd_error.setVisibility(View.GONE);
            iNumberCodeCallback.onResult(code.toString());
        }
    }

    /**
     * 设置错误提示
     */
    public void setPwdErrorView(int can_input_count) {
        layout_tv_pwd_error.setVisibility(View.VISIBLE);
        // With 3 tries left, the formatted message includes 3; a value of 1, 0 or less shows the
        // full-count message instead.
        if (can_input_count > 1) {
            layout_tv_pwd_error.setText(String.format(mContext.getResources().getString(R.string.str_pwd_error_can_input_count), can_input_count));
        } else {
            layout_tv_pwd_error.setText(mContext.getResources().getString(R.string.str_pwd_error_full_count));
        }
    }

    /**
     * 设置错误提示
     */
    public void setPwdErrorString(String pwd_error_string) {
        // Null or empty hides the error line; any other text is shown as given.
        if (TextUtils.isEmpty(pwd_error_string)) {
            layout_tv_pwd_error.setVisibility(View.GONE);
        } else {
            layout_tv_pwd_error.setVisibility(View.VISIBLE);
            layout_tv_pwd_error.setText(pwd_error_string);
        }
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Only the back image and the forget link use this listener. Back dismisses without
            // clearing mNumberStack.
            int id = view.getId();
            if (id == R.id.layout_img_back) {
                dismiss();
            } else if (id == R.id.layout_tv_forget_pwd) {
                if (iNumberCodeCallback != null) {
                    iNumberCodeCallback.onForgetPwd();
                }
            }
        }
    };

    public interface INumberCodeCallback {

        /**
         * 输入密码操作结果回调
         *
         * @param pwd 结果密码
         */
        void onResult(String pwd);

        /**
         * 忘记密码回调
         */
        void onForgetPwd();
    }

}
