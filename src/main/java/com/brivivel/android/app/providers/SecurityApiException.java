package com.brivivel.android.app.providers;

import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.rpc.RpcError;

/**
 * The server refused the request for the stored access code; the user must enter it again.
 */
public class SecurityApiException extends JsonRpcException {

    /**
     * The RPC error travels with it, so callers can tell refused access apart from other RPC
     * failures by type.
     */
    public SecurityApiException(RpcError rpcError) {
        super(rpcError);
    }
}
