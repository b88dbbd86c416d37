/*
 * Turns a service interface into a proxy whose every non-Object method becomes a json-rpc call.
 * The invocation handler names the request after the method, turns each argument into a JSON tree,
 * and asks the RequestManager for a deferred RxJava 2 Single of the result type read from the
 * declared return type. adapt then hands that Single back as the declared type, bridging to RxJava
 * 1 when needed. Because the Single is deferred, building the return value sends nothing: the
 * request goes out only on subscription, once per subscription.
 */
package com.brivivel.android.app.providers.retroapi;

import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.rpc.RpcRequest;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;

import rx.SingleSubscriber;
import rx.subscriptions.Subscriptions;

/**
 * Retrofit-like creator of json-rpc interfaces: each method of the created interface sends
 * {@code RpcRequest(methodName, args...)} through the {@link RequestManager} and returns the
 * method's declared reactive type, with the type argument of that type as the result type.
 */
public class Rpcfit {

    public final RequestManager requestManager;

    public Rpcfit(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(final Class<T> service) {
        // The proxy implements only the given service, so service must be an interface or the JDK
        // Proxy rejects it here.
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        // Proxy routes equals, hashCode and toString through this handler too;
                        // answering them locally keeps, for example, putting the proxy in a
                        // HashMap from sending a request.
                        if (method.getDeclaringClass() == Object.class) {
                            return invokeObjectMethod(proxy, service, method, args);
                        }
                        // The JDK passes null args for a method without parameters, so
                        // profileFetch() becomes RpcRequest("profileFetch") with no params at all
                        // rather than an empty array.
                        RpcRequest request = args == null
                                ? new RpcRequest(method.getName())
                                : new RpcRequest(method.getName(), params(method, args));
                        return adapt(method, requestManager.call(request, resultType(method)));
                    }
                });
    }

    /**
     * The arguments as JSON written for the declared parameter types, so that a subtype keeps the
     * type id of its polymorphic base (a Briefcase's "type").
     */
    private Object[] params(Method method, Object[] args) throws java.io.IOException {
        // Uses the client's own mapper, so arguments are written with the same settings the client
        // applies to the rest of the request.
        ObjectMapper mapper = requestManager.rpcApiClient.mapper;
        Type[] types = method.getGenericParameterTypes();
        Object[] params = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            // Writing to bytes and reading them back yields a JsonNode per argument, so the
            // request carries already serialized values; a null argument stays null instead of
            // becoming a JSON node.
            params[i] = args[i] == null ? null
                    : mapper.readTree(mapper.writerFor(mapper.constructType(types[i])).writeValueAsBytes(args[i]));
        }
        return params;
    }

    private static Object invokeObjectMethod(Object proxy, Class<?> service, Method method, Object[] args) {
        switch (method.getName()) {
            case "equals":
                // Identity comparison: two proxies of the same service are never equal.
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            default:
                // Reached only for toString, the one Object method left after equals and hashCode.
                return "Rpcfit proxy of " + service.getName();
        }
    }

    /**
     * Type argument of the generic return type, e.g. {@code Attendee} for
     * {@code Single<Attendee>}; a Completable reads its result as an untyped value.
     */
    private static Type resultType(Method method) {
        Type returnType = method.getGenericReturnType();
        if (returnType instanceof ParameterizedType) {
            // Only the first type argument is used, e.g. StreamResponse<Event> for
            // Observable<StreamResponse<Event>>.
            return ((ParameterizedType) returnType).getActualTypeArguments()[0];
        }
        return Object.class;
    }

    private static Object adapt(Method method, final Single<Object> call) {
        // Erased classes are compared by identity, so only these exact reactive types match, not
        // their subtypes.
        Class<?> returnType = method.getReturnType();
        if (returnType == Single.class) {
            return call;
        } else if (returnType == io.reactivex.Completable.class) {
            // Keeps the error but drops the value.
            return call.ignoreElement();
        }
        // Each RxJava 1 subscription subscribes once to the deferred call, so two subscribers to
        // the same returned value send two requests.
        rx.Single<Object> single = rx.Single.create(new rx.Single.OnSubscribe<Object>() {
            @Override
            public void call(final SingleSubscriber<? super Object> subscriber) {
                final Disposable disposable = call.subscribe(
                        new io.reactivex.functions.Consumer<Object>() {
                            @Override
                            public void accept(Object result) {
                                subscriber.onSuccess(result);
                            }
                        },
                        new io.reactivex.functions.Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable error) {
                                subscriber.onError(error);
                            }
                        });
                // Unsubscribing the RxJava 1 subscriber disposes the RxJava 2 subscription;
                // without it, that subscription would live on until the request ended.
                subscriber.add(Subscriptions.create(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        disposable.dispose();
                    }
                }));
            }
        });
        if (returnType == rx.Single.class) {
            return single;
        } else if (returnType == rx.Observable.class) {
            // The Observable emits the single result and then completes.
            return single.toObservable();
        } else if (returnType == rx.Completable.class) {
            return single.toCompletable();
        }
        // Fails when the method is invoked, not in create; the deferred request has not been
        // subscribed, so nothing has been sent.
        throw new IllegalArgumentException("Unsupported return type of " + method);
    }
}
