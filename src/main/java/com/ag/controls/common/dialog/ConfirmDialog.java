/*
 * Builds a confirm/cancel dialog with a title, a message that can run a countdown, an optional
 * close icon and an optional custom content area. onCreate inflates the layout, widens the window
 * and looks up every view. The setters that touch views must therefore be called after the dialog
 * has been created; before that the view fields are null. All clicks go through one shared
 * listener that may dismiss the dialog and then forwards to IConfirmDialog. The context must be an
 * Activity, because creation casts it in order to hide the keyboard.
 */
package com.ag.controls.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.controls.R;
import com.brabelor.library.widgets.CountDownTextView;

public class ConfirmDialog extends Dialog {
    private Context mContext;
    private TextView layout_tv_title, layout_tv_ok, layout_tv_cancel, layout_bottom_line;
    private CountDownTextView layout_tv_msg;
    private ImageView layout_img_close;
    private RelativeLayout layout_content_view;
    private IConfirmDialog iConfirmDialog;
    /**
     * Controls whether tapping cancel or OK dismisses the dialog. Set one to false to keep the
     * dialog open while only the callback runs, for example while the OK callback checks input.
     */
    private boolean cancelDismiss = true, okDismiss = true;

    public interface IConfirmDialog {
        void onCancelClick();

        void onOKClick();
    }

    public ConfirmDialog(Context context, IConfirmDialog iDialog) {
        super(context, R.style.dialog_normal_style);
        mContext = context;
        iConfirmDialog = iDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        setDialogWindow(getWindow());
        initControls();
    }

    private void initControls() {
        // Throws ClassCastException if the dialog was built from a context that is not an
        // Activity.
        hideKeyboard((Activity) mContext);
        layout_tv_title = findViewById(R.id.layout_tv_title);
        layout_tv_msg = findViewById(R.id.layout_tv_msg);
        layout_tv_cancel = findViewById(R.id.layout_tv_cancel);
        layout_tv_ok = findViewById(R.id.layout_tv_ok);
        layout_bottom_line = findViewById(R.id.layout_bottom_line);
        layout_content_view = findViewById(R.id.layout_content_view);
        layout_img_close = findViewById(R.id.layout_img_close);
        layout_tv_cancel.setOnClickListener(clickListener);
        layout_tv_ok.setOnClickListener(clickListener);
        layout_img_close.setOnClickListener(clickListener);
    }

