/*
 * Checks how RpcHeaders maps builder fields to HTTP headers. A session id replaces the
 * device-instance header, and the event header is sent either way. With no access code set, that
 * header is absent. One builder is reused, so session(null) clears the session set before.
 */
package com.brivivel.android.app.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import okhttp3.Headers;
import org.junit.Test;

public class RpcHeadersTest {

    @Test
    public void sessionIdWinsOverDeviceId() {
        RpcHeaders.Builder builder = new RpcHeaders("app").toBuilder().event("ev").device("dev");

        Headers withSession = builder.session("s1").build().toHttpHeaders();
        assertEquals("s1", withSession.get("x-kitapps-application-session"));
        assertNull(withSession.get("x-kitapps-application-instance"));
        assertEquals("ev", withSession.get("x-kitapps-application-event"));

        Headers withoutSession = builder.session(null).build().toHttpHeaders();
        assertEquals("dev", withoutSession.get("x-kitapps-application-instance"));
        assertNull(withoutSession.get("x-kitapps-application-session"));
        assertNull(withoutSession.get("x-brivivel-access-code"));
    }
}
