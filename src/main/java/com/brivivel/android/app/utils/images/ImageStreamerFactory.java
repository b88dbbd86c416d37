package com.brivivel.android.app.utils.images;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Streams the bytes of an image from its uri: a local file or content uri through the content
 * resolver, a web address through the http client.
 */
public class ImageStreamerFactory {

    public static final MediaType IMAGE = MediaType.parse("image/*");

    public final Context context;
    public final OkHttpClient okHttpClient;

    public ImageStreamerFactory(Context context, OkHttpClient okHttpClient) {
        this.context = context;
        this.okHttpClient = okHttpClient;
    }

    public InputStream open(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            // execute() blocks, so open must not run on the main thread.
            Response response = okHttpClient.newCall(new Request.Builder().url(uri.toString()).build()).execute();
            if (!response.isSuccessful()) {
                // Closed here because the caller never receives a failed response. On success, the
                // caller must close the returned stream.
                response.close();
                throw new IOException("Image download failed: " + response.code());
            }
            return response.body().byteStream();
        }
        // Every other scheme, such as file or content, goes through the content resolver.
        InputStream stream = context.getContentResolver().openInputStream(uri);
        // A null stream becomes an IOException, so callers see one failure type.
        if (stream == null) {
            throw new IOException("Can not open " + uri);
        }
        return stream;
    }

    /**
     * A request body that reads the image only when it is written.
     */
    public RequestBody requestBody(Uri uri) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return IMAGE;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // Each write opens the uri again, so a retried request re-reads the image. The
                // stream is closed even if writeAll fails.
                try (Source source = Okio.source(open(uri))) {
                    sink.writeAll(source);
                }
            }
        };
    }
}
