/*
 * Handles social-story pushes and also holds build, the notification builder that the announcement
 * and chat handlers call too. process checks the type and the post id, then registers the social
 * channel. It points ModalEventActivity at the post's details and returns a result tagged with the
 * post id under the fixed id 1. Because the work sits in fromCallable, nothing happens until the
 * Single is subscribed.
 */
package com.brivivel.android.app.gcm;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;

import rx.Single;

/**
 * Pushes about the user's social stories (likes, comments, mentions): the notification opens the
 * post.
 */
public class NotificationHandlerImpl implements PushMessageHandler {

    public static final String TYPE = "notification";
    public static final String KEY_POST_ID = "postId";
    public static final String KEY_CONTENT_TYPE = "contentType";
    /**
     * Fixed id shared by all social pushes; the post id used as tag is what tells their results
     * apart.
     */
    public static final int NOTIFICATION_ID = 1;

    public final Context context;
    public final SharedPreferences appPreferences;
    public final AppMetadataHelper appMetadataHelper;
    public final NotificationsReactiveDataset notificationsReactiveDataset;

    public NotificationHandlerImpl(Context context, SharedPreferences appPreferences,
                                   AppMetadataHelper appMetadataHelper,
                                   NotificationsReactiveDataset notificationsReactiveDataset) {
        this.context = context;
        this.appPreferences = appPreferences;
        this.appMetadataHelper = appMetadataHelper;
        this.notificationsReactiveDataset = notificationsReactiveDataset;
    }

    /**
     * A notification in the channel that opens the intent; the same tag replaces the earlier one.
     */
    public static Notification build(Context context, String channel, String title, String text,
                                     Intent intent, int requestCode) {
        // FLAG_UPDATE_CURRENT puts the new intent's extras into a matching PendingIntent that
        // already exists for this request code. FLAG_IMMUTABLE keeps the receiver from changing
        // the intent and is required when targeting Android 12 or later.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // A null or empty title falls back to the app name. The text also goes into BigTextStyle
        // so a long message can be expanded in full, and setAutoCancel removes the notification
        // once it is tapped.
        return new NotificationCompat.Builder(context, channel)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(TextUtils.isEmpty(title) ? context.getString(R.string.app_name) : title)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build();
    }

    @Override
    public Single<PushHandlingResult> process(Bundle data) {
        return Single.fromCallable(() -> {
            String postId = data.getString(KEY_POST_ID);
            // Both checks run before any channel or intent work, so a rejected push has no side
            // effects.
            if (!TYPE.equals(data.getString(KEY_TYPE)) || TextUtils.isEmpty(postId)) {
                return PushHandlingResult.createNotProcessed();
            }
            GcmUtils.registerSocialChannel(context);
            // The second argument is true only when contentType is exactly "photo"; any other or
            // missing value gives false.
            Intent intent = ModalEventActivity.intent(context, context.getString(R.string.builder_app_id),
                    data.getString(KEY_EVENT_ID), PostDetailsFragment.newInstance(postId,
                    "photo".equals(data.getString(KEY_CONTENT_TYPE)), false));
            // Example: a push with postId "p7" gets tag "p7", id 1 and request code
            // "p7".hashCode(), so a second push about the same post yields the same tag, id and
            // request code.
            return PushHandlingResult.createProcessed(postId, NOTIFICATION_ID,
                    build(context, GcmUtils.SOCIAL_STORY_CHANNEL, data.getString(KEY_TITLE),
                            data.getString(KEY_MESSAGE), intent, postId.hashCode()));
        });
    }
}
