package com.ag.common.createview;

/**
 * Receives the text a search view searches for.
 */
public interface ISearchListener {

    /**
     * content is the text searched for.
     */
    void onSearchContent(String content);
}
