/*
 * Uploads one image per subscription and gives back the address the server returns. Each upload
 * POSTs to uploadUrl with headers that accessManager builds over the RpcHeaders. The body comes
 * from ImageStreamerFactory, which opens the image only while the request writes it. The response
 * JSON is read for its url field.
 */
package com.brivivel.android.app.utils.images;

import android.net.Uri;

import com.brivivel.android.app.providers.retroapi.management.AccessManager;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Single;
import rx.schedulers.Schedulers;

/**
 * Uploads an image to the server's image store with the signed request headers, and gives the
 * address of the stored image.
 */
public class ImageUploader {

    public final ImageStreamerFactory imageStreamerFactory;
    public final OkHttpClient okHttpClient;
    public final RpcHeaders headers;
    public final AccessManager accessManager;
    public final ObjectMapper mapper;

    public ImageUploader(ImageStreamerFactory imageStreamerFactory, OkHttpClient okHttpClient,
                         RpcHeaders headers, AccessManager accessManager, ObjectMapper mapper) {
        this.imageStreamerFactory = imageStreamerFactory;
        this.okHttpClient = okHttpClient;
        this.headers = headers;
        this.accessManager = accessManager;
        this.mapper = mapper;
    }

    /**
     * The system property, when set, replaces the base address. The leading slash in "/images"
     * replaces any path of the base while keeping its scheme and host.
     */
    public static HttpUrl uploadUrl() {
        return HttpUrl.parse(System.getProperty("brivivel.api.url", RpcApiClient.URL.toString())).resolve("/images");
    }

    public Single<String> upload(Uri image) {
        // fromCallable runs nothing until subscription, and each subscriber sends its own request
        // on the io scheduler.
        return Single.fromCallable(() -> {
            Request request = new Request.Builder()
                    .url(uploadUrl())
                    .headers(accessManager.headers(headers).toHttpHeaders())
                    .post(imageStreamerFactory.requestBody(image))
                    .build();
            // try-with-resources closes the response on both the error path and the success path.
            try (Response response = okHttpClient.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("Image upload failed: " + response.code());
                }
                JsonNode result = mapper.readTree(response.body().string());
                // path does not throw when url is missing, so the lookup itself never fails.
                return result.path("url").asText();
            }
        }).subscribeOn(Schedulers.io());
    }
}
