package com.brabelor.library.model.enums;

/**
 * 人员类型
 */
public enum PersonType {
    /**
     * All has an empty label meaning every person type; getType returns it unchanged.
     */
    All(""),//全部类型
    Mine("我的"),//我的
    Assistant("助手"),//助手
    Teacher("导师"),//导师
    Patient("患者"),//患者
    MainDoctor("主治");//主治
    private String type;

    PersonType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
