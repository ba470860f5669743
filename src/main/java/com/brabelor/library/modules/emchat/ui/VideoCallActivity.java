package com.brabelor.library.modules.emchat.ui;

/**
 * Video call screen (extras "username", "isComingCall").
 */
public class VideoCallActivity extends CallActivity {
    /**
     * Makes the shared call screen place and label video calls.
     */
    @Override
    protected boolean isVideoCall() {
        return true;
    }
}
