/*
 * States of a consultation invitation: selected, agreed, rejected, clinic ended or already in
 * consult; each getType value is spelled exactly like its constant name, but the two are stored
 * separately.
 */
package com.brabelor.library.model.enums;

public enum ConsultInviteType {
    Select("Select"),//选中
    Agree("Agree"),//已回复同意
    Reject("Reject"),//已回复拒绝
    ClinicsEnd("ClinicsEnd"),//所在诊室已结束
    InConsult("InConsult");//已在会诊中
    private String type;

    ConsultInviteType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
