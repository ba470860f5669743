// Stand-in for the Hyphenate chat SDK's HyphenateException (com.hyphenate.exceptions), which no
// registry serves: the checked error of the in-process chat client's blocking calls.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    public HyphenateException(String message) {
        super(message);
    }

    /**
     * The code names the EMError the call failed with; nothing reads it, so only the message is kept.
     */
    public HyphenateException(int errorCode, String message) {
        super(message);
    }
}
