/*
 * Shows an item's files as tappable text rows added to a given LinearLayout, with each row's click
 * handler supplied by the caller. It also queues a file with Android's DownloadManager, saving it
 * under its name in the public Downloads folder with a completion notification.
 */
package com.brivivel.android.app.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.items.FileItem;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

/**
 * Lists an item's documents as rows of a layout and downloads them to the device's downloads.
 */
public class DocumentHelper {

    public final LinearLayout container;

    public DocumentHelper(LinearLayout container) {
        this.container = container;
    }

    public void addDocument(FileItem document, View.OnClickListener clickListener) {
        TextView row = (TextView) LayoutInflater.from(container.getContext())
                .inflate(R.layout.adapter_item_document, container, false);
        row.setText(document.name());
        row.setOnClickListener(clickListener);
        container.addView(row);
    }

    /**
     * Hands the document to the system download manager; sourceType and sourceId name what it
     * belongs to, for the log.
     */
    public Subscription downloadDocument(Activity activity, FileItem document, String sourceType, String sourceId) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(document.url()))
                .setTitle(document.name())
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, document.name());
        ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        Timber.d("document %s of %s %s downloading", document.id(), sourceType, sourceId);
        // The download is not tied to an Rx stream, so the returned subscription is empty.
        return Subscriptions.empty();
    }
}
