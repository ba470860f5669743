/*
 * Account and payment requests (transaction history, balance, payment password, bank cards,
 * withdrawals, WeChat and balance payments) build a JSON request string, pass it through
 * HttpHelper.getMapString to the matching RxAccountService call, map the reply through a
 * base-class result function and subscribe with toSubscribe. Calls that return data use
 * HttpResultFunc, so the subscriber gets only the payload. Calls that only report success use
 * HttpResultFunc2, which also hands the server message to the ProgressSubscriber. Password
 * arguments go through AGEncryptUtil.encryptBASE64 before they are placed in the body, and the
 * only state kept is the service created in setService.
 */
package com.brabelor.library.rxjava.http;

import android.text.TextUtils;

import com.ag.common.encode.AGEncryptUtil;
import com.ag.common.http.model.CommonJson;
import com.ag.common.other.StringUtils;
import com.ag.http.RetrofixHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.ag.pay.wxpay.WXPayInfo;
import com.google.gson.Gson;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.common.IDsReq;
import com.brabelor.library.model.enums.OrderPayType;
import com.brabelor.library.model.usercenter.account.ApplyBalanceResult;
import com.brabelor.library.model.usercenter.account.BalanceInfo;
import com.brabelor.library.model.usercenter.account.BankCardInfo;
import com.brabelor.library.model.usercenter.account.BankCardValidResult;
import com.brabelor.library.model.usercenter.account.HasPassword;
import com.brabelor.library.model.usercenter.account.TransactionDetailInfo;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.rxjava.interfaces.RxAccountService;

import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Subscriber;

public class RxAccountHttp extends RxBaseHttp<RxAccountService> {

    /**
     * Called from the RxBaseHttp constructor, so mService is assigned before any request method
     * can run.
     */
    @Override
    protected void setService() {
        mService = RetrofixHelper.getInstance().createHttpService(RxAccountService.class);
    }

    /**
     * Quotes and escapes a value as a JSON string literal so it can be spliced into the
     * format-built bodies, e.g. ab"c becomes "ab\"c". A null argument goes through String.valueOf
     * and comes out as the quoted text "null", not a JSON null.
     */
    private static String toJsonString(String value) {
        return new Gson().toJson(String.valueOf(value));
    }

