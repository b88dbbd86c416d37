// Stand-in for the app's own server (https://api.brivivel.com/v4/): a small JSON-RPC server on
// the JDK's HTTP server, answering the methods that the app's RpcApi sends from an in-memory store
// seeded by stubs/seed.json. It also serves placeholder images and twitter4j's tweet search, and
// takes new tweets of the one Twitter account that the social network stand-in signs in as.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Start with {@code java stubserver.StubServer [port] [seed.json]} (port 0 or none: a free
 * one), or in-process with {@link #start(int)}, {@link #url()} and {@link #stop()}.
 */
public final class StubServer {

    /** Replies of this method go out Base64-encoded, as the app's decrypt interceptor reads. */
    static final String ENCRYPTED_METHOD = "getRssFeed";

    /** A 16x16 plain grey PNG. */
    static final String PLACEHOLDER_PNG = "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFklEQVR42mPYsO8oSYhhVMOohuGrAQA4kjMf26XwGQAAAABJRU5ErkJggg==";

    public final Store store;
    private final HttpServer http;
    private final ExecutorService executor;
    private final Map<String, Handlers.Handler> handlers = new HashMap<>();
    private final byte[] placeholderPng;

    private StubServer(int port, File seed) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = "http://127.0.0.1:" + http.getAddress().getPort();
        store = Store.load(seed, base);
        Handlers.register(handlers);
        placeholderPng = Base64.getDecoder().decode(PLACEHOLDER_PNG);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    public static StubServer start(int port) throws IOException {
        return start(port, defaultSeed());
    }

    public static StubServer start(int port, File seed) throws IOException {
        return new StubServer(port, seed);
    }

    /** Address of the JSON-RPC endpoint, e.g. {@code http://127.0.0.1:8080/v4/}. */
    public String url() {
        return store.base + "/v4/";
    }

    /** Address that images and the tweet search are served under. */
    public String baseUrl() {
        return store.base + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File seed = args.length > 1 ? new File(args[1]) : defaultSeed();
        StubServer server = start(port, seed);
        System.out.println("Stub server for the app's API at " + server.url());
        System.out.println("  run the app with -Dbrivivel.api.url=" + server.url());
        System.out.println("  images at " + server.baseUrl() + "images/..., tweet search at "
                + server.baseUrl() + "1.1/search/tweets.json");
    }

    /** stubs/seed.json, or the file named by the system property {@code stubserver.seed}. */
    static File defaultSeed() {
        String path = System.getProperty("stubserver.seed");
        if (path != null) {
            return new File(path);
        }
        File dir = new File("").getAbsoluteFile();
        while (dir != null) {
            File seed = new File(dir, "stubs/seed.json");
            if (seed.isFile()) {
                return seed;
            }
            dir = dir.getParentFile();
        }
        return new File("stubs/seed.json");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if ("GET".equals(method) && path.startsWith("/images/")) {
                send(exchange, 200, "image/png", placeholderPng, null);
            } else if ("GET".equals(method) && path.endsWith("/verify-email")) {
                ObjectNode result;
                synchronized (store) {
                    result = Handlers.verifyEmail(store, exchange.getRequestURI().getRawQuery());
                }
                send(exchange, 200, "application/json", store.mapper.writeValueAsBytes(result), null);
            } else if ("GET".equals(method) && path.endsWith("/search/tweets.json")) {
                // Only the query string reaches the search, and no request headers are read here,
                // so no OAuth credentials are checked, whereas Twitter refuses unauthenticated
                // calls to its search endpoint with 401; the show, verify_credentials and update
                // routes below skip the same check.
                ObjectNode result = store.searchTweets(queryParams(exchange.getRequestURI().getRawQuery()));
                send(exchange, 200, "application/json", store.mapper.writeValueAsBytes(result), null);
            } else if ("GET".equals(method) && path.matches(".*/statuses/show/\\d+\\.json")) {
                JsonNode status = store.showTweet(Long.parseLong(path.replaceAll(".*/show/(\\d+)\\.json", "$1")));
                send(exchange, status == null ? 404 : 200, "application/json",
                        status == null ? "{}".getBytes(StandardCharsets.UTF_8) : store.mapper.writeValueAsBytes(status), null);
            } else if ("GET".equals(method) && path.endsWith("/account/verify_credentials.json")) {
                // The reply is always built from the seeded twitterAccount, whatever credentials
                // come with the request, whereas Twitter answers 401 when the credentials are
                // invalid.
                ObjectNode user = store.twitterUserJson(store.data.path("twitterAccount"));
                send(exchange, 200, "application/json", store.mapper.writeValueAsBytes(user), null);
            } else if ("POST".equals(method) && path.endsWith("/statuses/update.json")) {
                String status = queryParams(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)).get("status");
                if (status == null || status.trim().isEmpty()) {
                    send(exchange, 403, "application/json", "{\"errors\":[{\"code\":170,\"message\":\"Missing required parameter: status.\"}]}".getBytes(StandardCharsets.UTF_8), null);
                    return;
                }
                JsonNode tweet;
                synchronized (store) {
                    tweet = store.postTweet(status);
                }
                send(exchange, 200, "application/json", store.mapper.writeValueAsBytes(tweet), null);
            } else if ("POST".equals(method) && path.startsWith("/images")) {
                readAll(exchange.getRequestBody());
                ObjectNode result = JsonNodeFactory.instance.objectNode();
                result.put("url", store.base + "/images/uploads/" + store.newId("img") + ".png");
                send(exchange, 200, "application/json", store.mapper.writeValueAsBytes(result), null);
            } else if ("POST".equals(method)) {
                rpc(exchange);
            } else {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8), null);
            }
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8), null);
        } finally {
            exchange.close();
        }
    }

    private void rpc(HttpExchange exchange) throws IOException {
        ObjectMapper mapper = store.mapper;
        ObjectNode reply = JsonNodeFactory.instance.objectNode();
        String methodName = null;
        try {
            JsonNode request = mapper.readTree(readAll(exchange.getRequestBody()));
            methodName = request.path("method").asText(null);
            checkSignature(exchange);
            Handlers.Handler handler = methodName == null ? null : handlers.get(methodName);
            if (handler == null) {
                throw new Store.Fault(-32601, "Method not found: " + methodName);
            }
            JsonNode params = request.get("params");
            Call call = new Call(store, methodName,
                    params instanceof ArrayNode ? (ArrayNode) params : JsonNodeFactory.instance.arrayNode(),
                    exchange.getRequestHeaders().getFirst("x-kitapps-application-id"),
                    exchange.getRequestHeaders().getFirst("x-kitapps-application-event"),
                    exchange.getRequestHeaders().getFirst("x-kitapps-application-session"),
                    exchange.getRequestHeaders().getFirst("x-kitapps-application-instance"),
                    exchange.getRequestHeaders().getFirst("x-brivivel-access-code"));
            JsonNode result;
            synchronized (store) {
                call.checkAccess();
                result = handler.handle(call);
            }
            reply.set("result", result == null ? JsonNodeFactory.instance.nullNode() : result);
        } catch (Store.Fault fault) {
            ObjectNode error = reply.putObject("error");
            error.put("code", fault.code);
            error.put("message", fault.getMessage());
        } catch (Exception e) {
            ObjectNode error = reply.putObject("error");
            error.put("code", -32603);
            error.put("message", "Internal error: " + e);
        }
        byte[] body = mapper.writeValueAsBytes(reply);
        if (ENCRYPTED_METHOD.equals(methodName) && reply.has("result")) {
            send(exchange, 200, "application/json", Base64.getEncoder().encode(body), "base64");
        } else {
            send(exchange, 200, "application/json", body, null);
        }
    }

    /** The signature is the lowercase hex SHA-256 of "app." + the application id. */
    private static void checkSignature(HttpExchange exchange) {
        String appId = exchange.getRequestHeaders().getFirst("x-kitapps-application-id");
        String signature = exchange.getRequestHeaders().getFirst("x-kitapps-application-signature");
        if (appId == null || signature == null || !signature.equals(sha256Hex("app." + appId))) {
            throw new Store.Fault(401, "Invalid signature");
        }
    }

    static String sha256Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> queryParams(String rawQuery) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body, String encrypted)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        if (encrypted != null) {
            exchange.getResponseHeaders().set("x-brivivel-encrypted", encrypted);
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
