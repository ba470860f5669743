// Stand-in for the Hyphenate chat SDK's HyphenateException (com.hyphenate.exceptions), which no
// registry serves: the checked error of the in-process chat client's blocking calls.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    private int errorCode = -1;

    public HyphenateException() {
    }

    public HyphenateException(String message) {
        super(message);
    }

    public HyphenateException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
