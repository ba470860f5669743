package com.ag.pay.wxpay;

/**
 * The WeChat app-pay order the server prepares (Pays/Pay:weixin): the values WeChat's pay request
 * is made of, already signed by the server.
 */
public class WXPayInfo {

    /**
     * All seven values must be non-empty, and AppId must equal the id given to
     * WXPayUtils.initialize. Otherwise pay ends with the parameter error.
     */
    private String AppId;
    private String PartnerId;
    private String PrepayId;
    private String Package;
    private String NonceStr;
    private String TimeStamp;
    private String Sign;

    public String getAppId() {
        return AppId;
    }

    public String getPartnerId() {
        return PartnerId;
    }

    public String getPrepayId() {
        return PrepayId;
    }

    public String getPackage() {
        return Package;
    }

    public String getNonceStr() {
        return NonceStr;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public String getSign() {
        return Sign;
    }
}
