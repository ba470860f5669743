/*
 * Pharmacy mode, either system-recommended or user-defined, each with a Chinese label returned by
 * getType.
 */
package com.brabelor.library.model.enums;

/**
 * 药房模式
 */
public enum DrugStoreMode {
    SystemRecommendDrugStore("系统推荐药房"),//系统推荐药房
    CustomerDrugStore("自定义药房");//自定义药房
    private String type;

    DrugStoreMode(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
