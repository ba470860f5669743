/*
 * Four share-list item kinds, each tied to an int code from 0 to 3 that getType returns.
 */
package com.brabelor.library.ui.found.newshare.bean;

public enum  ShareViewType {
    TypeHead(0x0),
    TypeLink(0x1),
    TypeImage(0x2),
    TypeText(0x3);

    private int type;

    private ShareViewType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

}
