/*
 * Why a mobile number is used: register, password changes, old and new number checks, withdrawal
 * password or WeChat binding; getTypeValue returns a lowercase code.
 */
package com.brabelor.library.model.enums;

public enum MobileUseType {
    Register("register"),//注册
    /**
     * Names and codes differ, for example UpdatePwd yields setpassword, so match on the code, not
     * on the name.
     */
    UpdatePwd("setpassword"),//修改密码
    ForgetPwd("forgetpassword"),//忘记密码
    MobileOld("setmobilenumberold"),//修改手机号旧手机验证
    MobileNew("setmobilenumbernew"),//修改手机号新手机验证
    UpdateTXPwd("settxpassword"),//修改提现密码
    WeiXinBind("weixinregister");//微信绑定
    private String type;

    MobileUseType(String type) {
        this.type = type;
    }

    public String getTypeValue() {
        return type;
    }
}
