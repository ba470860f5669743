// Stand-in for the Hyphenate chat SDK's EMCmdMessageBody (com.hyphenate.chat), which no registry
// serves: the action of a CMD (pass-through) message.
package com.hyphenate.chat;

public class EMCmdMessageBody extends EMMessageBody {
    private final String action;

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }
}
