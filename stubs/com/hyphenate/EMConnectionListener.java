// Stand-in for the Hyphenate chat SDK's EMConnectionListener (com.hyphenate), which no registry
// serves: told when the in-process chat client connects (login) or loses its connection.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    /**
     * @param error an EMError code, e.g. EMError.USER_REMOVED or EMError.USER_LOGIN_ANOTHER_DEVICE
     */
    void onDisconnected(int error);
}
