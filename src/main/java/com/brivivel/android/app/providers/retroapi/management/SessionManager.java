package com.brivivel.android.app.providers.retroapi.management;

import com.brivivel.android.app.dagger.AppScope;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders;
import com.brivivel.android.app.rpc.RpcRequest;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.UUID;

/**
 * Holds the identity of this device and the session of the signed-in user, which every request
 * carries in its headers. Sign-up and login are sent here, outside the {@link RequestManager},
 * because they open the session that the request manager then uses.
 */
@AppScope
public class SessionManager {

    public final Persister persister;
    public final RpcApiClient rpcApiClient;
    public final RpcHeaders rpcHeaders;

    /**
     * Volatile so that a session set on a network thread is seen by the threads that build
     * headers.
     */
    private volatile String deviceId;
    private volatile String sessionId;

    public SessionManager(Persister persister, RpcApiClient rpcApiClient, RpcHeaders rpcHeaders) {
        this.persister = persister;
        this.rpcApiClient = rpcApiClient;
        this.rpcHeaders = rpcHeaders;
    }

    /**
     * The stored device id; a device without one gets a random id, kept from then on.
     */
    public synchronized String deviceId() {
        // Synchronized so that two first calls cannot create and store two different random ids.
        if (deviceId == null) {
            String stored = persister.load(StorageKeys.DEVICE_ID);
            deviceId = stored != null ? stored : UUID.randomUUID().toString();
            // Also saved when the id came from storage, which writes back the same value.
            persister.save(StorageKeys.DEVICE_ID, deviceId);
        }
        return deviceId;
    }

    /**
     * Session of the signed-in user, or null when nobody is signed in on this device.
     */
    public String sessionId() {
        return sessionId;
    }

    /**
     * Null signs the user out locally only. Nothing is sent to the server.
     */
    public void updateSession(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Creates an account and opens its session; the result is the session id.
     */
    public Single<String> signUp(String email, String password) {
        return openSession(new RpcRequest("profileSignUp", email, password));
    }

    /**
     * Opens a session of an existing account; the result is the session id.
     */
    public Single<String> login(String email, String password) {
        return openSession(new RpcRequest("profileLogin", email, password));
    }

    /**
     * Forgets the session here at once and closes it, and this device's sign-in, on the server.
     */
    public Single<String> logout() {
        // The headers are taken before the session is cleared, so the logout request still carries
        // the session it closes.
        RpcHeaders headers = rpcHeaders.toBuilder().session(sessionId).device(deviceId()).build();
        // Cleared before the call is subscribed, so the local session is gone even if the server
        // call fails or is never subscribed.
        updateSession(null);
        return rpcApiClient.<String>call(new RpcRequest("profileLogout"), String.class, headers);
    }

    private Single<String> openSession(RpcRequest request) {
        // Only the device is added to the base headers. The current session is not sent when
        // opening a new one.
        RpcHeaders headers = rpcHeaders.toBuilder().device(deviceId()).build();
        return rpcApiClient.<String>call(request, String.class, headers)
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String session) {
                        // Set only on success, so a failed sign-up or login leaves the previous
                        // session as it was.
                        updateSession(session);
                    }
                });
    }
}
