/*
 * Unchecked exception that carries the RpcError of a failed rpc call in mRpcError; the
 * constructors differ only in the message, which is built from the error and, in the last form,
 * the request text.
 */
package com.brivivel.android.app.rpc;

/**
 * JsonRpc request processing exception
 */
public class JsonRpcException extends RuntimeException {

    public final RpcError mRpcError;

    public JsonRpcException(RpcError rpcError) {
        super("Error rpc response: " + rpcError.toString());
        mRpcError = rpcError;
    }

    public JsonRpcException(String detailMessage, RpcError rpcError) {
        super(detailMessage);
        mRpcError = rpcError;
    }

    public JsonRpcException(RpcError mRpcError, String request) {
        super("Error rpc response: " + mRpcError.toString() + " \nrequest: " + request);
        this.mRpcError = mRpcError;
    }
}
