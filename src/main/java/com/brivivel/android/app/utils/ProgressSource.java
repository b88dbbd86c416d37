package com.brivivel.android.app.utils;

import android.net.Uri;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

/**
 * The body of a download that tells the downloader's listener how far it got, in percent of the
 * content length (when the length is known).
 */
public class ProgressSource extends ForwardingSource {

    public final ProgressDownloader downloader;
    public final Uri uri;
    public final long contentLength;
    /**
     * Running total of the bytes read so far.
     */
    public long bytesRead;

    public ProgressSource(ProgressDownloader downloader, Source delegate, Uri uri, long contentLength) {
        super(delegate);
        this.downloader = downloader;
        this.uri = uri;
        this.contentLength = contentLength;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long read = super.read(sink, byteCount);
        // read returns -1 at the end of the stream, so that is not added.
        if (read > 0) {
            bytesRead += read;
        }
        // Without a known length (-1) or with length 0, no progress is reported, which also avoids
        // dividing by zero.
        if (contentLength > 0 && downloader.listener != null) {
            // Multiplies before dividing to keep precision, e.g. 512 of 2048 bytes gives 25. The
            // end of the stream always reports 100.
            downloader.listener.onLoadProgress(uri, (int) (100 * (read == -1 ? contentLength : bytesRead) / contentLength));
        }
        return read;
    }
}
