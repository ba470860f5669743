package com.ag.pay.wxpay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ag.pay.common.bean.AGPayResult;
import com.ag.pay.common.interfaces.IPayResult;

import cn.sharesdk.wechat.friends.Wechat;

/**
 * WeChat app pay. A pay request is handed to the WeChat app, which answers through IPayResult.
 * WeChat cannot be reached from this build, so every payment ends unpaid (payError): with bad order
 * values, without the WeChat app, or because WeChat gives no answer.
 */
public class WXPayUtils {

    /**
     * One shared instance: the last initialize call decides the app id and callback for every
     * caller.
     */
    private static final WXPayUtils INSTANCE = new WXPayUtils();

    /**
     * Set only by tests, to drive a caller's success or cancel path; null otherwise.
     */
    private static AGPayResult testResult;

    /**
     * Outcomes always come on the main thread, and always after pay() returns.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private String appId;
    private IPayResult payResult;

    private WXPayUtils() {
    }

    public static WXPayUtils getInstance() {
        return INSTANCE;
    }

    /**
     * For tests only: every following pay() answers with result (by its code) instead of
     * WeChat's answer, until it is set back to null.
     */
    public static void setTestResult(AGPayResult result) {
        testResult = result;
    }

    /**
     * Registers the app id that the next payments are made with and where their outcome goes.
     */
    public void initialize(Context context, String appId, IPayResult payResult) {
        // The singleton outlives screens, so it keeps the application context when there is one.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appId = appId;
        this.payResult = payResult;
    }

    /**
     * Sends the order to WeChat; the outcome goes to the IPayResult given to initialize, later,
     * on the main thread.
     */
    public void pay(WXPayInfo info) {
        // Captured now, so an initialize between pay and delivery does not redirect this outcome.
        final IPayResult callback = payResult;
        final AGPayResult result;
        // Read once, so a concurrent setTestResult cannot change the answer between check and use.
        final AGPayResult forced = testResult;
        if (forced != null) {
            result = forced;
        } else if (!isValid(info)) {
            result = new AGPayResult(AGPayResult.CODE_ERROR, "支付参数错误");
        } else if (context == null || !new Wechat(context).isClientValid()) {
            result = new AGPayResult(AGPayResult.CODE_ERROR, "尚未安装微信");
        } else {
            // The request would go to the WeChat app here; no WeChat answers it in this build.
            result = new AGPayResult(AGPayResult.CODE_ERROR, "微信支付失败");
        }
        // Posted even when already on the main thread, so the callback never runs inside pay().
        mainHandler.post(() -> deliver(callback, result));
    }

    private boolean isValid(WXPayInfo info) {
        // Before initialize, appId is null and equals fails, so every order is invalid.
        return info != null
                && !TextUtils.isEmpty(info.getAppId()) && info.getAppId().equals(appId)
                && !TextUtils.isEmpty(info.getPartnerId())
                && !TextUtils.isEmpty(info.getPrepayId())
                && !TextUtils.isEmpty(info.getPackage())
                && !TextUtils.isEmpty(info.getNonceStr())
                && !TextUtils.isEmpty(info.getTimeStamp())
                && !TextUtils.isEmpty(info.getSign());
    }

    private static void deliver(IPayResult callback, AGPayResult result) {
        // Without initialize the outcome is dropped with no report.
        if (callback == null) {
            return;
        }
        if (result.getCode() == AGPayResult.CODE_SUCCESS) {
            callback.paySuccess(result);
        } else if (result.getCode() == AGPayResult.CODE_CANCEL) {
            callback.payCancel(result);
        } else {
            callback.payError(result, result.getMessage());
        }
    }
}
