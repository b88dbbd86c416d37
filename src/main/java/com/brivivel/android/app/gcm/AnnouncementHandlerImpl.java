/*
 * Turns an organizer announcement push into a notification that opens the notifications screen.
 * process rejects any push whose type is not "announcement" at once. Otherwise it refreshes the
 * notifications dataset and waits for its first emission before building the notification, so the
 * list has been reloaded by the time the user can tap it. Every processed announcement carries the
 * same tag and id.
 */
package com.brivivel.android.app.gcm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.fragments.NotificationsFragment;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;

import rx.Single;

/**
 * The organizer's announcements: the list of notifications is loaded again and the notification
 * opens it.
 */
public class AnnouncementHandlerImpl implements PushMessageHandler {

    public static final String TYPE = "announcement";
    public static final String TAG = "announcement";
    /**
     * Used both as the notification id and as the PendingIntent request code, so with
     * FLAG_UPDATE_CURRENT a later announcement's intent replaces the extras of the earlier one.
     */
    public static final int NOTIFICATION_ID = 3;

    public final Context context;
    public final SharedPreferences appPreferences;
    public final AppMetadataHelper appMetadataHelper;
    public final NotificationsReactiveDataset notificationsReactiveDataset;

    public AnnouncementHandlerImpl(Context context, SharedPreferences appPreferences,
                                   AppMetadataHelper appMetadataHelper,
                                   NotificationsReactiveDataset notificationsReactiveDataset) {
        this.context = context;
        this.appPreferences = appPreferences;
        this.appMetadataHelper = appMetadataHelper;
        this.notificationsReactiveDataset = notificationsReactiveDataset;
    }

    @Override
    public Single<PushHandlingResult> process(Bundle data) {
        // A missing type reads as null, which equals rejects, so such a push is passed over
        // without touching the dataset.
        if (!TYPE.equals(data.getString(KEY_TYPE))) {
            return Single.just(PushHandlingResult.createNotProcessed());
        }
        // onErrorReturn turns any failure of the refresh into null, so the notification is still
        // built. That includes an update that completes without emitting, which first and toSingle
        // then signal as an error. The loaded value itself is never read.
        return notificationsReactiveDataset.update()
                .first()
                .toSingle()
                .onErrorReturn(e -> null)
                .map(announcements -> {
                    // Registered on every push and before build names the channel, since Android 8
                    // and later drop notifications posted to a channel that does not exist.
                    GcmUtils.registerAnnouncementChannel(context);
                    Intent intent = ModalEventActivity.intent(context,
                            context.getString(R.string.builder_app_id), data.getString(KEY_EVENT_ID),
                            new NotificationsFragment());
                    return PushHandlingResult.createProcessed(TAG, NOTIFICATION_ID,
                            NotificationHandlerImpl.build(context, GcmUtils.ANNOUNCEMENT_CHANNEL,
                                    data.getString(KEY_TITLE), data.getString(KEY_MESSAGE), intent,
                                    NOTIFICATION_ID));
                });
    }
}
