/*
 * Declares Retrofit endpoints for payment accounts: password setup and checks, bank card checking,
 * binding and removal, withdrawals, transaction history, balance lookup and payment requests. Each
 * method POSTs the given map as form fields to a relative path, where the action query value
 * selects the server operation. Each returns an RxJava Observable of the CommonJson envelope. The
 * methods share no state.
 */
package com.brabelor.library.rxjava.interfaces;

import com.ag.common.http.model.CommonJson;
import com.ag.pay.wxpay.WXPayInfo;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.usercenter.account.ApplyBalanceResult;
import com.brabelor.library.model.usercenter.account.BalanceInfo;
import com.brabelor.library.model.usercenter.account.BankCardInfo;
import com.brabelor.library.model.usercenter.account.BankCardValidResult;
import com.brabelor.library.model.usercenter.account.HasPassword;
import com.brabelor.library.model.usercenter.account.TransactionDetailInfo;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit generates the implementation at runtime, and each relative path is resolved against the
 * base URL of the Retrofit instance that created it.
 */
public interface RxAccountService {

    @POST("Pays/Access.ashx?action=firstsetpassword")
    @FormUrlEncoded
    Observable<CommonJson> firstSetPassword(@FieldMap Map<String, String> parameters);

    @POST("Pays/Access.ashx?action=forgetpassword")
    @FormUrlEncoded
    Observable<CommonJson> accountForgetPassword(@FieldMap Map<String, String> parameters);

    @POST("Pays/Access.ashx?action=setpassword")
    @FormUrlEncoded
    Observable<CommonJson> accountSetPassword(@FieldMap Map<String, String> parameters);

    /**
     * Declares a HasPassword payload, whereas the password-setting calls above declare raw
     * CommonJson with no payload type.
     */
    @POST("Pays/Access.ashx?action=haspassword")
    @FormUrlEncoded
    Observable<CommonJson<HasPassword>> accountHasPassword(@FieldMap Map<String, String> parameters);

    @POST("Pays/Access.ashx?action=checkbankcard")
    @FormUrlEncoded
    Observable<CommonJson<BankCardValidResult>> checkBankCard(@FieldMap Map<String, String> parameters);

    @POST("Pays/Access.ashx?action=bingbankcard")
    @FormUrlEncoded
    Observable<CommonJson> bindBankCard(@FieldMap Map<String, String> parameters);

    @POST("Pays/Access.ashx?action=checkpassword")
    @FormUrlEncoded
    Observable<CommonJson<BankCardValidResult>> checkPassword(@FieldMap Map<String, String> parameters);

    @POST("Pays/Withdrawals.ashx?action=add")
    @FormUrlEncoded
    Observable<CommonJson<CommonPager<BankCardInfo>>> withDrawals(@FieldMap Map<String, String> parameters);

    /**
     * The transaction list and both transaction delete calls use the TransactionDetail handler and
     * differ only in their action value.
     */
    @POST("Pays/TransactionDetail.ashx?action=get")
    @FormUrlEncoded
    Observable<CommonJson<CommonPager<TransactionDetailInfo>>> transactionList(@FieldMap Map<String, String> parameters);

    @POST("Pays/TransactionDetail.ashx?action=delete")
    @FormUrlEncoded
    Observable<CommonJson> delTransaction(@FieldMap Map<String, String> parameters);

    @POST("Pays/TransactionDetail.ashx?action=deleteall")
    @FormUrlEncoded
    Observable<CommonJson> delAllTransaction(@FieldMap Map<String, String> parameters);

    @POST("Pays/Access.ashx?action=getbalance")
    @FormUrlEncoded
    Observable<CommonJson<BalanceInfo>> getBalance(@FieldMap Map<String, String> parameters);

    @POST("Pays/Access.ashx?action=getbankcard")
    @FormUrlEncoded
    Observable<CommonJson<CommonPager<BankCardInfo>>> getBankCard(@FieldMap Map<String, String> parameters);

    /**
     * The reply payload is WXPayInfo from the com.ag.pay package rather than an account model.
     */
    @POST("Pays/Pay.ashx?action=weixin")
    @FormUrlEncoded
    Observable<CommonJson<WXPayInfo>> weixinPay(@FieldMap Map<String, String> parameters);

    @POST("Pays/Access.ashx?action=deletebankcard")
    @FormUrlEncoded
    Observable<CommonJson> deleteBankCard(@FieldMap Map<String, String> parameters);

    @POST("Pays/Pay.ashx?action=balance")
    @FormUrlEncoded
    Observable<CommonJson<ApplyBalanceResult>> applyBalance(@FieldMap Map<String, String> parameters);

    /**
     * Declares the same ApplyBalanceResult payload as applyBalance but targets a different handler
     * under Payment/BalancePay.
     */
    @POST("Payment/BalancePay/Pay.ashx?action=pay")
    @FormUrlEncoded
    Observable<CommonJson<ApplyBalanceResult>> balancePay(@FieldMap Map<String, String> parameters);
}
