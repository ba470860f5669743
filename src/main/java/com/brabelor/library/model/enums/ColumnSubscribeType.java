/*
 * Column subscription kinds whose Secret and Popular labels are the same text as ArticleType's
 * Secretary and Popular, plus None; all are read through getType.
 */
package com.brabelor.library.model.enums;

public enum ColumnSubscribeType {
    Secret("秘书私发"),//秘书私发
    Popular("大众学术"),//大众学术
    None("");
    private String type;

    ColumnSubscribeType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
