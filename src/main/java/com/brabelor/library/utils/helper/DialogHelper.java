/*
 * Builds and shows the app's standard dialogs and keeps a Wi-Fi-only playback setting. The
 * bottom-sheet and confirm overloads fill in defaults and forward to the fullest version, which
 * shows the dialog and then applies texts and options. The shared instance holds mOnlyWifiPlay and
 * wifiDialog. checkNoWifiDialog runs an action at once when the setting is off or Wi-Fi is
 * connected; otherwise it asks through showNoWifiDialog, whose buttons set the flag before passing
 * the click on.
 */
package com.brabelor.library.utils.helper;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.ag.common.dialog.AGBottomDialog;
import com.ag.common.helper.ActivityHelper;
import com.ag.common.other.NetworkStateUtils;
import com.brabelor.library.R;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

/**
 * @Desc: Dialog帮助类
 */
public class DialogHelper {
    /**
     * Volatile so the double-checked locking below publishes a fully built object.
     */
    private static volatile DialogHelper instance;
    private DialogHelper() {
    }
    public static DialogHelper getInstance() {
        // The outer test avoids the lock once built; the inner one keeps two racing threads from
        // both creating an instance.
        if (instance == null) {
            synchronized (DialogHelper.class) {
                if (instance == null) {
                    instance = new DialogHelper();
                }
            }
        }
        return instance;
    }

    public void showBottomDialog(Context mContext,String title, String itemCotext, AGBottomDialog.OnSheetItemClickListener onSheetItemClickListener) {
        // No cancel text and no dismiss listener.
        showBottomDialog(mContext,title,itemCotext,null,onSheetItemClickListener,null);
    }

    public void showBottomDialog(Context mContext,String title, String itemCotext, String cancel, AGBottomDialog.OnSheetItemClickListener onSheetItemClickListener) {
        showBottomDialog(mContext,title,itemCotext,cancel,onSheetItemClickListener,null);
    }

    public void showBottomDialog(final Context mContext,String title, String itemCotext, String cancel, AGBottomDialog.OnSheetItemClickListener onSheetItemClickListener,
                                 DialogInterface.OnDismissListener onDismissListener) {
        // No cancel-click listener.
        showBottomDialog(mContext, title, itemCotext, cancel, onSheetItemClickListener, null, onDismissListener);
    }



    public void showBottomDialog(final Context mContext,String title, String itemCotext, String cancel, AGBottomDialog.OnSheetItemClickListener onSheetItemClickListener,
                                 AGBottomDialog.OnSheetCancelClickListener onSheetCancelClickListener,
                                 DialogInterface.OnDismissListener onDismissListener) {

        /**
         * 控件意义：
         * setTitle 标题
         * setCancelable 是否可以返回取消
         * setCanceledOnTouchOutside 点击内容之外的地方这个弹框会消失
         * setCancelText 取消按钮上面的文字
         */
        AGBottomDialog dialog = new AGBottomDialog(mContext).builder().setTitle(title)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);

        // One red item; its click reaches onSheetItemClickListener.
        dialog.addSheetItem(itemCotext, AGBottomDialog.SheetItemColor.Red);

        dialog.setCancelText(cancel);

