/*
 * Records how a friend was added, for example by scan, search, group, consultation or share, with
 * Chinese labels from getTypeValue.
 */
package com.brabelor.library.model.enums;

public enum FriendSourceType {
    Scan("扫码"),
    Search("查找"),//查找
    /**
     * This label holds a %s placeholder, so it must be filled, for example with String.format and
     * the recommender's name, before display.
     */
    WhoRecommend("%s推荐"),//推荐用户
    SystemCommend("系统推荐"),//系统推荐
    Group("群组"),
    ConsultRoom("会诊"),//会诊
    Share("分享");//分享
    private String type;

    FriendSourceType(String type) {
        this.type = type;
    }

    public String getTypeValue() {
        return type;
    }
}
