package com.brabelor.library.ui.found.newshare.bean;

import java.io.Serializable;

/**
 * The user behind a like (FavortItem).
 */
public class ShareUser implements Serializable {

    private static final long serialVersionUID = 1L;
    private long userNumber;
    private String name;

    public long getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(long userNumber) {
        this.userNumber = userNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