        dialog.setOnSheetItemClickListener(onSheetItemClickListener);
        dialog.setDimissListener(onDismissListener);
        dialog.setOnSheetCancelClickListener(onSheetCancelClickListener);
        dialog.show();
    }

    public ConfirmDialog showConfirmDialog(final Context mContext, String title, String msg, ConfirmDialog.IConfirmDialog iConfirmDialog){
        // Null button texts and colour 0, which the full overload reads as keep the default
        // colour.
        return showConfirmDialog(mContext,title,msg,null,null,0,iConfirmDialog);
    }

    public ConfirmDialog showConfirmDialog(final Context mContext, String title, String msg, int buttonTextColor, ConfirmDialog.IConfirmDialog iConfirmDialog){
        return showConfirmDialog(mContext,title,msg,null,null,buttonTextColor,iConfirmDialog);
    }
    public ConfirmDialog showConfirmDialog(final Context mContext, String title, String msg, String okText, String cancelText, int buttonTextColor, ConfirmDialog.IConfirmDialog iConfirmDialog){
        // Back key may close the dialog unless the caller chooses otherwise.
        return showConfirmDialog(mContext,title,msg,okText,cancelText,buttonTextColor,true,iConfirmDialog);
    }

    public ConfirmDialog showConfirmDialog(final Context mContext, String title, String msg, String okText, String cancelText, int buttonTextColor, boolean backCancel, ConfirmDialog.IConfirmDialog iConfirmDialog) {
        // A new dialog on every call, returned so the caller can close or change it later.
        ConfirmDialog connectDialog = new ConfirmDialog(mContext, iConfirmDialog);
        connectDialog.show();
        connectDialog.setTitle(title);
        connectDialog.setMsg(msg);
        connectDialog.setOKText(okText);
        connectDialog.setCancelText(cancelText);
        // 0 is the marker for no colour, so a colour int of exactly 0 cannot be applied through
        // these methods.
        if(buttonTextColor != 0)
            connectDialog.setButtonTextColor(buttonTextColor);
        connectDialog.setBackCancel(backCancel);

        return connectDialog;
    }

    /**
     * 语音视频发起才提示
     * @param context
     * @param str
     */
    public static void showVoiceAndVideoByTooltip(final Context context, String str) {
        ConfirmDialog connectDialog = new ConfirmDialog(context, null);
        connectDialog.show();
        connectDialog.setTitle(str);
        connectDialog.setMsg(null);
        connectDialog.setCancelText(null);
        connectDialog.setOKText("我知道了");
        connectDialog.setButtonTextColor(context.getResources().getColor(R.color.color_font_dark_gray));
    }


    /**
     * Starts true, so playback asks before using a non-Wi-Fi network; the value is held only in
     * this field of the shared instance.
     */
    private boolean mOnlyWifiPlay = true;

    public boolean isOnlyWifiPlay() {
        return mOnlyWifiPlay;
    }


    public void setOnlyWifiPlay(boolean mOnlyWifiPlay) {
        this.mOnlyWifiPlay = mOnlyWifiPlay;
    }

    /**
     * Last Wi-Fi prompt, kept so a new prompt is skipped while one is showing.
     */
    ConfirmDialog wifiDialog = null;

    public void showNoWifiDialog(final Context mContext,  final ConfirmDialog.IConfirmDialog iConfirmDialog){
        // A second request during an open prompt returns here, and its iConfirmDialog is never
        // called.
        if(wifiDialog != null && wifiDialog.isShowing()){
            return;
        }
        // The OK slot is labelled 取消 and the cancel slot 允许 (allow), so onCancelClick means the
        // user allowed mobile data and clears the flag, while onOKClick keeps it set.
        wifiDialog = new ConfirmDialog(mContext, new ConfirmDialog.IConfirmDialog(){

            @Override
            public void onOKClick() {
                mOnlyWifiPlay  = true;
                // iConfirmDialog must not be null; the flag is set first, so the forwarded
                // callback already sees the new value through isOnlyWifiPlay.
                iConfirmDialog.onOKClick();
            }

            @Override
            public void onCancelClick() {
                mOnlyWifiPlay  = false;
                iConfirmDialog.onCancelClick();
            }
        });
        wifiDialog.show();
        wifiDialog.setTitle("当前无wifi，是否允许使用流量？");
        wifiDialog.setMsg(null);
        wifiDialog.setCancelText( "允许");
        wifiDialog.setOKText( "取消");
        wifiDialog.setButtonTextColor(mContext.getResources().getColor(R.color.color_font_dark_gray));
    }

    /**
     * When the Wi-Fi-only flag is false the action runs at once with no network check. The listener
     * always gets a null View.
     */
    public void checkNoWifiDialog(final View.OnClickListener clickListener){
        if(!isOnlyWifiPlay()) {
            if (clickListener != null) {
                clickListener.onClick(null);
            }
        }else {
            // Wi-Fi state is read through the application context, so no activity is needed for
            // the check.
            if(NetworkStateUtils.isWifiConnected(BaseApplication.getInstance())){
                if (clickListener != null) {
                    clickListener.onClick(null);
                }
                return;
            }

            // The prompt attaches to ActivityHelper's last activity. Example: flag true on mobile
            // data shows the prompt; tapping 允许 clears the flag and runs the action, and later
            // calls run it directly. Tapping 取消 drops the action.
            showNoWifiDialog(ActivityHelper.getInstance().getLastActivity(),  new ConfirmDialog.IConfirmDialog() {
                @Override
                public void onOKClick() {

                }

                @Override
                public void onCancelClick() {
                    if (clickListener != null) {
                        clickListener.onClick(null);
                    }
                }
            });
        }
    }
}
