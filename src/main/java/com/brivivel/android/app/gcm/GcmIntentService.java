/*
 * Receives GCM push messages and turns each one into at most one system notification. onCreate
 * looks up the notification manager and injects three handlers from the app stage component.
 * onMessageReceived offers the payload to the handlers in a fixed order, stops at the first that
 * reports it processed, and posts that result's notification. Handler errors are swallowed and end
 * in no notification.
 */
package com.brivivel.android.app.gcm;

import android.app.NotificationManager;
import android.os.Bundle;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;

import com.google.android.gms.gcm.GcmListenerService;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;
import rx.singles.BlockingSingle;

import timber.log.Timber;

public class GcmIntentService extends GcmListenerService {
    @Inject
    public NotificationHandlerImpl notificationHandler;
    @Inject
    public ChatMessageHandlerImpl chatMessageHandler;
    @Inject
    public AnnouncementHandlerImpl announcementHandler;

    public NotificationManager notificationManager;

    /**
     * Short-circuit step of the chain: a processed result passes through unchanged and later
     * handlers never see the data; otherwise the next handler gets the same bundle.
     */
    private Single<PushHandlingResult> processNextIfFailed(PushHandlingResult prevResult,
                                                           PushMessageHandler next,
                                                           Bundle data) {
        if (prevResult.processed()) {
            return Single.just(prevResult);
        } else {
            return next.process(data);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
        // Fields are filled here, after super.onCreate(), so the handlers exist before any message
        // callback uses them.
        BaseBrivivelApplication
                .getApp(this)
                .getOrCreateAppStageComponent(getString(R.string.builder_app_id), null)
                .inject(this);
    }

    @Override
    public void onMessageReceived(String from, Bundle data) {
        Timber.d("GCM message received from %s", from);
        Timber.d("message = %s", data.getString("message"));
        Timber.d("extra = %s", data);

        // The order is notification, then chat, then announcement. An error in any step becomes a
        // not-processed result, so handler failures never throw out of the blocking read below.
        BlockingSingle<PushHandlingResult> blockingSingle =
            notificationHandler.process(data)
                    .flatMap((Func1<PushHandlingResult, Single<PushHandlingResult>>)
                            r -> processNextIfFailed(r, chatMessageHandler, data))
                    .flatMap((Func1<PushHandlingResult, Single<PushHandlingResult>>)
                            r -> processNextIfFailed(r, announcementHandler, data))
                    .onErrorReturn(e -> PushHandlingResult.createNotProcessed())
                    .toBlocking();

        // Blocks until the handler chain emits its result or an error.
        PushHandlingResult result = blockingSingle.value();

        if (result.processed()) {
            // Tag and id come from the handler; posting again with the same pair replaces the
            // earlier notification.
            notificationManager.notify(result.notificationTag(),
                                       result.notificationId(),
                                       result.notification());
        }
    }
}
