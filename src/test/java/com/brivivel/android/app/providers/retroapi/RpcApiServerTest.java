/*
 * Tests the Rpcfit-generated RpcApi and SessionManager end to end against a StubServer seeded from
 * stubs/seed.json. setUp builds the client chain: JSON mapper, HTTP client, shared headers, a
 * session manager persisted in shared preferences, an access manager fed by a reductor store, and
 * a request manager. It sets brivivel.api.url to the server's address before any of them is made,
 * and tearDown clears it. Tests interleave session calls with API calls, so each API call carries
 * whatever session SessionManager holds at that moment. Server errors are checked through
 * assertRpcError.
 */
package com.brivivel.android.app.providers.retroapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.persistance.AppPersisterImpl;
import com.brivivel.android.app.providers.retroapi.management.AccessManager;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.providers.retroapi.management.SessionManager;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders;
import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.yheriatovych.reductor.Store;
import java.util.Collections;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

/** RpcApi, as Rpcfit makes it, against the server stand-in seeded from stubs/seed.json. */
@RunWith(RobolectricTestRunner.class)
public class RpcApiServerTest {

    private StubServer server;
    private SessionManager sessions;
    private RpcApi api;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, and server.url() reports the address actually
        // bound.
        server = StubServer.start(0);
        // Edits the seeded app's hubSettings before any request, so every test runs with
        // accessCode set to false.
        server.store.app().with("hubSettings").put("accessCode", false);
        // The property is cleared in tearDown so the address does not carry over to other tests in
        // the same JVM.
        System.setProperty("brivivel.api.url", server.url());
        Context context = RuntimeEnvironment.getApplication();
        ObjectMapper mapper = JsonUtils.buildObjectMapper();
        RpcApiClient client = new RpcApiClient(new OkHttpClient(), mapper);
        // One headers object is shared by SessionManager and RequestManager.
        RpcHeaders headers = new RpcHeaders("brivivel-demo");
        sessions = new SessionManager(
                new AppPersisterImpl(context.getSharedPreferences("test", 0), mapper), client, headers);
        // The store starts from AccessSettings.initial(), and AccessManager reaches it through the
        // supplier lambda.
        Store<AccessSettings.State> access = Store.create(AccessSettings.reducer(), AccessSettings.initial());
        // Every call on the generated RpcApi passes through RequestManager and AccessManager
        // before the shared client sends it.
        api = new Rpcfit(new RequestManager(new AccessManager(sessions, () -> access), headers, client))
                .create(RpcApi.class);
    }

    @After
    public void tearDown() {
        System.clearProperty("brivivel.api.url");
        server.stop();
    }

    @Test
    public void signUpThenLogin() {
        // Sign-up yields a session value. The later login must yield a different one, which the
        // next assertion checks.
        String first = sessions.signUp("zoe@example.com", "zoe-pass-1").blockingGet();
        assertNotNull(first);
        sessions.logout().blockingGet();

        String second = sessions.login("zoe@example.com", "zoe-pass-1").blockingGet();
        assertNotEquals(first, second);
        // Needs the signed-in session. Afterwards only zoe-pass-2 signs in, as the last two lines
        // check.
        Profile profile = api.profileChangePassword("zoe-pass-1", "zoe-pass-2").toBlocking().value();
        assertNotNull(profile.id());

        sessions.logout().blockingGet();
        // The old password is now refused with the server's own message.
        assertRpcError("Invalid email or password", () -> sessions.login("zoe@example.com", "zoe-pass-1").blockingGet());
        assertNotNull(sessions.login("zoe@example.com", "zoe-pass-2").blockingGet());
    }

    @Test
    public void postSentAndReadBack() {
        sessions.login("anna@example.com", "anna-pass-1").blockingGet();
        // Jackson's path() returns a missing node rather than null, so a reply without an id gives
        // an empty string here instead of throwing.
        String id = api.timelinePost("See you at the keynote", Collections.<Attachment>emptyList())
                .toBlocking().value().path("id").asText();

        TimelineDetails thread = api.fetchTimelinePostThread(id).toBlocking().value();
        assertEquals("See you at the keynote", thread.attrs.get("text"));
        // Fetching with a null argument, the test expects the post it just made to be the first
        // item.
        assertEquals(id, api.timelineFetch(null).toBlocking().value().getItems().get(0).getId());
    }

    @Test
    public void errorReplyReachesTheCaller() {
        // With no session the server denies the call. Signed in with a wrong current password, it
        // gives the same message.
        assertRpcError("Permission denied", () -> api.profileChangePassword("a", "b").toBlocking().value());
        sessions.login("anna@example.com", "anna-pass-1").blockingGet();
        assertRpcError("Permission denied", () -> api.profileChangePassword("wrong", "new-pass-1").toBlocking().value());
    }

    /**
     * fail() throws an AssertionError, which the catch below does not take, so a call that
     * succeeds still fails the test. Exceptions other than JsonRpcException pass through
     * unchanged.
     */
    private static void assertRpcError(String message, Runnable call) {
        try {
            call.run();
            fail("expected the server's error: " + message);
        } catch (JsonRpcException e) {
            assertEquals(message, e.mRpcError.message);
        }
    }
}
