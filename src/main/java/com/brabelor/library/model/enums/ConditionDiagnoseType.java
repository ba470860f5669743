/*
 * Sections of a diagnosis record: condition description, diagnosis result, doctor's advice and
 * diagnosis info, each labelled in Chinese by getType.
 */
package com.brabelor.library.model.enums;

public enum ConditionDiagnoseType {
    ConditionRemark("病情描述"),
    DiagnoseResult("诊断结果"),
    DoctorAdvice("医嘱"),
    DiagnoseInfo("诊断信息");

    private String type;

    ConditionDiagnoseType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
