package io.keen.client.android;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.keen.client.java.KeenClient;
import io.keen.client.java.KeenJsonHandler;
import io.keen.client.java.KeenProject;
import io.keen.client.java.http.Response;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Keen's Android client builder (not served here): a KeenClient of the served Java
 * core whose events stay in memory, in {@link #SENT}, instead of going to Keen's server.
 */
public class AndroidKeenClientBuilder extends KeenClient.Builder {

    /** Each request that the client sent: its URL, a space, and its JSON body. */
    public static final List<String> SENT = new CopyOnWriteArrayList<>();

    private static final ObjectMapper MAPPER = new ObjectMapper();

    public AndroidKeenClientBuilder(Context context) {
        withHttpHandler(request -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (request.body != null) {
                request.body.writeTo(body);
            }
            SENT.add(request.url + " " + body.toString("UTF-8"));
            return new Response(201, "{\"created\":true}");
        });
    }

    @Override
    protected KeenJsonHandler getDefaultJsonHandler() {
        return new KeenJsonHandler() {
            @Override
            @SuppressWarnings("unchecked")
            public Map<String, Object> readJson(Reader reader) throws IOException {
                return MAPPER.readValue(reader, Map.class);
            }

            @Override
            public void writeJson(Writer writer, Map<String, ?> value) throws IOException {
                MAPPER.writeValue(writer, value);
            }
        };
    }

    /** The client, with the stand-in's own project as its default one. */
    @Override
    protected KeenClient buildInstance() {
        KeenClient client = super.buildInstance();
        client.setDefaultProject(new KeenProject("stand-in", "stand-in", null));
        return client;
    }
}
