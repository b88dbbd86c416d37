package com.brivivel.android.app.utils.rx;

import rx.functions.Func1;

/**
 * The line logged when the check routine ends well.
 */
public enum ReconnectResultMapper implements Func1<Object, String> {
    INSTANCE;

    /**
     * The result is ignored; every value maps to the same line.
     */
    @Override
    public String call(Object result) {
        return "SN is reconnected";
    }
}
