/*
 * Search scopes user, friend, diagnose and article, each mapped by getSearchValue to the lowercase
 * form of its constant name.
 */
package com.brabelor.library.model.enums;

public enum SearchType {
    User("user"),
    Friend("friend"),
    Diagnose("diagnose"),
    Article("article");

    private String value;

    SearchType(String typevalue) {
        this.value = typevalue;
    }

    public String getSearchValue() {
        return value;
    }
}
