/*
 * Roles a user can hold in a clinic: assistant, teacher, recommender or attending doctor, each
 * with a Chinese label from getType.
 */
package com.brabelor.library.model.enums;

public enum ClinicsUserType {

    Assistant("助手"),//助手
    Teacher("导师"),//导师
    Recommend("推荐"),//推荐
    Doctor("主治");//主治
    private String type;

    ClinicsUserType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
