/*
 * Turns the OkHttp callback of one json-rpc call into the outcome of a Single. A failed call, a
 * non-2xx status, an "error" member in the reply or a parse failure each end the Single with an
 * error. Otherwise the "result" is parsed into the requested type and emitted. The request text is
 * kept only so errors can name it.
 */
package app.data.network.rpc.callback;

import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcError;
import com.fasterxml.jackson.databind.JsonNode;

import io.reactivex.SingleEmitter;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * Delivers the json-rpc response of one call to its Single: the result, a
 * {@link JsonRpcException} for an error reply, or the failure of the HTTP call.
 */
public class RpcCallback<T> implements Callback {

    public final RpcApiClient client;
    public final SingleEmitter<T> emitter;
    public final Type type;
    public final String request;
    public final Headers headers;

    public RpcCallback(RpcApiClient client,
                       SingleEmitter<T> emitter,
                       Type type,
                       String request,
                       Headers headers) {
        this.client = client;
        this.emitter = emitter;
        this.type = type;
        this.request = request;
        this.headers = headers;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        emitter.tryOnError(e);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(Call call, Response response) {
        // try-with-resources closes the body on every path, including the early returns.
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful()) {
                // The request is appended so the failure can be traced to the call that caused it.
                emitter.tryOnError(new IOException("HTTP " + response.code() + " " + response.message()
                        + " \nrequest: " + request));
                return;
            }
            byte[] bytes = body.bytes();
            // The body can be read only once, so its bytes are kept and parsed twice: once here as
            // a tree, and again below for the result.
            JsonNode error = client.mapper.readTree(bytes).get("error");
            // An "error" member that is absent or JSON null both count as no error.
            if (error != null && !error.isNull()) {
                RpcError rpcError = client.mapper.treeToValue(error, RpcError.class);
                emitter.tryOnError(new JsonRpcException(rpcError, request));
                return;
            }
            // A new Buffer over the saved bytes stands in for the body that has already been
            // consumed.
            T result = (T) RpcApiClient.parseResult(client, new Buffer().write(bytes), type);
            emitter.onSuccess(result);
        } catch (IOException | RuntimeException e) {
            emitter.tryOnError(e);
        }
    }
}
