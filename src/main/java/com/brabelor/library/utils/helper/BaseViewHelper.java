package com.brabelor.library.utils.helper;

/**
 * Description: 通用视图工具类
 */
public class BaseViewHelper {
}
