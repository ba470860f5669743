/*
 * What an order pays for: clinic fee, case, expert or consulting service, labelled by getType.
 */
package com.brabelor.library.model.enums;

public enum OrderPayType {
    ClinicsMoney("诊金"),//诊金
    Case("病例"),//病例
    Mavin("专家"),//专家
    ClinicsServer("咨询服务");//咨询服务
    /**
     * The null initializer runs first and the constructor then overwrites it with the given label.
     */
    String type = null;

    OrderPayType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
