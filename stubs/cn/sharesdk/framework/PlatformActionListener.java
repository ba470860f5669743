// Stand-in for ShareSDK's PlatformActionListener (cn.sharesdk.framework), which no registry serves:
// a sign-in or share through a Platform reports its outcome here.
package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Outcome of a Platform action (Platform.ACTION_AUTHORIZING, ACTION_SHARE).
 * Called on the main thread.
 */
public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