    /**
     * An empty or null title hides the title view. A later non-empty title sets the text but does
     * not make the view visible again.
     */
    public void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            layout_tv_title.setVisibility(View.GONE);
        } else {
            layout_tv_title.setText(title);
        }
    }

    public void setTitleTextColor(int res) {
        layout_tv_title.setTextColor(res);
    }

    /**
     * Follows the same rule as setTitle: an empty message hides the view, and nothing here shows
     * it again, though setCountDownView does.
     */
    public void setMsg(String msg) {
        if (TextUtils.isEmpty(msg)) {
            layout_tv_msg.setVisibility(View.GONE);
        } else {
            layout_tv_msg.setText(msg);
        }
    }

    public void setMsgTextColor(int res) {
        layout_tv_msg.setTextColor(res);
    }

    /**
     * An empty label removes the button entirely, along with the bottom line, rather than showing
     * a blank button.
     */
    public void setCancelText(String cancel) {
        if (TextUtils.isEmpty(cancel)) {
            hideCancelButton();
        } else {
            layout_tv_cancel.setText(cancel);
        }
    }

    public void setOKText(String ok) {
        if (TextUtils.isEmpty(ok)) {
            hideOKButton();
        } else {
            layout_tv_ok.setText(ok);
        }
    }

    public void setButtonTextColor(int res) {
        layout_tv_ok.setTextColor(res);
        layout_tv_cancel.setTextColor(res);
    }

    public void setOKButtonTextColor(int res) {
        layout_tv_ok.setTextColor(res);
    }

    public void setCancelButtonTextColor(int res) {
        layout_tv_cancel.setTextColor(res);
    }

    /**
     * Both hide methods also remove layout_bottom_line, so hiding either button alone is enough to
     * drop it.
     */
    public void hideCancelButton() {
        layout_tv_cancel.setVisibility(View.GONE);
        layout_bottom_line.setVisibility(View.GONE);
    }

    public void hideOKButton() {
        layout_tv_ok.setVisibility(View.GONE);
        layout_bottom_line.setVisibility(View.GONE);
    }

    /**
     * 禁用取消按钮
     */
    public void disableCancelButton(int color) {
        // setEnabled(false) stops taps from reaching clickListener. The caller's color is what
        // marks the disabled state visually.
        layout_tv_cancel.setEnabled(false);
        layout_tv_cancel.setTextColor(color);
    }

    /**
     * 启用取消按钮
     */
    public void enableCancelButton(int color) {
        layout_tv_cancel.setEnabled(true);
        layout_tv_cancel.setTextColor(color);
    }

    /**
     * 禁用确认按钮
     */
    public void disableOKButton(int color) {
        layout_tv_ok.setEnabled(false);
        layout_tv_ok.setTextColor(color);
    }

    /**
     * 启用确认按钮
     */
    public void enableOKButton(int color) {
        layout_tv_ok.setEnabled(true);
        layout_tv_ok.setTextColor(color);
    }

    /**
     * 设置倒计时
     *
     * @param startCount  倒计时
     * @param completeMsg 显示设置
     */
    public void setCountDownView(int startCount, String completeMsg, CountDownTextView.ICountDownFinishListener iCountDownFinishListener) {
        // Forces the message visible again, even if setMsg earlier hid it with an empty string.
        layout_tv_msg.setVisibility(View.VISIBLE);
        layout_tv_msg.setCountDown(startCount, completeMsg, iCountDownFinishListener);
    }

    /**
     * 重启倒计时
     */
    public void restartCountDown() {
        layout_tv_msg.countDown();
    }

    /**
     * 取消倒计时
     */
    public void cancelCountDown() {
        // The null check makes this a no-op if the dialog was never created, which lets
        // cancelDialog call it in any state.
        if (layout_tv_msg != null) {
            layout_tv_msg.cancelCountDown();
        }
    }

    public void setBackCancel(boolean isCancel) {
        // Both flags take the same value, so back presses and taps outside the dialog are allowed
        // or blocked together.
        setCanceledOnTouchOutside(isCancel);
        setCancelable(isCancel);
    }

    public boolean isCancelDismiss() {
        return cancelDismiss;
    }

    public void setCancelDismiss(boolean cancelDismiss) {
        this.cancelDismiss = cancelDismiss;
    }

    public boolean isOkDismiss() {
        return okDismiss;
    }

    public void setOkDismiss(boolean okDismiss) {
        this.okDismiss = okDismiss;
    }

    public void addCustomerView(View view) {
        // Title and message are hidden and the view is appended to the container. Each call adds
        // another child rather than replacing the previous one.
        layout_tv_title.setVisibility(View.GONE);
        layout_tv_msg.setVisibility(View.GONE);
        layout_content_view.setVisibility(View.VISIBLE);
        layout_content_view.addView(view);
    }

    public void cancelDialog() {
        // cancel() alone does not touch the countdown, so it is stopped here as well.
        cancel();
        cancelCountDown();
    }

    /**
     * 显示关闭按钮
     */
    public void showCloseImage() {
        // The null checks here and in hideCloseImage turn calls made before onCreate into no-ops.
        if (layout_img_close != null) {
            layout_img_close.setVisibility(View.VISIBLE);
        }
    }

    public void hideCloseImage() {
        if (layout_img_close != null) {
            layout_img_close.setVisibility(View.GONE);
        }
    }

    /**
     * 触发操作
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int vid = view.getId();
            // The dialog is dismissed before the callback runs. When the matching dismiss flag is
            // false, only the callback runs and the dialog stays open.
            if (vid == R.id.layout_tv_cancel) {
                //取消
                if (cancelDismiss) {
                    dismiss();
                }
                if (iConfirmDialog != null) {
                    iConfirmDialog.onCancelClick();
                }
            } else if (vid == R.id.layout_tv_ok) {
                //确定指令
                if (okDismiss) {
                    dismiss();
                }
                if (iConfirmDialog != null) {
                    iConfirmDialog.onOKClick();
                }
            } else if (vid == R.id.layout_img_close) {
                dismiss();
            }
        }
    };

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager z_imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is only hidden when some view holds focus.
        if (activity.getCurrentFocus() != null) {
            // HIDE_NOT_ALWAYS does not hide a keyboard that was opened with SHOW_FORCED.
            z_imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 设置Dialog显示属性
     */
    public static void setDialogWindow(Window window) {
        // The transparent background lets the layout draw its own shape. Zero decor padding and
        // MATCH_PARENT width let the content span the full screen width, and WRAP_CONTENT height
        // sizes the window to its content.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
