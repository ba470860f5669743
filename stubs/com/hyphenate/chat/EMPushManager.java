// Stand-in for the Hyphenate chat SDK's EMPushManager (com.hyphenate.chat), which no registry
// serves: the offline-push switch of the logged-in user. There is no push service here; switching
// it on only checks that someone is logged in.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

public class EMPushManager {
    private final EMClient client;

    EMPushManager(EMClient client) {
        this.client = client;
    }

    public void enableOfflinePush() throws HyphenateException {
        if (client.getCurrentUser() == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
    }
}
