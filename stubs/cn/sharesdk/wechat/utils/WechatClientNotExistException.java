// Stand-in for ShareSDK's WechatClientNotExistException (cn.sharesdk.wechat.utils), which no
// registry serves: the error a WeChat sign-in reports when the WeChat app is not installed.
package cn.sharesdk.wechat.utils;

/**
 * The WeChat app is not installed.
 */
public class WechatClientNotExistException extends Exception {

    public WechatClientNotExistException() {
        super("WeChat app is not installed");
    }
}
