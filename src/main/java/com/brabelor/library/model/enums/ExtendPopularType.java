/*
 * Promotion status filter whose getType values are text, not booleans: HadExtend returns the
 * string true and NotExtend the string false.
 */
package com.brabelor.library.model.enums;

/**
 * 推广状态
 */
public enum ExtendPopularType {
    All(""),//所有
    HadExtend("true"),//已推广
    NotExtend("false");//未推广
    private String type;

    ExtendPopularType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
