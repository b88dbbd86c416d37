/*
 * Decorates a Picasso Downloader. Each load goes through the delegate, and the returned stream is
 * wrapped in a ProgressSource built with this downloader, the uri and the content length. Picasso
 * then gets a buffered stream over that source, so the body is read through ProgressSource as
 * Picasso consumes it. The listener field holds the ImageLoadingListener, which takes a uri and an
 * int progress.
 */
package com.brivivel.android.app.utils;

import android.net.Uri;

import com.squareup.picasso.Downloader;

import java.io.IOException;

import okio.BufferedSource;
import okio.Okio;

public class ProgressDownloader implements com.squareup.picasso.Downloader {
    public final Downloader delegate;
    public final ImageLoadingListener listener;

    public interface ImageLoadingListener {
        void onLoadProgress(Uri uri, int progress);
    }

    public ProgressDownloader(Downloader downloader, ImageLoadingListener listener) {
        this.delegate = downloader;
        this.listener = listener;
    }

    @Override
    public Response load(Uri uri, int networkPolicy) throws IOException {
        Response response = delegate.load(uri, networkPolicy);
        long contentLength = response.getContentLength();
        ProgressSource source = new ProgressSource(this, Okio.source(response.getInputStream()), uri, contentLength);
        BufferedSource bufferedSource = Okio.buffer(source);
        // The rebuilt response keeps the delegate's content length but passes false as the
        // loaded-from-cache flag.
        return new Response(bufferedSource.inputStream(), false, contentLength);
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }
}
