/*
 * Review states: in review, in re-review, passed, not passed or incomplete profile, each labelled
 * in Chinese by getVerifyValue.
 */
package com.brabelor.library.model.enums;

public enum VerifyState {
    Verify_Now("审核中"),
    AgainVerify_Now("重新审核中"),
    Verify_Pass("审核通过"),
    Verify_NoPass("未通过"),
    NoPerfect("未完善");

    private String value;

    VerifyState( String typevalue){
        this.value  = typevalue;
    }

    public String getVerifyValue(){
        return value;
    }
}
