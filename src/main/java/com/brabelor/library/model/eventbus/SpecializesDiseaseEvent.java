/*
 * Groups four nested static classes, each wrapping the one value passed to its constructor: a
 * title String, two tag Strings, and a List of Strings.
 */
package com.brabelor.library.model.eventbus;

import java.util.List;

/**
 * description：擅长疾病
 */
public class SpecializesDiseaseEvent {

    /**
     * description：自定义
     */
    public static class DiseaseCustomerEvent {

        public DiseaseCustomerEvent(String title) {
            mTitle = title;
        }

        public String mTitle;
    }

    /**
     * description：添加标签
     */
    public static class DiseaseTagAddEvent {

        public DiseaseTagAddEvent(String title) {
            mTag = title;
        }

        public String mTag;
    }

    /**
     * description：删除标签
     */
    public static class DiseaseTagDelEvent {

        public DiseaseTagDelEvent(String title) {
            mTag = title;
        }

        public String mTag;
    }

    /**
     * description：标签列表
     */
    public static class DiseaseTagListEvent {

        /**
         * Stores the caller's list reference itself, so later changes to that list show through
         * mTagList.
         */
        public DiseaseTagListEvent(List<String> title) {
            mTagList = title;
        }

        public List<String> mTagList;
    }
}