    /**
     * 交易记录
     *
     * @param pager
     * @param transactionTypeList  交易类型
     * @param beginDate            开始时间
     * @param endDate              結束時間
     * @param subscriber
     */
    public void transactionList(DataPager pager, List<String> transactionTypeList,
                                String beginDate, String endDate, Subscriber<CommonPager<TransactionDetailInfo>> subscriber) {
        Gson gson = new Gson();
        // Pager and the type list are serialized by Gson as nested JSON. The dates go through
        // SafeString and then toJsonString, so each ends up as a quoted string.
        String reqStr = String.format("{\"Pager\":%s,\"TransactionTypes\":%s,\"BeginDate\":%s,\"EndDate\":%s}",
                gson.toJson(pager), gson.toJson(transactionTypeList), toJsonString(StringUtils.SafeString(beginDate)), toJsonString(StringUtils.SafeString(endDate)));

        // HttpResultFunc unwraps CommonJson to its data, so the subscriber receives the
        // CommonPager itself. A non-positive result code is thrown as an ApiException and arrives
        // in onError.
        Observable observable = mService.transactionList(HttpHelper.getMapString(reqStr)).map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    /**
     * 删除交易记录
     *
     * @param reqParams
     * @param subscriber
     */
    public void delTransaction(IDsReq reqParams, ProgressSubscriber<CommonJson> subscriber) {
        Gson gson = new Gson();
        // The whole IDsReq object is the request body, with its Gson field names as the JSON keys.
        String reqStr = gson.toJson(reqParams);

        // HttpResultFunc2 keeps the full CommonJson and, on success, sets its message as the
        // subscriber's success message.
        Observable observable = mService.delTransaction(HttpHelper.getMapString(reqStr)).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    /**
     * 全部删除
     *
     * @param subscriber
     */
    public void delAllTransaction(ProgressSubscriber<CommonJson> subscriber) {
        String reqStr = "";
        Observable observable = mService.delAllTransaction(HttpHelper.getMapString(reqStr)).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    /**
     * 获取用户余额
     */
    public void getBalance(Subscriber<BalanceInfo> subscriber) {
        String reqStr = "";
        Observable observable = mService.getBalance(HttpHelper.getMapString(reqStr)).map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    /**
     * 账户是否有支付密码
     *
     * @param subscriber
     */
    public void accountHasPassword(Subscriber<HasPassword> subscriber) {
        String reqStr = "";
        Observable observable = mService.accountHasPassword(HttpHelper.getMapString(reqStr)).map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    /**
     * 设置或者修改密码
     *
     * @param oldPwdStr
     * @param newPwdStr
     * @param subscriber
     */
    public void accountSetPassword(String oldPwdStr, String newPwdStr, ProgressSubscriber<CommonJson> subscriber) {
        // The old password is encoded only when it is present. An empty or null one is left as it
        // is and turned into text by SafeString when the body is built.
        if (!TextUtils.isEmpty(oldPwdStr))
            oldPwdStr = AGEncryptUtil.encryptBASE64(oldPwdStr);
        String pwdStr = AGEncryptUtil.encryptBASE64(newPwdStr);

        // Both password values sit inside literal quotes without toJsonString, so they appear in
        // the body exactly as encryptBASE64 returned them.
        String reqStr = String.format("{\"OldPassword\":\"%s\",\"Password\":\"%s\"}", StringUtils.SafeString(oldPwdStr), pwdStr);

        Observable observable = mService.accountSetPassword(HttpHelper.getMapString(reqStr)).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    /**
     * 重置密码
     *
     * @param key
     * @param newPwdStr
     * @param subscriber
     */
    public void accountForgetPassword(String key, String newPwdStr, ProgressSubscriber<CommonJson> subscriber) {
        String pwdStr = AGEncryptUtil.encryptBASE64(newPwdStr);

        // Key is quoted by toJsonString, while the encoded password is quoted by the format string
        // itself.
        String reqStr = String.format("{\"Key\":%s,\"Password\":\"%s\"}", toJsonString(StringUtils.SafeString(key)), pwdStr);

        Observable observable = mService.accountForgetPassword(HttpHelper.getMapString(reqStr)).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    /**
     * 验证银行卡信息
     *
     * @param doType
     * @param bankCardNum
     * @param userName
     * @param identityNum
     * @param mobile
     * @param subscriber
     */
    public void checkBankCard(String doType, String bankCardNum, String userName,
                              String identityNum, String mobile, Subscriber<BankCardValidResult> subscriber) {
        // Every field goes through toJsonString with no SafeString step, so a null argument is
        // sent as the string "null".
        String reqStr = String.format("{\"DoType\":%s,\"CardNumber\":%s,\"TrueName\":%s,\"IDCard\":%s,\"MobileNumber\":%s}",
                toJsonString(doType), toJsonString(bankCardNum), toJsonString(userName), toJsonString(identityNum), toJsonString(mobile));

        Observable observable = mService.checkBankCard(HttpHelper.getMapString(reqStr)).map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    /**
     * 绑定银行卡信息
     *
     * @param bankCardNum
     * @param userName
     * @param identityNum
     * @param mobile
     * @param ticket
     * @param subscriber
     */
    public void bindBankCard(String bankCardNum, String userName, String identityNum, String mobile, String ticket,
                             ProgressSubscriber<CommonJson> subscriber) {
        // The ticket argument is sent under the PasswordKey field.
        String reqStr = String.format("{\"CardNumber\":%s,\"TrueName\":%s,\"IDCard\":%s,\"MobileNumber\":%s,\"PasswordKey\":%s}",
                toJsonString(bankCardNum), toJsonString(userName), toJsonString(identityNum), toJsonString(mobile), toJsonString(ticket));

        Observable observable = mService.bindBankCard(HttpHelper.getMapString(reqStr)).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    /**
     * 删除银行卡
     *
     * @param ids
     * @param subscriber
     */
    public void deleteBankCard(List<Long> ids, ProgressSubscriber<CommonJson> subscriber) {
        Gson gson = new Gson();
        // Gson writes the id list as a JSON array, e.g. ids 3 and 7 give {"IDs":[3,7]}.
        String reqStr = String.format("{\"IDs\":%s}", gson.toJson(ids));

        Observable observable = mService.deleteBankCard(HttpHelper.getMapString(reqStr)).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    /**
     * 銀行卡
     *
     * @param pager
     * @param subscriber
     */
    public void getBankCard(DataPager pager, Subscriber<CommonPager<BankCardInfo>> subscriber) {
        Gson gson = new Gson();
        String reqStr = String.format("{\"Pager\":%s}", gson.toJson(pager));

        Observable observable = mService.getBankCard(HttpHelper.getMapString(reqStr)).map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    /**
     * 线上提现
     *
     * @param bankCardId
     * @param money
     * @param pwdStr
     * @param subscriber
     */
    public void withDrawals(long bankCardId, double money, String pwdStr, ProgressSubscriber<CommonJson> subscriber) {
        pwdStr = AGEncryptUtil.encryptBASE64(pwdStr);
        // Locale.CHINA fixes '.' as the decimal separator whatever the device locale, and %.2f
        // writes two decimal places. For example, card id 1 and money 12.5 give
        // {"AccountID":1,"Money":12.50,"Password":"..."}.
        String reqStr = String.format(Locale.CHINA, "{\"AccountID\":%d,\"Money\":%.2f,\"Password\":\"%s\"}", bankCardId, money, pwdStr);

        Observable observable = mService.withDrawals(HttpHelper.getMapString(reqStr)).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    /**
     * 首次设置支付密码
     *
     * @param key
     * @param pwdStr
     * @param subscriber
     */
    public void firstSetPassword(String key, String pwdStr, ProgressSubscriber<CommonJson> subscriber) {
        String encodePwdStr = AGEncryptUtil.encryptBASE64(pwdStr);

        // Same body layout as accountForgetPassword, sent to the firstSetPassword endpoint
        // instead.
        String reqStr = String.format("{\"Key\":%s,\"Password\":\"%s\"}", toJsonString(StringUtils.SafeString(key)), encodePwdStr);

        Observable observable = mService.firstSetPassword(HttpHelper.getMapString(reqStr)).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }

    /**
     * 检测密码
     *
     * @param pwdStr
     * @param subscriber
     */
    public void checkPassword(String pwdStr, Subscriber<BankCardValidResult> subscriber) {
        // The BankCardValidResult payload comes back through HttpResultFunc, so the subscriber
        // gets the data and no server message.
        pwdStr = AGEncryptUtil.encryptBASE64(pwdStr);
        String reqStr = String.format("{\"Password\":\"%s\"}", pwdStr);

        Observable observable = mService.checkPassword(HttpHelper.getMapString(reqStr)).map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    /**
     * 微信支付
     *
     * @param orderId
     * @param payObjType
     * @param subscriber
     */
    public void weixinPay(long orderId, OrderPayType payObjType, Subscriber<WXPayInfo> subscriber) {
        // payObjType must be non-null because getType() is called on it, and its text is placed
        // between quotes without escaping. An orderId of 42 gives {"OrderID":42,"OrderType":...}
        // with the quoted type text.
        String reqStr = String.format(Locale.CHINA, "{\"OrderID\":%d,\"OrderType\":\"%s\"}", orderId, payObjType.getType());

        Observable observable = mService.weixinPay(HttpHelper.getMapString(reqStr)).map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    /**
     * 申请余额支付
     *
     * @param orderId
     * @param payObjType
     * @param subscriber
     */
    public void applyBalance(long orderId, OrderPayType payObjType, Subscriber<ApplyBalanceResult> subscriber) {
        // Builds the same body as weixinPay but sends it to the applyBalance endpoint and unwraps
        // an ApplyBalanceResult.
        String reqStr = String.format(Locale.CHINA, "{\"OrderID\":%d,\"OrderType\":\"%s\"}", orderId, payObjType.getType());

        Observable observable = mService.applyBalance(HttpHelper.getMapString(reqStr)).map(new HttpResultFunc<>());
        toSubscribe(observable, subscriber);
    }

    /**
     * 用余额支付
     *
     * @param tradeNo    支付交易流水
     * @param tradePwd   交易密码
     * @param subscriber
     */
    public void balancePay(String tradeNo, String tradePwd, ProgressSubscriber<CommonJson> subscriber) {
        // The trade password is encoded before formatting, while tradeNo goes through
        // toJsonString, so a null tradeNo is sent as the quoted text "null".
        tradePwd = AGEncryptUtil.encryptBASE64(tradePwd);
        String reqStr = String.format(Locale.CHINA, "{\"TradeNo\":%s,\"Password\":\"%s\"}",
                toJsonString(tradeNo), tradePwd);

        Observable observable = mService.balancePay(HttpHelper.getMapString(reqStr)).map(new HttpResultFunc2(subscriber));
        toSubscribe(observable, subscriber);
    }
}
