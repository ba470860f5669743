// Stand-in for the Hyphenate chat SDK's EMCallStateChangeListener (com.hyphenate.chat), which no
// registry serves: told how a voice or video call goes.
package com.hyphenate.chat;

public interface EMCallStateChangeListener {

    enum CallState {CONNECTING, CONNECTED, ACCEPTED, DISCONNECTED}

    enum CallError {ERROR_NONE, ERROR_TRANSPORT, ERROR_UNAVAILABLE, REJECTED, ERROR_BUSY, ERROR_NORESPONSE}

    void onCallStateChanged(CallState callState, CallError error);
}
