package com.ag.pay.common.bean;

/**
 * The answer of a payment channel: a code (CODE_SUCCESS, CODE_ERROR, CODE_CANCEL, as the pay app
 * reports them) and its message.
 */
public class AGPayResult {

    /**
     * WXPayUtils compares codes by value. Any code other than success or cancel is treated as an
     * error.
     */
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_ERROR = -1;
    public static final int CODE_CANCEL = -2;

    private final int code;
    private final String message;

    public AGPayResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
