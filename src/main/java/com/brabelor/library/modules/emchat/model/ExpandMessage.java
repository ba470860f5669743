/*
 * Serializable bean for an extended chat message: a type code plus three strings, each reached
 * through a plain getter and setter.
 */
package com.brabelor.library.modules.emchat.model;

import java.io.Serializable;

public class ExpandMessage implements Serializable {
    /**
     * The setter accepts any int; codes 1 to 3 equal the values of
     * ExpandMessageType.getTypeValue().
     */
    private int ex_type;//1.消息卡片 2.咨询消息 3.病历消息
    private String ex_image;
    private String ex_name;
    private String ex_msg;

    public int getEx_type() {
        return ex_type;
    }

    public void setEx_type(int ex_type) {
        this.ex_type = ex_type;
    }

    public String getEx_image() {
        return ex_image;
    }

    public void setEx_image(String ex_image) {
        this.ex_image = ex_image;
    }

    public String getEx_name() {
        return ex_name;
    }

    public void setEx_name(String ex_name) {
        this.ex_name = ex_name;
    }

    public String getEx_msg() {
        return ex_msg;
    }

    public void setEx_msg(String ex_msg) {
        this.ex_msg = ex_msg;
    }
}
