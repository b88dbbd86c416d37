/*
 * Schedules, cancels and shows session reminder notifications. setAlarm works out the trigger time
 * and sets an exact wake-up alarm that broadcasts an intent to this receiver, carrying the
 * session, app, event and lead-time extras. onReceive reads those extras and posts a notification
 * that opens the session in ModalEventActivity. createReminderIntent gives each session its own
 * matchable intent, which lets cancel reach the alarm that setAlarm created. On Android O and
 * later, notifications use the channel that registerRemindersChannel creates.
 */
package com.brivivel.android.app.receivers;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.fragments.schedule.SessionFragment;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.ui.navigation.ContentSwitcherCompat;
import com.brivivel.android.app.ui.navigation.params.SessionParams;
import com.brivivel.android.app.utils.Utils;

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class ReminderReceiver extends BroadcastReceiver {

    public static final String BRIVIVEL_REMINDER_ACTION = "BRIVIVEL.REMINDER_ACTION";
    public static final String SESSION_REMINDERS_CHANNEL_ID = "session_reminders_channel_id";

    /**
     * Every reminder uses this same notification ID. notify sets the tag to "reminder_" plus the
     * session id, so each session has at most one reminder notification, and a later one for the
     * same session replaces the earlier one.
     */
    public static final int REMINDER_ID = 465;
    public static final String SESSION_ID = "session_id";
    public static final String SESSION_TITLE = "session_title";
    public static final String APP_ID= "appId";
    public static final String EVENT_ID= "eventId";
    public static final String REMINDER_MIN = "reminder_in_minutes";

    /**
     * Intent matching ignores extras, and setAlarm also uses request code 0. Rebuilding the intent
     * with the same action and category therefore refers to the same alarm that setAlarm created
     * for this session.
     */
    public static void cancel(Context context, String sessionId) {
        final PendingIntent pendingIntent =
                PendingIntent.getBroadcast(
                        context, 0, createReminderIntent(context, sessionId),
                        PendingIntent.FLAG_CANCEL_CURRENT
                );
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
                .cancel(pendingIntent);
    }

    public static Intent createReminderIntent(Context context, String sessionId) {
        final Intent intent = new Intent(context, ReminderReceiver.class);
        intent.setAction(BRIVIVEL_REMINDER_ACTION);
        // The session id is used as a category. With the request code fixed at 0 and extras
        // ignored in matching, the category is what keeps one session's PendingIntent separate
        // from another's.
        intent.addCategory(sessionId);
        return intent;
    }

    /**
     * The app name is used as the notification title. The title argument becomes the collapsed
     * text, and the text argument becomes the expanded big-text body. The id only forms the
     * notification tag.
     */
    public static void notify(Context context, String id, String title, String text, PendingIntent contentIntent) {
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, SESSION_REMINDERS_CHANNEL_ID);
        builder.setSound(alarmSound);
        builder.setContentTitle(context.getResources().getString(R.string.app_name));
        builder.setContentText(title);
        builder.setSmallIcon(R.drawable.ic_reminder_statusbar);
        builder.setContentIntent(contentIntent);
        final NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(text);
        builder.setStyle(bigTextStyle);
        builder.setAutoCancel(true);
        // DEFAULT_ALL includes the lights, so the builder also sets FLAG_SHOW_LIGHTS.
        builder.setDefaults(Notification.DEFAULT_ALL);

        final Notification notification = builder.build();

        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .notify("reminder_" + id, REMINDER_ID, notification);
    }

    public static void registerRemindersChannel(Context context) {
        // Notification channels exist only from Android O, so earlier versions skip this and the
        // channel ID passed to the builder is ignored there.
        if(Utils.isAtLeastO()) {
            String name = context.getString(R.string.notification_channel_session_reminders);
            NotificationChannel mChannel = new NotificationChannel(SESSION_REMINDERS_CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
            mChannel.enableLights(true);
            mChannel.enableVibration(true);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(mChannel);
        }
    }

    public static void setAlarm(
            Context context,
            String appId,
            String eventId,
            Session session,
            ZonedDateTime startTime,
            int timeBeforeNotification
    ) {

        // The lead time is subtracted from the start time in the start time's own zone. For
        // example, a start of 10:00 with 15 minutes gives a trigger time of 09:45, in epoch
        // milliseconds.
        long triggerTime = startTime.minusMinutes(timeBeforeNotification)
                .toInstant()
                .toEpochMilli();

        // we do not create past reminders
        if (triggerTime > System.currentTimeMillis()) {
            final Intent intent = ReminderReceiver.createReminderIntent(context, session.id());
            intent.putExtra(SESSION_ID, session.id());
            intent.putExtra(SESSION_TITLE, session.title());
            intent.putExtra(APP_ID, appId);
            intent.putExtra(EVENT_ID, eventId);
            intent.putExtra(REMINDER_MIN, timeBeforeNotification);

            // FLAG_UPDATE_CURRENT keeps the existing matching PendingIntent but replaces its
            // extras. Since AlarmManager replaces an alarm that has a matching intent, calling
            // this again for the same session reschedules it instead of adding a second alarm.
            final PendingIntent pendingIntent =
                    PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            final AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarm.setExact(
                    AlarmManager.RTC_WAKEUP,
                    triggerTime,
                    pendingIntent
            );
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String appId = intent.getStringExtra(APP_ID);
        String eventId = intent.getStringExtra(EVENT_ID);
        String sessionId = intent.getStringExtra(SESSION_ID);
        String title = intent.getStringExtra(SESSION_TITLE);
        // If the extra is missing, the lead time shown in the text falls back to 10 minutes.
        int reminderMinutes = intent.getIntExtra(REMINDER_MIN, 10);

        // Without a session id there is nothing to open or tag, so the broadcast is logged and
        // dropped.
        if (sessionId == null) {
            Timber.w("Session id is null in Reminder receiver. Just ignoring it, but please investigate, other extras:" +
                    "(%s, %s, %s)", appId, eventId, title);
            return;
        }

        final PendingIntent notifyIntent =
                PendingIntent.getActivity(
                        context, 0,
                        ModalEventActivity.intent(
                                context,
                                appId,
                                eventId != null && eventId.equals("s_" + appId)
                                        ? null
                                        : eventId,
                                ContentSwitcherCompat.asFragment(SessionParams.create(sessionId), SessionFragment.class)
                        ),
                        PendingIntent.FLAG_UPDATE_CURRENT
                );

        // The formatted sentence is used as both the collapsed and the expanded text. The session
        // id serves as the tag that makes the notification unique.
        String text = context.getString(R.string.s_in_d_minutes, title, reminderMinutes);
        ReminderReceiver.notify(context, sessionId, text, text, notifyIntent);
    }

}
