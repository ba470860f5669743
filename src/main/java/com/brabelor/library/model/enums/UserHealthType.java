/*
 * Whether a health record is personal or from a clinic visit, labelled through getType.
 */
package com.brabelor.library.model.enums;

public enum UserHealthType {
    Person("个人"),
    Clinics("就诊");

    private String type;

    UserHealthType( String typevalue){
        this.type  = typevalue;
    }

    public String getType() {
        return type;
    }
}
