/*
 * Kinds of quick input, diagnosis info or common quick reply, whose labels match
 * ModularKeyType.QuickReply_Diagnose and QuickReply.
 */
package com.brabelor.library.model.enums;

public enum QuickInputType {
    DiagnoseInfo("诊断信息"),
    Common("快捷回复");

    private String type;

    QuickInputType(String typevalue) {
        this.type = typevalue;
    }

    public String getTypeValue() {
        return type;
    }
}
