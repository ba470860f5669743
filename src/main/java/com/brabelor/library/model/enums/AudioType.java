/*
 * Tags audio as normal, sleep aid or case, each with a Chinese label from getType.
 */
package com.brabelor.library.model.enums;

public enum AudioType {
    Normal("音频"),
    Sleep("助眠"),
    Case("病例");

    /**
     * This field is package-private and not final, so code in this package can read or reassign a
     * constant's label directly.
     */
    String type;

    AudioType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
