package com.brabelor.library.modules.emchat.ui;

/**
 * Voice call screen (extras "username", "isComingCall").
 */
public class VoiceCallActivity extends CallActivity {
    /**
     * Makes the shared call screen place and label voice calls.
     */
    @Override
    protected boolean isVideoCall() {
        return false;
    }
}
