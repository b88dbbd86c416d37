/*
 * Groups static helpers for push messaging: creating the chat, announcement and social-story
 * notification channels, checking Google Play Services, and registering for a GCM token.
 * attemptToRegisterGCM ties these together. It first runs checkPlayServices, then fetches a token
 * with registerGCMObservable and sends it to the server through RpcApi. It then stores the
 * returned value and the app's version code in the default shared preferences. GcmError carries
 * the outcome of the Play Services check for the caller to show.
 */
package com.brivivel.android.app.gcm;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.iid.InstanceID;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import rx.Single;
import rx.Subscription;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

public class GcmUtils {

    /**
     * Channel ids passed to NotificationChannel. A channel is identified by this string, so
     * changing one creates a separate channel.
     */
    public static final String SOCIAL_STORY_CHANNEL = "channel_social_story";
    public static final String CHAT_CHANNEL = "channel_chat";
    public static final String ANNOUNCEMENT_CHANNEL = "channel_announcement";
    /**
     * Google Developer Project Number
     */
    public static final String SENDER_ID = "YOUR_GCM_SENDER_ID";
    /**
     * Preference keys written by attemptToRegisterGCM after a successful server subscription.
     */
    public static final String PROPERTY_REG_ID = "registration_id";
    public static final String PROPERTY_APP_VERSION = "appVersion";
    /**
     * Request code given to getErrorResolutionPendingIntent in checkPlayServices.
     */
    public static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    /**
     * Does nothing when Utils.isAtLeastO() is false; otherwise it creates the chat channel with
     * default importance, lights and vibration. The three register methods differ only in channel
     * id and name resource.
     */
    public static void registerChatChannel(Context context) {
        if (Utils.isAtLeastO()) {
            String name = context.getString(R.string.notification_channel_chat);
            NotificationChannel channel = new NotificationChannel(
                CHAT_CHANNEL, name, NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(true);
            channel.enableVibration(true);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public static void registerAnnouncementChannel(Context context) {
        if (Utils.isAtLeastO()) {
            String name = context.getString(R.string.notification_channel_announcement);
            NotificationChannel channel = new NotificationChannel(
                ANNOUNCEMENT_CHANNEL, name, NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(true);
            channel.enableVibration(true);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public static void registerSocialChannel(Context context) {
        if (Utils.isAtLeastO()) {
            String name = context.getString(R.string.notification_channel_social_story);
            NotificationChannel channel = new NotificationChannel(
                SOCIAL_STORY_CHANNEL, name, NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(true);
            channel.enableVibration(true);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Returns the live registration subscription when Play Services passes the check and
     * Subscriptions.empty() otherwise, so callers can always unsubscribe the result. The GcmError
     * itself is dropped here; only a fixed message is logged.
     */
    public static Subscription attemptToRegisterGCM(Activity context, RpcApi api) {
        GcmError gcmError = checkPlayServices(context);

        if (gcmError == null) {
            Context applicationContext = context.getApplicationContext();

            // Captured by the success callback below, which writes both keys in a single apply().
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

            // retry(3) resubscribes the whole token-plus-subscribe chain after an error, giving up
            // to four attempts. The ten-minute timeout is applied after it, so it bounds all
            // attempts together. The stored registration id is the string emitted by
            // deviceSubscribe.
            return registerGCMObservable(applicationContext)
                    .flatMap((Func1<String, Single<String>>) regId -> api.deviceSubscribe("gcm", regId))
                    .retry(3L)
                    .timeout(10L, TimeUnit.MINUTES)
                    .subscribe(regId -> {
                        int appVersion = getAppVersion(context);
                        prefs
                                .edit()
                                .putInt(PROPERTY_APP_VERSION, appVersion)
                                .putString(PROPERTY_REG_ID, regId)
                                .apply();
                    }, e -> {
                        // Failures after all retries, or on timeout, end here and are only logged;
                        // the preferences keep their previous values.
                        Timber.d(e, "Can not register GCM");
                    });
        } else {
            Timber.e("No valid Google Play Services APK found.");
        }

        return Subscriptions.empty();
    }

    /**
     * Returns null when Play Services is available (result code SUCCESS). Otherwise it returns an
     * error with a message and, where possible, a recovery action.
     */
    public static GcmError checkPlayServices(Activity context) {
        GoogleApiAvailabilityLight availability = GoogleApiAvailabilityLight.getInstance();
        int resultCode = availability.isGooglePlayServicesAvailable(context);
        if (resultCode != ConnectionResult.SUCCESS) {
            // Only errors the user can resolve get an action label and a resolution intent.
            // SERVICE_MISSING, SERVICE_VERSION_UPDATE_REQUIRED and SERVICE_DISABLED get specific
            // texts, and other resolvable codes keep the generic text with an OK action.
            if (GooglePlayServicesUtilLight.isUserRecoverableError(resultCode)) {
                String errorMessage = context.getString(R.string.problems_with_play_services);
                String action = context.getString(android.R.string.ok);
                if (resultCode == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
                    errorMessage = context.getString(R.string.play_services_needs_to_be_updated);
                    action = context.getString(R.string.update);
                } else if (resultCode == ConnectionResult.SERVICE_MISSING) {
                    errorMessage = context.getString(R.string.google_play_services_missing);
                    action = context.getString(R.string.install);
                } else if (resultCode == ConnectionResult.SERVICE_DISABLED) {
                    errorMessage = context.getString(R.string.play_services_disabled);
                    action = context.getString(R.string.enable);
                }

                return new GcmError(
                        errorMessage,
                        action,
                        availability.getErrorResolutionPendingIntent(
                                context.getApplicationContext(),
                                resultCode,
                                PLAY_SERVICES_RESOLUTION_REQUEST,
                                null
                        )
                );
            } else {
                // Logged at debug level only; the caller still receives an error object carrying
                // the generic message.
                Timber.d("This device is not supported.");
                return new GcmError(
                        context.getString(R.string.play_services_error_message),
                        null,
                        null
                );
            }
        } else {
            return null;
        }
    }

    /**
     * Reads this package's versionCode with no flags. A NameNotFoundException is rethrown as
     * RuntimeException, so callers see no checked exception.
     */
    public static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    /**
     * Requests an InstanceID token for SENDER_ID with scope "GCM", passing Schedulers.io() to
     * RxUtils.singleAsync. IOException is wrapped in RuntimeException so it reaches subscribers as
     * an error, which lets retry() in attemptToRegisterGCM repeat the request.
     */
    public static Single<String> registerGCMObservable(Context context) {
        return RxUtils
                .singleAsync(() -> {
                    try {
                        InstanceID instanceId = InstanceID.getInstance(context);
                        return instanceId.getToken(SENDER_ID, "GCM", null);
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }, Schedulers.io());
    }

    /**
     * Result of checkPlayServices. The message is always set, while the action text and pending
     * intent are both null for non-recoverable errors.
     */
    public static class GcmError {
        public String errorMessage;
        public String recoverActionString;
        public PendingIntent recoverPendingIntent;

        public GcmError(
                String errorMessage,
                String recoverActionString,
                PendingIntent recoverPendingIntent
        ) {
            this.errorMessage = errorMessage;
            this.recoverActionString = recoverActionString;
            this.recoverPendingIntent = recoverPendingIntent;
        }
    }
}
