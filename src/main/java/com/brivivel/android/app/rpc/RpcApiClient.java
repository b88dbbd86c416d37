/*
 * Sends json-rpc requests over HTTP and returns each result as an RxJava Single. call turns the
 * RpcHeaders into okhttp Headers on the io scheduler. executeCall then serializes the RpcRequest
 * with the shared ObjectMapper, and post enqueues an okhttp POST whose response goes to an
 * RpcCallback along with the emitter. parseResult lets that callback read the body through
 * parseResponse, which unwraps the result field of an RpcSuccess. The okhttp client used here is a
 * copy of the injected one with an extra interceptor, so the injected client itself is left as it
 * was.
 */
package com.brivivel.android.app.rpc;

import app.data.network.rpc.callback.RpcCallback;
import com.brivivel.android.app.dagger.AppScope;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.BufferedSource;

import timber.log.Timber;

/**
 * Json-rpc api client
 */
@AppScope
public class RpcApiClient {

    public static final int CODE_PERMISSION_DENIED = 403;
    public static final int CODE_GATEWAY_TIMEOUT = 504;
    public static final String INVALID_ACCESS_CODE_MESSAGE = "Invalid Access Code";
    /**
     * Content type sent with every POST body built in post.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    public static final HttpUrl URL = HttpUrl.parse("https://api.brivivel.com/v4/");

    public final OkHttpClient okHttpClient;
    public final ObjectMapper mapper;

    public RpcApiClient(OkHttpClient okHttpClient, ObjectMapper mapper) {
        // extend okhttp client with interceptor
        OkHttpClient.Builder builder = okHttpClient.newBuilder();
        Interceptor decryptInterceptor = Utils.createDecryptInterceptor();
        builder.addInterceptor(decryptInterceptor);
        this.okHttpClient = builder.build();
        this.mapper = mapper;
    }

    /**
     * Lets the response callback parse a body with the client's mapper.
     */
    public static Object parseResult(RpcApiClient client, BufferedSource source, Type type) throws IOException {
        // Static bridge that gives holders of the client access to the private parseResponse; the
        // type argument decides the shape of the returned result.
        return client.parseResponse(source, type);
    }

    /**
     * Call rpc request
     * @param headers custom rpc headers
     * @param <T> result type
     * @return Single object for json-rpc response
     */
    public <T> Single<T> call(final RpcRequest request,
                              final Type type,
                              final RpcHeaders headers) {
        // convert headers to okhttp headers on worker thread
        Callable<Headers> headersCallable = new Callable<Headers>() {
            @Override
            public Headers call() throws Exception {
                // Deferred through fromCallable, so the headers, including the value from
                // Utils.sign, are built only at subscription, and any exception thrown here
                // becomes an error of the Single.
                return headers.toHttpHeaders();
            }
        };
        // convert request to json on network thread and combine with headers
        // to okhttp request object and then execute call
        return Single.fromCallable(headersCallable)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<Headers, Single<T>>() {
                    @Override
                    public Single<T> apply(Headers headers) {
                        // flatMap starts the request only after the headers are ready; post sets
                        // its own io scheduler for the network part.
                        return executeCall(request, type, headers);
                    }
                });
    }

    private <T> Single<T> executeCall(RpcRequest request,
                                      Type type,
                                      Headers headers) {
        final String requestText;
        try {
            // A serialization failure is returned as Single.error instead of thrown, so callers
            // see every failure through the same error path.
            requestText = mapper.writeValueAsString(request);
            // The log shows the full request body but only the header names, not their values.
            Timber.d("rpc request: [%s], with headers: %s", requestText, headers.names());
            return post(requestText, headers, type);
        } catch (JsonProcessingException e) {
            return Single.error(e);
        }
    }

    private <T> Single<T> post(final String request, final Headers headers, final Type type) {
        // A system property, when set, replaces the default base URL; it is read on each post, so
        // changing it affects only later calls.
        final Call call = okHttpClient.newCall(new Request.Builder()
            .url(HttpUrl.parse(System.getProperty("brivivel.api.url", URL.toString())))
            .post(RequestBody.create(JSON, request))
            .headers(headers).build());

        return Single.<T>create(new SingleOnSubscribe<T>() {
            @Override
            public void subscribe(SingleEmitter<T> emitter) throws Exception {
                // The callback gets the emitter together with this client, the expected type, the
                // request text and the headers; the Single's result comes from that callback.
                RpcCallback<T> callback = new RpcCallback<T>(RpcApiClient.this,
                        emitter, type, request, headers);
                // Registered before enqueue, so disposing the Single, including through the
                // one-minute timeout below, cancels the okhttp call in flight.
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() throws Exception {
                        call.cancel();
                    }
                });
                // enqueue runs the call asynchronously on okhttp's dispatcher, so the callback
                // fires on okhttp's threads.
                call.enqueue(callback);
            }
        })
        .timeout(1, TimeUnit.MINUTES)
        .subscribeOn(Schedulers.io()); // result will be onSubscribeOn thread, if needed observeOn can be used
    }

    /**
     * Helper method to deserialize raw json data into a known POJO
     */
    private <T> T parseResponse(BufferedSource bodySource, Type type) throws JsonRpcException, IOException {
        ObjectMapper objectMapper = mapper;
        // Builds the JavaType RpcSuccess<type> so Jackson can fill the generic result; for a type
        // of List<String>, the body is read as RpcSuccess<List<String>> and its result list is
        // returned.
        JavaType resultType = objectMapper.getTypeFactory()
                .constructParametricType(RpcSuccess.class, objectMapper.constructType(type));
        // readByteArray loads the whole body into memory first; a body that does not match the
        // type fails with a Jackson exception, which is an IOException.
        RpcSuccess<T> success = objectMapper.readValue(bodySource.readByteArray(), resultType);
        return success.result;
    }

}
