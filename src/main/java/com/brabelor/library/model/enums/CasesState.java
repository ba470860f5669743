/*
 * Lists the states of a case record, from draft through review and waiting to release, each with a
 * Chinese label from getType.
 */
package com.brabelor.library.model.enums;

/**
 * 病例状态
 */
public enum CasesState {
    Draft("草稿"),
    Authing("审核中"),
    WaitReport("待发布"),
    /**
     * Reported (released) and Published (published before) carry different labels, so they stay
     * distinct states.
     */
    Reported("已发布"),
    Published("发表过的"),
    None("");
    private String type;

    CasesState(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
