package com.brivivel.android.app.model.exceptions;

/**
 * An error whose message explains the failure to the user; the original error is its cause.
 */
public class ExplainedException extends RuntimeException {

    /**
     * The message is shown to users, so technical detail belongs in cause.
     */
    public ExplainedException(String message, Throwable cause) {
        super(message, cause);
    }
}
