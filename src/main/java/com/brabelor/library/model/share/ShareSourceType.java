/*
 * Two fixed source kinds, each tied to a label string that getType returns.
 */
package com.brabelor.library.model.share;

public enum ShareSourceType {

    Reprint("转载"),
    Original("原创"),
    ;
    private String type;

    ShareSourceType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
