/*
 * Holds the immutable values sent as custom headers with each rpc request and turns them into
 * okhttp Headers. apiKey and signatureKey are always set by the constructors; the other four start
 * as null and are filled in through a Builder copied from an existing instance, which leaves the
 * original unchanged. toHttpHeaders skips every null value and sends the instance header only when
 * no session header was added. equals and hashCode use all six fields, so two instances are equal
 * exactly when their values match.
 */
package com.brivivel.android.app.rpc;

import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.utils.Utils;

import okhttp3.Headers;

/**
 * Configuration values for rpc request
 */
public class RpcHeaders {

    public final String apiKey;
    public final String signatureKey;
    public final String eventKey;
    public final String sessionId;
    public final String deviceId;
    public final String accessCode;

    /**
     * Default rpc headers
     */
    public RpcHeaders(@AppId String appId) {
        // The signature key is derived from the app id, so an app id of "x" gives an api key of
        // "x" and a signature key of "app.x".
        this(appId, "app." + appId);
    }

    /**
     * Default rpc headers
     */
    public RpcHeaders(String apiKey, String signatureKey){
        // Event, session, device and access code start as null, so their headers are omitted until
        // they are set through the Builder.
        this(apiKey, signatureKey, null, null, null, null);
    }


    public RpcHeaders(String apiKey,
                      String signatureKey,
                      String eventKey,
                      String sessionId,
                      String deviceId,
                      String accessCode) {
        this.apiKey = apiKey;
        this.signatureKey = signatureKey;
        this.eventKey = eventKey;
        this.sessionId = sessionId;
        this.deviceId = deviceId;
        this.accessCode = accessCode;
    }

    /**
     * Convert {@link RpcHeaders} to okhttp {@link Headers}
     */
    public Headers toHttpHeaders() {
        Headers.Builder builder = new Headers.Builder();
        addHttpHeader(builder, "x-kitapps-application-id", apiKey);
        addHttpHeader(builder, "x-kitapps-application-event", eventKey);
        // Session and instance headers exclude each other: with a session id the device id is not
        // sent, and the device id is sent only when sessionId is null.
        if (!addHttpHeader(builder, "x-kitapps-application-session", sessionId)) {
            addHttpHeader(builder, "x-kitapps-application-instance", deviceId);
        }
        // The signature is recomputed through Utils.sign each time headers are built rather than
        // stored in a field.
        addHttpHeader(builder, "x-kitapps-application-signature", Utils.sign(signatureKey));
        addHttpHeader(builder, "x-brivivel-access-code", accessCode);
        addHttpHeader(builder, "User-Agent", "Android v2.8.0.2");
        return builder.build();
    }

    /**
     * The return value tells whether a header was added, which lets the session check choose its
     * fallback; a null value adds nothing.
     */
    private boolean addHttpHeader(Headers.Builder builder, String name, String value) {
        if (value != null) {
            builder.add(name, value);
            return true;
        }
        return false;
    }

    public Builder toBuilder() {
        // apiKey and signatureKey stay final in the Builder, so an edit can change only the four
        // optional values.
        return new Builder(this);
    }

    public static class Builder {

        public final String apiKey;
        public final String signatureKey;
        public String eventKey;
        public String sessionId;
        public String deviceId;
        public String accessCode;

        public Builder(RpcHeaders headers) {
            apiKey = headers.apiKey;
            signatureKey = headers.signatureKey;
            eventKey = headers.eventKey;
            sessionId = headers.sessionId;
            deviceId = headers.deviceId;
            accessCode = headers.accessCode;
        }

        /**
         * Each setter returns the builder for chaining and accepts null, which leaves that header
         * out of the built instance.
         */
        public Builder event(String eventKey) {
            this.eventKey = eventKey;
            return this;
        }

        public Builder session(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder device(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder access(String accessCode) {
            this.accessCode = accessCode;
            return this;
        }

        public RpcHeaders build() {
            // Each build creates a new instance, so the builder can be reused and later builds
            // reflect any further edits.
            return new RpcHeaders(apiKey, signatureKey, eventKey, sessionId, deviceId, accessCode);
        }

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RpcHeaders that = (RpcHeaders) o;

        // apiKey and signatureKey are expected to be non-null here, while the four optional fields
        // count two nulls as equal.
        if (!apiKey.equals(that.apiKey)) return false;
        if (!signatureKey.equals(that.signatureKey)) return false;
        if (eventKey != null ? !eventKey.equals(that.eventKey) : that.eventKey != null)
            return false;
        if (sessionId != null ? !sessionId.equals(that.sessionId) : that.sessionId != null)
            return false;
        if (deviceId != null ? !deviceId.equals(that.deviceId) : that.deviceId != null)
            return false;
        return accessCode != null ? accessCode.equals(that.accessCode) : that.accessCode == null;

    }

    @Override
    public int hashCode() {
        // Combines the same six fields as equals with the usual multiply-by-31 scheme, using 0 for
        // a null optional field, so equal instances get equal hashes.
        int result = apiKey.hashCode();
        result = 31 * result + signatureKey.hashCode();
        result = 31 * result + (eventKey != null ? eventKey.hashCode() : 0);
        result = 31 * result + (sessionId != null ? sessionId.hashCode() : 0);
        result = 31 * result + (deviceId != null ? deviceId.hashCode() : 0);
        result = 31 * result + (accessCode != null ? accessCode.hashCode() : 0);
        return result;
    }
}
