package com.brivivel.android.app.analytics.keen;

import io.keen.client.java.KeenClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports analytics events to Keen. Each event holds the default parameters of the helper and the
 * key-value pairs given to {@link #reportEvent}.
 */
public abstract class BaseKeenHelper {

    public final String appId;

    public BaseKeenHelper(String appId) {
        this.appId = appId;
    }

    public abstract Map<String, Object> getDefaultParams();

    /**
     * The Keen event collection that this helper reports to.
     */
    public abstract String getScopeName();

    /**
     * @param keyValues alternating keys (Strings) and values
     */
    public void reportEvent(Object... keyValues) {
        // Given pairs override default params that have the same key.
        Map<String, Object> event = new HashMap<>(getDefaultParams());
        // A trailing key without a value is dropped; each key must be a String or the cast throws
        // ClassCastException.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            event.put((String) keyValues[i], keyValues[i + 1]);
        }
        // Nothing is sent until the app has set up a Keen client.
        if (KeenClient.isInitialized()) {
            // The event is queued and sent without blocking the caller.
            KeenClient.client().addEventAsync(getScopeName(), event);
        }
    }
}
