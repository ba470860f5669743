/*
 * Medicine list filters: all, recommended, previously used or collected, each with a Chinese label
 * from getType.
 */
package com.brabelor.library.model.enums;

public enum MedicineUseType {
    All(""),//所有
    Recommend("推荐"),//推荐
    Normal("曾用过"),//有使用过的
    Collect("收藏");//收藏
    private String type;

    MedicineUseType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
