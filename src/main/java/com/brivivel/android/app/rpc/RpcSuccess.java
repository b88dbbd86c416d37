package com.brivivel.android.app.rpc;

/**
 * Successful json-rpc response body
 */
public class RpcSuccess<T> {

    /**
     * Stays null when nothing fills it, as for any unset field.
     */
    public T result;
}
