/*
 * Clinic time kinds, image-and-text or video, each labelled in Chinese by getType.
 */
package com.brabelor.library.model.enums;

public enum ClinicsTimeType {
    ImageText("图文"),//图文
    Video("视频");//视频
    private String type;

    ClinicsTimeType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
