package com.brivivel.android.app.gcm;

import android.app.NotificationManager;
import android.os.Bundle;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;

import d.i.a.a.f.GcmListenerService;

import d.k.c.a.a_2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import l.d.e.v;

import m.a.b_2;

import rx.Single;
import rx.functions.Func1;

/**
 * Receives GCM pushes and offers each one to the notification, chat and announcement handlers in
 * turn, posting a system notification if one of them takes it.
 */
public class GcmIntentService extends GcmListenerService {
    @Inject
    public NotificationHandlerImpl notificationHandler;
    @Inject
    public ChatMessageHandlerImpl chatMessageHandler;
    @Inject
    public AnnouncementHandlerImpl announcementHandler;

    public NotificationManager notificationManager;

    /**
     * Stops the chain at the first handler that processed the push: a processed result is passed
     * on unchanged, and only a not-processed result goes to the next handler.
     */
    private Single<PushHandlingResult> processNextIfFailed(PushHandlingResult prevResult,
                                                           PushMessageHandler next,
                                                           Bundle data) {
        if (prevResult.processed()) {
            return new v<>(prevResult);
        } else {
            return next.process(data);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
        // Injection has to happen here, after super.onCreate(), because the handler fields are
        // empty until then and onMessageReceived reads them.
        BaseBrivivelApplication
                .getApp(this)
                .getOrCreateAppStageComponent(getString(R.string.builder_app_id), null)
                .inject(this);
    }

    @Override
    public void onMessageReceived(String from, Bundle data) {
        b_2.d_4.a("GCM message received from %s", from);
        b_2.d_4.a("message = %s", data.getString("message"));
        b_2.d_4.a("extra = %s", data);

        // Order matters: notification, then chat, then announcement. An error anywhere in the
        // chain turns into a not-processed result, so a failing handler means no notification
        // rather than a crash.
        l.i.b_2 blockingSingle =
            notificationHandler.process(data)
                    .a((Func1<PushHandlingResult, Single<PushHandlingResult>>)
                            r -> processNextIfFailed(r, chatMessageHandler, data))
                    .a((Func1<PushHandlingResult, Single<PushHandlingResult>>)
                            r -> processNextIfFailed(r, announcementHandler, data))
                    .e(e -> PushHandlingResult.createNotProcessed())
                    .c();

        // Blocks until the handler chain emits its result or an error.
        AtomicReference<PushHandlingResult> valueReference = new AtomicReference<>();
        AtomicReference<Throwable> errorReference = new AtomicReference<>();
        CountDownLatch latch = new CountDownLatch(1);
        a_2.a(latch, blockingSingle.a.a(new l.i.a_2(blockingSingle, valueReference, latch, errorReference)));
        Throwable error = errorReference.get();
        if (error != null) {
            a_2.c(error);
            throw null;
        }
        // A processed result is the only case in which tag, id and notification are read and
        // posted.
        PushHandlingResult result = valueReference.get();

        if (result.processed()) {
            notificationManager.notify(result.notificationTag(),
                                       result.notificationId(),
                                       result.notification());
        }
    }
}
