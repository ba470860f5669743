package com.brabelor.library.model.enums;

/**
 * 加载的状态
 */
public enum LoadingState {
    /**
     * The constants carry no value; only the name and order distinguish them.
     */
    FirstLoad,//第一次加载
    LoadSuccess,//加载成功
    LoadFail//加载失败
}
