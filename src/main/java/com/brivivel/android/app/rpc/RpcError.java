/*
 * Plain data holder for a json-rpc error's numeric code and message, with a toString that quotes
 * the message.
 */
package com.brivivel.android.app.rpc;

/**
 * Error object of a json-rpc response
 */
public class RpcError {

    public int code;
    public String message;

    @Override
    public String toString() {
        return "RpcError{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
