/*
 * Kinds of schedule reminder: custom, return visit, daily or temporary clinic plan, and clinic
 * time reached, each labelled in Chinese by getTypeValue.
 */
package com.brabelor.library.model.enums;

public enum ScheduleNoticeType {
    Customer("自定义"),
    ReturnVisit("复诊"),
    EveryDayClinicsPlan("每天接诊安排"),
    TempClinicsPlan("临时接诊安排"),
    ClinicsTimeOut("接诊时间已到");

    private String type;

    ScheduleNoticeType(String type) {
        this.type = type;
    }

    public String getTypeValue() {
        return type;
    }
}
