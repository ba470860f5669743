/*
 * Chooses how a missed number is handled: keep seeing patients of the current time, or put
 * next-time patients first; getTypeValue returns the Chinese label.
 */
package com.brabelor.library.model.enums;

/**
 * 过号处理类型
 */
public enum ClinicsDoType {
    ContinueThisTimePatient("继续接诊本时间患者"),//继续接诊本时间患者
    FirstNextTimePatient("优先接诊下一时间患者");//优先接诊下一时间患者
    private String type;

    ClinicsDoType(String type) {
        this.type = type;
    }

    public String getTypeValue() {
        return type;
    }
}
