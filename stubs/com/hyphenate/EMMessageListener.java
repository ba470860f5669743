// Stand-in for the Hyphenate chat SDK's EMMessageListener (com.hyphenate), which no registry
// serves: told by the in-process chat client about messages delivered to the logged-in user.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    void onCmdMessageReceived(List<EMMessage> messages);
}
