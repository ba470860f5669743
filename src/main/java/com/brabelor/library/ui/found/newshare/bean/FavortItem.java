/*
 * Serializable pair of an id and the ShareUser it belongs to. The explicit serialVersionUID keeps
 * stored or passed instances readable while fields stay compatible.
 */
package com.brabelor.library.ui.found.newshare.bean;

import java.io.Serializable;

public class FavortItem implements Serializable{

    private static final long serialVersionUID = 1L;
    private String id;
    private ShareUser user;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ShareUser getUser() {
        return user;
    }

    public void setUser(ShareUser user) {
        this.user = user;
    }
}
