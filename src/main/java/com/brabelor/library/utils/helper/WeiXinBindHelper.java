/*
 * Runs WeChat authorization through AGThirdLogin, builds a WXLoginRequest from the returned
 * openid, unionid and token, and sends it to the server bind call, whose result goes to the
 * caller's listener. The login callback hands the request to a Handler, which then calls
 * weixinBind. initWeiXinUser first asks the server whether a rebind is needed and, if so, shows a
 * confirm dialog whose OK button starts bindWeiXin; each of its outcomes ends in
 * AppHelper.checkAppUpdate. State lives per instance, and getInstance builds a new one on each
 * call.
 */
package com.brabelor.library.utils.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.sharesdk.wechat.friends.Wechat;

import com.ag.common.helper.BundleHelper;
import com.ag.common.http.model.CommonJson;
import com.ag.http.subscribers.ProgressSubscriber;
import com.ag.http.subscribers.SubscriberOnNextListener;
import com.ag.share.tplogin.AGThirdLogin;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.usercenter.wxlogin.WXLoginRequest;
import com.brabelor.library.model.usercenter.wxlogin.WeiXinUser;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

/**
 * 微信登录 / 绑定帮助类
 */
public class WeiXinBindHelper {
    /**
     * The Activity casts below mean this must be an Activity whenever initWeiXinUser is used.
     */
    private Context mContext;
    /**
     * Set by initWeiXinUser and never cleared; while true, bind failures rewrite the dialog text
     * instead of showing a toast.
     */
    private boolean initWeiXinUser;

    /**
     * Created only on the rebind path; until then bindFailDialog does nothing.
     */
    private ConfirmDialog mWXConfirmDialog;

    private WeiXinBindHelper(Context mContext) {
        this.mContext = mContext;
    }

    public static WeiXinBindHelper getInstance(Context mContext) {
        return new WeiXinBindHelper(mContext);
    }

    /**
     * Kept for weixinBind, which runs later from the Handler; a second bindWeiXin call replaces
     * it.
     */
    SubscriberOnNextListener<CommonJson> mOnNextListener;

    public void bindWeiXin(SubscriberOnNextListener<CommonJson> onNextListener) {
        if (mContext == null) {
            throw new NullPointerException(BaseApplication.getInstance().getString(R.string.str_param_error));
        }

        mOnNextListener = onNextListener;

        // On success the request is posted to mHandler instead of being sent directly, so the bind
        // call starts on the Handler's thread.
        AGThirdLogin.getInstance().tpLogin(mContext, Wechat.NAME, new AGThirdLogin.IAGTPLogin() {
            @Override
            public void onLoginSuccess(AGThirdLogin.tpLoginParams presonLogin) {
                WXLoginRequest request = new WXLoginRequest();
                request.setOpenID(presonLogin.getOpenid());
                request.setUnionID(presonLogin.getUnionid());
                request.setAccessToken(presonLogin.getToken());

                Message msg = new Message();
                msg.what = 1;
                Bundle bundle = new Bundle();
                bundle.putParcelable("Key_1", request);
                msg.setData(bundle);
                mHandler.sendMessage(msg);
            }

            @Override
            public void onLoginFail(int errorNum, String errorMsg) {
                //未安装微信
                if (errorNum == 0) {
                    Toast.makeText(mContext, "尚未安装微信", Toast.LENGTH_SHORT).show();
                } else {
                    if (initWeiXinUser) {
                        bindFailDialog();
                    } else {
                        if (errorNum == 2) {
                            BaseApplication.getInstance().toast(errorMsg);
                        }
                    }
                }
            }
        });
    }

    private void weixinBind(WXLoginRequest request) {
        // Success goes to the stored listener; the failure message is shown as a toast, or as the
        // dialog failure text in the rebind flow.
        ServiceFactory.getInstance().getRxUserHttp().weiXinBind(request, new ProgressSubscriber<CommonJson>(mOnNextListener, message -> {
            if (initWeiXinUser) {
                bindFailDialog();
            } else {
                BaseApplication.getInstance().toast(message);
            }
        }, mContext));
    }

    private void bindFailDialog() {
        if (mWXConfirmDialog == null) return;

        mWXConfirmDialog.setTitle("绑定失败");
        mWXConfirmDialog.setMsg("无法使用微信登录，请尝试重新绑定。");
    }

    public void initWeiXinUser(SubscriberOnNextListener<CommonJson> nextListener) {
        initWeiXinUser = true;

        ServiceFactory.getInstance().getRxUserHttp().getWeiXinUser(new ProgressSubscriber<WeiXinUser>(weiXinUser -> {
            // A null user, or one that needs no rebind, goes straight to the update check.
            if (weiXinUser != null && weiXinUser.isNeedReBind()) {
                mWXConfirmDialog = new ConfirmDialog(mContext, new ConfirmDialog.IConfirmDialog() {
                    @Override
                    public void onOKClick() {
                        // The dialog is dismissed only in this success callback; after a failure
                        // it stays open with the failure text, so OK can be pressed again.
                        bindWeiXin(entity -> {
                            if (mWXConfirmDialog != null) {
                                mWXConfirmDialog.dismiss();
                            }
                            if (nextListener != null) {
                                nextListener.onNext(entity);
                            }
                            AppHelper.checkAppUpdate((Activity) mContext, false);
                        });
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });

                mWXConfirmDialog.show();
                mWXConfirmDialog.setTitle("服务升级公告");
                mWXConfirmDialog.setMsg("医随身服务已全面升级，为您提供更加全面、安全、稳定的在线问诊服务。为确保您的帐号不受影响，请您重新授权微信绑定帐号。");
                mWXConfirmDialog.setCancelText(null);
                mWXConfirmDialog.setOKText("立即绑定");
                mWXConfirmDialog.setButtonTextColor(mContext.getResources().getColor(R.color.color_font_dark_gray));
                mWXConfirmDialog.setBackCancel(false);
                mWXConfirmDialog.setOkDismiss(false);
            } else {
                AppHelper.checkAppUpdate((Activity) mContext, false);
            }
        }, message -> {
            // A failed user query also goes on to the update check.
            AppHelper.checkAppUpdate((Activity) mContext, false);
        }, mContext));
    }

    /**
     * Created without a Looper, so it uses the Looper of the thread that builds this helper; what
     * 1 with the "Key_1" parcelable matches the message built in onLoginSuccess.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1 && msg.getData() != null) {
                WXLoginRequest request = BundleHelper.getBundleParcelable(msg.getData(), "Key_1", this.getClass());
                weixinBind(request);
            }
        }
    };
}
