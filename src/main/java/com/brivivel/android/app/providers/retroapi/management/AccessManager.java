package com.brivivel.android.app.providers.retroapi.management;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.rpc.RpcHeaders;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Provider;

/**
 * Adds what grants access to the server to the headers of a request: the session or the device
 * from the {@link SessionManager}, and the access code kept in the access settings state.
 */
public class AccessManager {

    public final SessionManager sessionManager;
    /** Read at each request: the access state's store is built from epics that need this class. */
    public final Provider<Cursor<AccessSettings.State>> accessCursor;

    public AccessManager(SessionManager sessionManager, Provider<Cursor<AccessSettings.State>> accessCursor) {
        this.sessionManager = sessionManager;
        this.accessCursor = accessCursor;
    }

    /**
     * Access code of the app, or null while none was entered.
     */
    public String accessCode() {
        // The cursor is fetched from the provider at each call, so the state read is the store's
        // current one.
        AccessSettings.State state = accessCursor.get().getState();
        // A missing state counts the same as no code entered, and the headers then get a null
        // access.
        return state != null ? state.accessHash() : null;
    }

    /**
     * The given headers with the current session, device and access code.
     */
    public RpcHeaders headers(RpcHeaders headers) {
        // The session is null while nobody is signed in. The device id is created and stored the
        // first time it is asked for.
        return headers.toBuilder()
                .session(sessionManager.sessionId())
                .device(sessionManager.deviceId())
                .access(accessCode())
                .build();
    }
}
