/*
 * A single tag kind, mutual help among people with the same illness, labelled through getType.
 */
package com.brabelor.library.model.enums;

public enum LabelType {
    WithHelp("同病相助");//同病相助
    private String type;

    LabelType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
