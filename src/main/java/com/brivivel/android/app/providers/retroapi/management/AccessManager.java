package com.brivivel.android.app.providers.retroapi.management;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.rpc.RpcHeaders;
import com.yheriatovych.reductor.Cursor;

/**
 * Adds what grants access to the server to the headers of a request: the session or the device
 * from the {@link SessionManager}, and the access code kept in the access settings state.
 */
public class AccessManager {

    public final SessionManager sessionManager;
    public final Cursor<AccessSettings.State> accessCursor;

    public AccessManager(SessionManager sessionManager, Cursor<AccessSettings.State> accessCursor) {
        this.sessionManager = sessionManager;
        this.accessCursor = accessCursor;
    }

    /**
     * Access code of the app, or null while none was entered.
     */
    public String accessCode() {
        AccessSettings.State state = accessCursor.getState();
        return state != null ? state.accessHash() : null;
    }

    /**
     * The given headers with the current session, device and access code.
     */
    public RpcHeaders headers(RpcHeaders headers) {
        return headers.toBuilder()
                .session(sessionManager.sessionId())
                .device(sessionManager.deviceId())
                .access(accessCode())
                .build();
    }
}
