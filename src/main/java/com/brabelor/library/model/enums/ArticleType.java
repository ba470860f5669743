/*
 * Gives each article category, secretary-sent, my paper or popular academic, its Chinese label
 * through getType.
 */
package com.brabelor.library.model.enums;

public enum ArticleType {

    Secretary("秘书私发"),//秘书私发
    MyPager("我的论文"),//我的论文
    Popular("大众学术");//大众学术

    private String type;

    ArticleType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
