/*
 * Performs the like, reply, copy, remove, photo-save and complaint actions for the single post or
 * photo set by init, and reports the outcomes to an attached view. Server-bound actions go through
 * call(), which runs the request on an io thread, delivers the result on the main thread and turns
 * a failure into an alert. Copy and save act locally through system services. Pending requests
 * live in subscriptions, which detachView clears, so results that arrive after detach are dropped.
 */
package com.brivivel.android.app.mvp.timeline;

import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.brivivel.android.app.R;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppMetadataHelper;

import rx.Single;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

/**
 * Sends the social actions of one post or photo to the server and reports each result to the
 * attached view.
 */
public class PostActionPresenterImpl implements PostActionPresenter {

    public final Context context;
    public final RpcApi rpcApi;
    public final AppMetadataHelper metadataHelper;
    public final BriefcaseHelper briefcaseHelper;

    /**
     * Set by init; every action reads it, so init must come before any of them.
     */
    public SocialContentWrapper content;
    public View view;
    /**
     * clear() unsubscribes the pending requests but leaves the set usable for a later attach.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();

    public PostActionPresenterImpl(Context context, RpcApi rpcApi, AppMetadataHelper metadataHelper,
                                   BriefcaseHelper briefcaseHelper) {
        this.context = context;
        this.rpcApi = rpcApi;
        this.metadataHelper = metadataHelper;
        this.briefcaseHelper = briefcaseHelper;
    }

    @Override
    public void init(SocialContentWrapper content) {
        this.content = content;
    }

    @Override
    public void attachView(View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // Cleared before the view is dropped, so that no pending callback runs against a detached
        // view.
        subscriptions.clear();
        view = null;
    }

    private <T> void call(Single<T> request, Runnable onSuccess) {
        Subscription subscription = request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onSuccess.run(), e -> {
                    Timber.e(e, "post action failed");
                    if (view != null) {
                        // The alert text is the error's message, or the no-connection string when
                        // the message is null.
                        view.onError(context.getString(R.string.alert), e.getMessage() != null ? e.getMessage()
                                : context.getString(R.string.no_internet_connection));
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void toggleLike() {
        // The target state is computed before the request: a liked post sends unlike and, on
        // success, becomes unliked. The local flag changes only after the server agrees.
        final boolean liked = !content.isLiked();
        call(liked ? rpcApi.like(content.getId()) : rpcApi.unlike(content.getId()), () -> {
            content.setLiked(liked);
            if (view != null) {
                view.onPostLike();
            }
        });
    }

    @Override
    public void comment() {
        if (view != null) {
            view.onPostComment();
        }
    }

    @Override
    public void copyText() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The wrappers in this package return an empty string for missing text, so an empty clip
        // is copied rather than a null one.
        clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.copy_text), content.getText()));
        if (view != null) {
            view.onCopyText();
        }
    }

    @Override
    public void remove() {
        call(rpcApi.postRemove(content.getId()), () -> {
            if (view != null) {
                view.onPostRemoved();
            }
        });
    }

    /**
     * The photo is downloaded into the public pictures folder by the system download manager.
     */
    @Override
    public void savePhoto() {
        String url = content.getDownloadUrl();
        // Content without a download URL, such as a post that is not a photo, is skipped, and the
        // view is not told.
        if (url == null) {
            return;
        }
        Uri uri = Uri.parse(url);
        // The file is named by the URL's last path segment: a URL ending in /photos/cat.jpg is
        // saved as cat.jpg in Pictures.
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, uri.getLastPathSegment())
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        if (view != null) {
            view.onSavePhoto();
        }
    }

    /**
     * The complaint goes to the server, which needs a logged-in attendee; without one the server's
     * refusal is shown as an error.
     */
    @Override
    public void complain(boolean authorized) {
        call(rpcApi.complain(content.getId()), () -> {
            if (view != null) {
                view.onComplain();
            }
        });
    }
}
