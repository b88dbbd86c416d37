package com.brivivel.android.app.utils.rx;

import rx.functions.Func1;

/**
 * A failed connect ends the check routine with a line for the log instead of an error.
 */
public enum ConnectErrorHandler implements Func1<Throwable, String> {
    INSTANCE;

    /**
     * Turns any error into a value, so the chain ends normally. A null message gives "SN connect
     * failed: null".
     */
    @Override
    public String call(Throwable throwable) {
        return "SN connect failed: " + throwable.getMessage();
    }
}
