package com.brivivel.android.app.providers.retroapi.management;

import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders;
import com.brivivel.android.app.rpc.RpcRequest;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.lang.reflect.Type;
import java.util.concurrent.Callable;

/**
 * Sends json-rpc requests with the headers of the app and of the current access, and reports
 * every failed request to {@link #errors()}.
 */
public class RequestManager {

    public final AccessManager accessManager;
    public final RpcHeaders rpcHeaders;
    public final RpcApiClient rpcApiClient;

    /**
     * Serialized because requests can fail on different threads, and a plain subject must not
     * receive onNext from two threads at once.
     */
    private final Subject<Throwable> errors = PublishSubject.<Throwable>create().toSerialized();

    public RequestManager(AccessManager accessManager, RpcHeaders rpcHeaders, RpcApiClient rpcApiClient) {
        this.accessManager = accessManager;
        this.rpcHeaders = rpcHeaders;
        this.rpcApiClient = rpcApiClient;
    }

    /**
     * Sends the request on subscription, so the headers are those of the access at that moment.
     */
    public <T> Single<T> call(final RpcRequest request, final Type type) {
        // Without defer, the headers would be built when call() runs instead of at subscription.
        // Each resubscription builds them again from the current session.
        return Single.defer(new Callable<Single<T>>() {
            @Override
            public Single<T> call() {
                return rpcApiClient.<T>call(request, type, accessManager.headers(rpcHeaders));
            }
        }).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                // Only a copy of the failure. The error still reaches the subscriber of the
                // returned Single.
                errors.onNext(error);
            }
        });
    }

    /**
     * Errors of the requests sent after subscribing.
     */
    public Observable<Throwable> errors() {
        return errors;
    }
}
