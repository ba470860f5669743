/*
 * Shows a modal confirm dialog with a title, a message view that can run a count-down, cancel and
 * OK buttons, an optional close image and an area for a custom view. All views are looked up in
 * onCreate, so the setters that touch views only work once the dialog has been created by show()
 * or create(). One shared click listener routes clicks by view id. Cancel and OK first dismiss the
 * dialog if their flag allows it, then call the IConfirmDialog listener. The close image only
 * dismisses. Hiding either button also hides the divider, so the remaining button spans the row.
 */
package com.brabelor.library.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.other.KeyboardUtils;
import com.ag.common.ui.AGViewUtil;
import com.brabelor.library.R;
import com.brabelor.library.widgets.CountDownTextView;

//确认对话框
public class ConfirmDialog extends Dialog {

    /**
     * These view fields stay null until initControls runs from onCreate.
     */
    private TextView layout_tv_title, layout_tv_cancel, layout_tv_ok, layout_bottom_line;
    private RelativeLayout layout_content_view,dialog_layout_root;
    private CountDownTextView layout_tv_msg;
    private ImageView layout_img_close;
    //按钮区域的根父控件，隐藏后按钮区域无法显示
    private RelativeLayout layout_buttons;
    //主要用于最上方自定义View显示时，下方横线的隐藏
    private View layout_tv_line;
    /**
     * May be null; every callback site checks for that before calling it.
     */
    private IConfirmDialog iConfirmDialog = null;
    private Context mContext;
    //默认点击取消按钮，关闭对话框
    private boolean cancelDismiss = true;
    //默认点击确定按钮，关闭对话框
    private boolean okDismiss = true;
    //按钮点击
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Cancel, OK and the close image all share this one listener, so the branch is picked
            // by the clicked view's id.
            int id = view.getId();
            if(id == R.id.layout_tv_cancel){
                // The dialog is dismissed before the callback runs. If cancelDismiss is false it
                // stays open, and the caller must dismiss it.
                if(cancelDismiss)
                    dismiss();
                if (iConfirmDialog != null)
                    iConfirmDialog.onCancelClick();
            }else if(id == R.id.layout_tv_ok){
                // Same order as cancel: dismiss first if okDismiss is set, then notify. With
                // okDismiss false the caller closes the dialog, for example after validating
                // input.
                if(okDismiss)
                    dismiss();
                if (iConfirmDialog != null)
                    iConfirmDialog.onOKClick();
            }else if(id == R.id.layout_img_close){
                // The close image never reaches iConfirmDialog; it only dismisses.
                dismiss();
            }
        }
    };

    /**
     * The listener may be null, in which case button clicks only dismiss.
     */
    public ConfirmDialog(Context context, ConfirmDialog.IConfirmDialog iListener) {
        super(context, R.style.DialogNormalStyle);
        mContext = context;
        iConfirmDialog = iListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initControls, because every findViewById call there
        // searches this content.
        setContentView(R.layout.dialog_confirm);
        //对话框相关设置
        AGViewUtil.setDialogWindow(getWindow());
        //初始化控件
        initControls();
    }

    //初始化控件
    private void initControls() {
        // The cast means the context given to the constructor must be an Activity; any other
        // Context throws ClassCastException when the dialog is created.
        KeyboardUtils.hideKeyboard((Activity) mContext);
        dialog_layout_root =  findViewById(R.id.dialog_layout_root);
        layout_tv_title = (TextView) findViewById(R.id.layout_tv_title);
        layout_tv_msg = (CountDownTextView) findViewById(R.id.layout_tv_msg);
        layout_tv_cancel = (TextView) findViewById(R.id.layout_tv_cancel);
        layout_tv_ok = (TextView) findViewById(R.id.layout_tv_ok);
        layout_bottom_line = (TextView) findViewById(R.id.layout_bottom_line);
        layout_content_view = (RelativeLayout) findViewById(R.id.layout_content_view);
        layout_img_close =  findViewById(R.id.layout_img_close);
        layout_buttons = (RelativeLayout) findViewById(R.id.layout_buttons);
        layout_tv_line =  findViewById(R.id.layout_tv_line);
        //按钮点击监听
        layout_tv_cancel.setOnClickListener(clickListener);
        layout_tv_ok.setOnClickListener(clickListener);
        layout_img_close.setOnClickListener(clickListener);
    }

    //--------对话框相关上传，例如回调接口，对话框其他方法调用接口-------------

    //设置对话框标题
    public void setTitle(String title) {
        // A null or empty title hides the title view rather than showing a blank line.
        if (TextUtils.isEmpty(title)) {
            layout_tv_title.setVisibility(View.GONE);
        } else {
            layout_tv_title.setVisibility(View.VISIBLE);
            layout_tv_title.setText(title);
        }
    }

    //设置对话框标题颜色
    public void setTitleTextColor(int color) {
        layout_tv_title.setTextColor(color);
    }

    //设置对话框消息内容
    public void setMsg(String msg) {
        // A null or empty message hides the message view.
        if (TextUtils.isEmpty(msg)) {
            layout_tv_msg.setVisibility(View.GONE);
        } else  {
            layout_tv_msg.setText(msg);
        }
    }

    //设置对话框消息内容
    public void setMsgHtml(String msg) {
        // Html.fromHtml turns the markup into styled text, so tags such as bold or colour render
        // instead of appearing literally.
        layout_tv_msg.setText(Html.fromHtml(msg));
    }

    //设置对话框消息内容颜色
    public void setMsgTextColor(int color) {
        layout_tv_msg.setTextColor(color);
    }
    public void setMsgGravity(int gravity){
        layout_tv_msg.setGravity(gravity);
    }
    public void setTitleGravity(int gravity){
        layout_tv_title.setGravity(gravity);
    }

    //设置取消按钮文本
    public void setCancelText(String text) {
        // Null or empty text hides the cancel button and the divider, leaving OK across the whole
        // row.
        if (TextUtils.isEmpty(text)) {
            hideCancelButton();
        } else {
            layout_tv_cancel.setText(text);
        }
    }

    //设置确定按钮文本
    public void setOKText(String text) {
        // Null or empty text hides the OK button and the divider, leaving cancel across the whole
        // row.
        if (TextUtils.isEmpty(text)) {
            hideOKButton();
        } else {
            layout_tv_ok.setText(text);
        }
    }

    //设置按钮文本颜色，取消、确定按钮文本颜色一致时
    public void setButtonTextColor(int color) {
        layout_tv_ok.setTextColor(color);
        layout_tv_cancel.setTextColor(color);
    }

    //设置按钮文本颜色，取消、确定按钮文本颜色不一致时
    public void setButtonTextColor(int cancelColor,int okColor) {
        layout_tv_ok.setTextColor(okColor);
        layout_tv_cancel.setTextColor(cancelColor);
    }

    //隐藏取消按钮
    public void hideCancelButton() {
        layout_tv_cancel.setVisibility(View.GONE);
        //当隐藏一个按钮时，另一个按钮横跨一整行，所以去掉外部，中间间隙的横线
        layout_bottom_line.setVisibility(View.GONE);
    }

    //隐藏确认按钮
    public void hideOKButton() {
        layout_tv_ok.setVisibility(View.GONE);
        layout_bottom_line.setVisibility(View.GONE);
    }

    //关闭取消按钮
    public void disableCancelButton(int disableColor) {
        // A disabled view gets no clicks, so the listener will not fire. The colour is applied
        // separately because setEnabled does not change the text colour here.
        layout_tv_cancel.setEnabled(false);
        layout_tv_cancel.setTextColor(disableColor);
    }

    //打开取消按钮
    public void enableCancelButton(int enableColor) {
        layout_tv_cancel.setEnabled(true);
        layout_tv_cancel.setTextColor(enableColor);
    }

    //隐藏按钮区域控件
    public void hideButtonView() {
        // Hides the whole button bar and the line above it, so neither button can show again
        // through hideCancelButton or hideOKButton.
        layout_buttons.setVisibility(View.GONE);
        layout_tv_line.setVisibility(View.GONE);
    }

    //关闭确定按钮
    public void disableOKButton(int disableColor) {
        layout_tv_ok.setEnabled(false);
        layout_tv_ok.setTextColor(disableColor);
    }

    //打开确定按钮
    public void enableOKButton(int enableColor) {
        layout_tv_ok.setEnabled(true);
        layout_tv_ok.setTextColor(enableColor);
    }

    //设置倒数显示视图，并开启倒数
    public void setCountDownView(int countDownTime, String countDownMsg, CountDownTextView.ICountDownFinishListener finishListener) {
        // Forces the message view visible even if setMsg hid it earlier. Timing and the finish
        // callback are handled by CountDownTextView.
        layout_tv_msg.setVisibility(View.VISIBLE);
        layout_tv_msg.setCountDown(countDownTime,countDownMsg,finishListener);
    }

    //重新开始倒数
    public void restartCountDown(){
        layout_tv_msg.countDown();
    }

    //关闭倒数
    public void cancelCountDown(){
        // The null check lets cancelDialog call this even when onCreate never ran.
        if(layout_tv_msg!=null){
            layout_tv_msg.cancelCountDown();
        }
    }

    //设置按返回键能否返回
    //1--为true的话，按返回键可以返回，设置setCanceledOnTouchOutside就可以设置点击外部了
    public void setBackCancel(boolean backCancel) {
        // One flag drives both the back key and outside touches, so they cannot be set apart
        // through this method.
        setCanceledOnTouchOutside(backCancel);
        setCancelable(backCancel);
    }

    //默认点击取消按钮，关闭对话框
    public boolean isCancelDismiss() {
        return cancelDismiss;
    }

    //点击取消按钮后，不关闭对话框，需要手动调用方法，关闭对话框
    public void setCancelDismiss(boolean cancelDismiss) {
        this.cancelDismiss = cancelDismiss;
    }

    //默认点击确定按钮，关闭对话框
    public boolean isOkDismiss() {
        return okDismiss;
    }

    //点击确定按钮后，不关闭对话框，需要手动调用方法，关闭对话框
    public void setOkDismiss(boolean okDismiss) {
        this.okDismiss = okDismiss;
    }

    //添加自定义子控件
    public void addCustomerView(View customerView) {
        // A custom view replaces both the title and the message. Each call adds another child, so
        // calling it twice shows both views.
        layout_tv_title.setVisibility(View.GONE);
        layout_tv_msg.setVisibility(View.GONE);
        layout_content_view.setVisibility(View.VISIBLE);
        layout_content_view.addView(customerView);
    }

    //取消对话框
    public void cancelDialog() {
        // cancel() closes the dialog, and the count-down is then stopped so it cannot keep firing
        // after close.
        cancel();
        cancelCountDown();
    }

    //--------关闭按钮-------------//
    public void showCloseImage(){
        // Does nothing if called before onCreate, because the image is still null then.
        if(layout_img_close!=null){
            layout_img_close.setVisibility(View.VISIBLE);
        }
    }

    public void hideCloseImage(){
        if(layout_img_close!=null){
            layout_img_close.setVisibility(View.GONE);
        }
    }

    //--------设置对话框背景-------------//
    public void setDialogBackgroundRes(int resId){
        // Must be called after onCreate, because dialog_layout_root is assigned there.
        dialog_layout_root.setBackgroundResource(resId);
    }

    //----------回调接口----------//
    public interface IConfirmDialog {

        /**
         * Called after the optional dismiss, so the dialog may already be closed when this runs.
         */
        void onCancelClick();

        void onOKClick();
    }
}
