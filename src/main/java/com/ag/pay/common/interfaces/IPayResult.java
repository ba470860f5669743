package com.ag.pay.common.interfaces;

import com.ag.pay.common.bean.AGPayResult;

/**
 * The outcome of a payment: exactly one of these is called once per pay request, on the main
 * thread.
 */
public interface IPayResult {

    /**
     * WXPayUtils calls this only for CODE_SUCCESS, and payCancel only for CODE_CANCEL. Every other
     * code goes to payError.
     */
    void paySuccess(AGPayResult agPayResult);

    /**
     * The payment was not made; message says why and is meant to be shown to the user.
     */
    void payError(AGPayResult agPayResult, String message);

    void payCancel(AGPayResult agPayResult);
}
