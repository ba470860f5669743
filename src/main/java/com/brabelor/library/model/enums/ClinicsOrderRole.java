/*
 * Names the role allowed to refund or complete an order: finished from the clinic room, finished
 * by someone else, or teacher review; getType returns the label.
 */
package com.brabelor.library.model.enums;

/**
 * 退款或者订单完成的角色权限
 */
public enum ClinicsOrderRole {
    FinishFromClinicsRoom("从诊室结束"),//从诊室结束
    FinishFromOther("其他人结束"),//其他人结束
    TeacherAuth("导师审核");//导师审核
    private String type;

    ClinicsOrderRole(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
