/*
 * Lists category kinds; each constant holds a fixed label string that getType returns rather than
 * its name.
 */
package com.brabelor.library.model.cases;

public enum CaseUseType {

    CaseTag("病例标签"),
    AudioTag("音频标签"),
    SleepTag("助眠标签"),
    DoctorDepartment("医生科室"),
    DoctorScope("医生职称"),
    DiseaseTag("疾病标签");

    private String type;

    CaseUseType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
