// Stand-in for the WeChat SDK's WXAppExtendObject as ShareSDK passes it (cn.sharesdk.wechat.utils),
// which no registry serves: WXEntryActivity shows its extInfo.
package cn.sharesdk.wechat.utils;

/**
 * App data in a WeChat message: extInfo is the app's own text.
 */
public class WXAppExtendObject implements WXMediaMessage.IMediaObject {

    public String extInfo;
}
