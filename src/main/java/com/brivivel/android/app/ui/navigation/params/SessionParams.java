/*
 * Params for a session screen, built either from a full Session or from its id. Both factories set
 * "sessionId", so sessionId() works either way.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Bundle;

import com.brivivel.android.app.model.features.items.Session;

public class SessionParams extends BundleParams {

    public SessionParams(Bundle bundle) {
        super(bundle);
    }

    public static SessionParams create(Session session) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("session", session);
        // The id is stored as well, so sessionId() works for both factories. A null session throws
        // here, on session.id().
        bundle.putString("sessionId", session.id());
        return new SessionParams(bundle);
    }

    public static SessionParams create(String sessionId) {
        Bundle bundle = new Bundle();
        bundle.putString("sessionId", sessionId);
        return new SessionParams(bundle);
    }

    /**
     * Null when only the id was given.
     */
    public Session session() {
        return bundle.getParcelable("session");
    }

    public String sessionId() {
        return bundle.getString("sessionId");
    }
}
