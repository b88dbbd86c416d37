/*
 * Tests RpcApiClient against a JDK HttpServer on a loopback port. The server's single handler
 * records the request body and the signature header, then answers with whatever JSON the reply
 * reference holds. Each test sets reply before calling. The AtomicReferences carry these values
 * between the server's thread and the test thread. The client finds the server through
 * brivivel.api.url, which ends in /v4/ and is cleared after each test.
 */
package com.brivivel.android.app.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** RpcApiClient against a local HTTP server that answers with a fixed reply. */
public class RpcApiClientTest {

    private HttpServer server;
    /**
     * The handler reads this for every request, so it must be set before the call. When it is
     * null, getBytes throws inside the handler.
     */
    private final AtomicReference<String> reply = new AtomicReference<>();
    private final AtomicReference<String> received = new AtomicReference<>();
    private final AtomicReference<String> signature = new AtomicReference<>();
    private final ObjectMapper mapper = JsonUtils.buildObjectMapper();

    @Before
    public void startServer() throws Exception {
        // Port 0 picks a free port. A backlog of 0 leaves the queue length to the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            received.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            signature.set(exchange.getRequestHeaders().getFirst("x-kitapps-application-signature"));
            byte[] body = reply.get().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The content length is sent exactly, matching the bytes written below.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("brivivel.api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/v4/");
    }

    @After
    public void stopServer() {
        System.clearProperty("brivivel.api.url");
        // Stops at once, with no wait for exchanges still in progress.
        server.stop(0);
    }

    @Test
    public void postsRequestAndReadsResult() throws Exception {
        reply.set("{\"jsonrpc\":\"2.0\",\"id\":1,\"result\":{\"name\":\"Expo\",\"days\":3}}");
        RpcApiClient client = new RpcApiClient(new OkHttpClient(), mapper);

        Map<?, ?> result = client.<Map<?, ?>>call(new RpcRequest("event.get", "ev1"), Map.class,
                new RpcHeaders("app")).blockingGet();

        assertEquals("Expo", result.get("name"));
        // The mapper reads the number 3 as an Integer, so it equals the autoboxed int.
        assertEquals(3, result.get("days"));
        JsonNode sent = mapper.readTree(received.get());
        assertEquals("event.get", sent.get("method").asText());
        assertEquals("ev1", sent.get("params").get(0).asText());
        // Only the signature's length is checked, not its value.
        assertEquals(64, signature.get().length());
    }

    @Test
    public void errorReplyComesBackAsJsonRpcException() {
        reply.set("{\"jsonrpc\":\"2.0\",\"id\":1,\"error\":{\"code\":403,\"message\":\"Permission denied\"}}");
        RpcApiClient client = new RpcApiClient(new OkHttpClient(), mapper);
        try {
            // A request with no params. The error reply must surface as a JsonRpcException rather
            // than a result.
            client.call(new RpcRequest("event.get"), Map.class, new RpcHeaders("app")).blockingGet();
            fail("an error reply must fail the call");
        } catch (JsonRpcException e) {
            assertEquals("Permission denied", e.mRpcError.message);
            assertEquals(403, e.mRpcError.code);
            // The exception's own message also carries the server's error text.
            assertTrue(e.getMessage().contains("Permission denied"));
        }
    }
}
