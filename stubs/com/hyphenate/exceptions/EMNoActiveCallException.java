// Stand-in for the Hyphenate chat SDK's EMNoActiveCallException (com.hyphenate.exceptions), which
// no registry serves: thrown when a call is answered, rejected or ended while none is active.
package com.hyphenate.exceptions;

import com.hyphenate.EMError;

public class EMNoActiveCallException extends HyphenateException {
    public EMNoActiveCallException(String message) {
        super(EMError.CALL_NO_ACTIVE_CALL, message);
    }
}
