package com.ag.common.dialog;

/**
 * One row of a CommonDialog: the id it stands for and the text shown.
 */
public class DialogEntity {

    /**
     * Both fields stay null when the no-arg constructor is used.
     */
    private String id;
    private String value;

    public DialogEntity() {
    }

    public DialogEntity(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
