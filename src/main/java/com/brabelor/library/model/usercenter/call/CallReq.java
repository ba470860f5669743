/*
 * Bundles the parameters for a call request: a numeric user number and three phone number strings.
 * Unlike the other models in this package, it does not implement Parcelable, so it cannot be
 * passed between components as a Parcelable.
 */
package com.brabelor.library.model.usercenter.call;

/**
 * 拨打电话请求参数
 */

public class CallReq {
    private long UserNumber;
    private String MobileNumber;
    private String UserMobileNumber;
    private String CallMobile;

    public long getUserNumber() {
        return UserNumber;
    }

    public void setUserNumber(long userNumber) {
        UserNumber = userNumber;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public String getUserMobileNumber() {
        return UserMobileNumber;
    }

    public void setUserMobileNumber(String userMobileNumber) {
        UserMobileNumber = userMobileNumber;
    }

    public String getCallMobile() {
        return CallMobile;
    }

    public void setCallMobile(String callMobile) {
        CallMobile = callMobile;
    }
}
