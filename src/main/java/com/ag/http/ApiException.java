package com.ag.http;

/**
 * A failure reported by the server (a CommonJson code of zero or below) or by a step of a request
 * chain. The message is what the user is shown.
 */
public class ApiException extends RuntimeException {

    /**
     * Unchecked, so it can be thrown inside RxJava operators without being declared.
     */
    public ApiException(String message) {
        super(message);
    }
}
