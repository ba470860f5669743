// Stand-in for the WeChat SDK's WXMediaMessage as ShareSDK passes it (cn.sharesdk.wechat.utils),
// which no registry serves: WXEntryActivity reads the messages WeChat sends to the app.
package cn.sharesdk.wechat.utils;

/**
 * A message from WeChat, carrying one media object.
 */
public class WXMediaMessage {

    /**
     * The content of a message, e.g. a WXAppExtendObject.
     */
    public interface IMediaObject {
    }

    public IMediaObject mediaObject;
}
