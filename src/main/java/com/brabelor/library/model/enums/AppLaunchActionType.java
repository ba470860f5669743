/*
 * Pairs each app launch action with a fixed lowercase code returned by getType; the code, not the
 * constant name, is the value, so AddUser yields ufadd.
 */
package com.brabelor.library.model.enums;

public enum AppLaunchActionType {
    AddUser("ufadd"),
    AudioPlayer("audioplayer"),
    CaseDemo("cases"),
    LuckDrawContact("luckdrawcontact"),
    Access("access"),
    LuckDrawResult("luckdrawresult"),
    DoctorAuth("doctorauth");
    private String type;

    AppLaunchActionType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
