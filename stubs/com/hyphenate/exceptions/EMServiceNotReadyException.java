// Stand-in for the Hyphenate chat SDK's EMServiceNotReadyException (com.hyphenate.exceptions),
// which no registry serves: thrown when a call is placed while the chat client is not logged in.
package com.hyphenate.exceptions;

import com.hyphenate.EMError;

public class EMServiceNotReadyException extends HyphenateException {
    public EMServiceNotReadyException(String message) {
        super(EMError.CALL_SERVICE_NOT_READY, message);
    }
}
