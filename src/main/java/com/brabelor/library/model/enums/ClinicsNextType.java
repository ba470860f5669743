/*
 * Names how the next session time is configured: by next slot, by weekday or by time range, with
 * Chinese labels from getTypeValue.
 */
package com.brabelor.library.model.enums;

/**
 * 下一次时段配置类型
 */
public enum ClinicsNextType {
    NextTime("下一时段"),//下一时段
    DayOfWeek("星期"),//星期
    Times("时间段");//时间段
    private String type;

    ClinicsNextType(String type) {
        this.type = type;
    }

    public String getTypeValue() {
        return type;
    }
}
