/*
 * Drives the app's push handling, network-change handling and analytics under Robolectric, against
 * an AppHost that holds the served data. Each test gets a new host with hubSettings.accessCode
 * off, launches SplashActivity, and either feeds pushes to GcmIntentService as intents or acts on
 * the screens. Results are read from the shadowed NotificationManager, the activities a
 * notification's saved intent starts, the served data through host.read, or the analytics client's
 * SENT list. Each result is waited for through AppHost.await with a label. host.change edits the
 * served data between steps, and signInAnna is needed by the tests that need a signed-in user.
 */
package com.brivivel.android.app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.activities.SingleActivity;
import com.brivivel.android.app.activities.SplashActivity;
import com.brivivel.android.app.fragments.chat.ConversationsFragment;
import com.brivivel.android.app.gcm.GcmIntentService;
import com.brivivel.android.app.gcm.GcmUtils;
import com.brivivel.android.app.receivers.NetworkChangeReceiver;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.HorizontalCardsGroup;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import io.keen.client.android.AndroidKeenClientBuilder;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowConnectivityManager;

/** Push messages by their kind, network changes and analytics. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        // A new host for each test, stopped in tearDown.
        host = new AppHost();
        host.change(s -> s.app().with("hubSettings").put("accessCode", false));
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** A push as the GCM stand-in hands it to the app's listener service. */
    private static GcmIntentService push(String... keyValues) {
        // keyValues are read in pairs, key then value. For example push("type", "chat", "message",
        // "Hi") adds two extras besides "from". An odd count makes the last key's value index run
        // past the array.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GcmIntentService.class)
                .putExtra("from", "gcm");
        for (int i = 0; i < keyValues.length; i += 2) {
            intent.putExtra(keyValues[i], keyValues[i + 1]);
        }
        // startCommand(0, 1) runs onStartCommand with no flags and start id 1. The service is
        // returned so a test can check isStoppedBySelf.
        return Robolectric.buildService(GcmIntentService.class, intent).create().startCommand(0, 1).get();
    }

    private static NotificationManager notifications() {
        // Robolectric shadows this manager, so tests read posted notifications through shadowOf.
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The device: Robolectric's has no Play Services, a phone with them answers SUCCESS (0). */
    @Implements(GoogleApiAvailabilityLight.class)
    public static class PlayServicesInstalled {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return 0;
        }
    }

    @Test
    @Config(shadows = PlayServicesInstalled.class)
    public void theStartSubscribesTheDeviceToPush() throws Exception {
        // AppHost.next yields the activity the given one started, here the screen after the
        // splash.
        AppHost.next(AppHost.start(SplashActivity.class, new Intent(Intent.ACTION_MAIN)));
        // With Play Services reported present, startup registers for push and keeps the token
        // under GcmUtils.PROPERTY_REG_ID in the default preferences.
        String token = AppHost.await("the token kept", () -> PreferenceManager
                .getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString(GcmUtils.PROPERTY_REG_ID, null));
        // The chained path() calls give empty text for devices without push fields, so those
        // devices simply do not match.
        assertTrue(host.read(s -> s.devices.values().stream()
                .anyMatch(device -> token.equals(device.path("push").path("token").asText())
                        && "gcm".equals(device.path("push").path("type").asText()))));
    }

    @Test
    public void anAnnouncementOpensTheNotifications() throws Exception {
        AppHost.next(AppHost.start(SplashActivity.class, new Intent(Intent.ACTION_MAIN)));
        // Announcements are posted under the tag "announcement" with id 3.
        push("type", "announcement", "title", "Doors open", "message", "Hall A opens at nine.", "eventId", "e-summit");
        Notification notification = AppHost.await("the announcement",
                () -> shadowOf(notifications()).getNotification("announcement", 3));
        assertEquals("Doors open", shadowOf(notification).getContentTitle().toString());
        // The saved intent of the PendingIntent is what a tap would start. Its class is loaded by
        // name and launched.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        Activity screen = AppHost.start((Class<? extends Activity>) Class.forName(open.getComponent().getClassName()), open);
        assertEquals(ModalEventActivity.class, screen.getClass());
        // The opened event screen must load the e-summit announcements from the served data.
        AppHost.await("the event's announcements", () -> AppHost.texts(screen).contains("Registration opens at 8:00 in the foyer."));
    }

    @Test
    public void pushesThatNoHandlerTakesShowNothing() throws Exception {
        AppHost.next(AppHost.start(SplashActivity.class, new Intent(Intent.ACTION_MAIN)));
        // The chat push arrives with no one signed in, and the notification push has no postId.
        // Neither may post anything.
        GcmIntentService chat = push("type", "chat", "conversationId", "c-anna-ben", "message", "Hi", "eventId", "e-summit");
        GcmIntentService post = push("type", "notification", "message", "A post without its id", "eventId", "e-summit");
        // Waiting until both services stop themselves keeps the empty check from running before
        // their handling ends.
        AppHost.await("both pushes handled", () -> shadowOf(chat).isStoppedBySelf() && shadowOf(post).isStoppedBySelf());
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }

    @Test
    public void openingAnEventCardIsReported() throws Exception {
        Activity main = AppHost.next(AppHost.start(SplashActivity.class, new Intent(Intent.ACTION_MAIN)));
        // The first child of the featured events list, waited for until the list has laid it out.
        View card = AppHost.await("the summit's card",
                () -> main.<HorizontalCardsGroup>findViewById(R.id.featured_events).recyclerView.getChildAt(0));
        // The count before the click lets the last check count only reports this click caused.
        int before = AndroidKeenClientBuilder.SENT.size();
        card.performClick();
        Activity screen = AppHost.next(main);
        AppHost.await("the open card's report", () -> AndroidKeenClientBuilder.SENT.stream()
                .anyMatch(sent -> sent.contains("builderAppScope") && sent.contains("\"event.profile\"") && sent.contains("e-summit")));
        AppHost.await("the event card", () -> AppHost.texts(screen).contains("Mobile Summit 2025"));
        // Exactly one event.profile report since the click, so a duplicate report fails the test.
        assertEquals(1, AndroidKeenClientBuilder.SENT.subList(before, AndroidKeenClientBuilder.SENT.size()).stream()
                .filter(sent -> sent.contains("\"event.profile\"")).count());
    }

    /** The launcher's forced login, as anna. */
    private Activity signInAnna() throws Exception {
        // With forceLogin on, the splash leads to the login screen.
        host.change(s -> s.app().with("hubSettings").put("forceLogin", true));
        Activity login = AppHost.next(AppHost.start(SplashActivity.class, new Intent(Intent.ACTION_MAIN)));
        // Clicks switch_action_container before filling the fields, then submits with
        // sign_up_button.
        AppHost.click(login, R.id.switch_action_container);
        ((FloatLabelEditText) login.findViewById(R.id.email_edit_text)).setText("anna@example.com");
        ((FloatLabelEditText) login.findViewById(R.id.password_edit_text)).setText("anna-pass-1");
        AppHost.click(login, R.id.sign_up_button);
        // The login activity is returned even though it is finishing, for callers to use as a
        // Context.
        AppHost.await("the login screen to close", login::isFinishing);
        return login;
    }

    /** Opens the notification as a tap on it would. */
    private static Activity open(Notification notification) throws Exception {
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        // asSubclass throws ClassCastException if the intent names a class that is not an
        // Activity.
        return AppHost.start(Class.forName(open.getComponent().getClassName()).asSubclass(Activity.class), open);
    }

    @Test
    public void aChatMessageAndAStoryOpenTheirScreens() throws Exception {
        signInAnna();
        // A chat push is posted under its conversation id as the tag, with id 2.
        push("type", "chat", "conversationId", "conv-anna-ben", "title", "Ben", "message", "See you at the keynote?", "eventId", "e-summit");
        Notification chat = AppHost.await("the chat notification",
                () -> shadowOf(notifications()).getNotification("conv-anna-ben", 2));
        Activity conversation = open(chat);
        AppHost.await("the conversation", () -> AppHost.texts(conversation).contains("Yes, front row!"));

        // A push with a postId is posted under that postId as the tag, with id 1.
        push("type", "notification", "postId", "t20250611180000000-welcome", "message", "Ben liked your post", "eventId", "e-summit");
        Notification story = AppHost.await("the story notification",
                () -> shadowOf(notifications()).getNotification("t20250611180000000-welcome", 1));
        Activity post = open(story);
        AppHost.await("the post and its reply", () -> AppHost.texts(post).contains("Hi from Oslo!"));

        push("type", "notification", "postId", "t20250611190000000-stage", "contentType", "photo",
                "message", "Ben's photo", "eventId", "e-summit");
        Activity photo = open(AppHost.await("the photo story notification",
                () -> shadowOf(notifications()).getNotification("t20250611190000000-stage", 1)));
        AppHost.await("the photo post with its photo", () -> {
            // time passes: Picasso hands its finished loads over in batches, 200 ms apart
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            // The view may not exist yet. The photo counts as shown once the view has a click
            // listener.
            View view = photo.findViewById(R.id.photo);
            return view != null && view.hasOnClickListeners();
        });
    }

    @Test
    public void backOnlineTheChatListLoadsAgain() throws Exception {
        Activity login = signInAnna();
        // SingleActivity hosts ConversationsFragment for the app and event, and the login activity
        // serves as the Context.
        Activity chats = AppHost.start(SingleActivity.class,
                SingleActivity.intent(login, "brivivel-demo", "e-summit", new ConversationsFragment()));
        AppHost.await("anna's chat", () -> AppHost.texts(chats).contains("Anna & Ben"));

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager network = shadowOf(connectivity);
        // The current network info is kept so it can be restored later.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network reads as offline. The broadcast lets NetworkChangeReceiver see the
        // change.
        network.setActiveNetworkInfo(null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppHost.await("the offline state", () -> !NetworkChangeReceiver.isOnline(chats));
        // While offline, a copy of the first conversation with a new id and title is added to the
        // served data. It appears only if the list reloads after going back online.
        host.change(s -> {
            // deepCopy leaves the original conversation untouched when the copy's id and title
            // change.
            ObjectNode conversation = ((ObjectNode) s.list("conversations").get(0)).deepCopy();
            conversation.put("id", "conv-anna-ben-2").with("content").put("title", "Anna & Ben again");
            s.list("conversations").add(conversation);
        });

        // Restores the saved network and broadcasts again, which should make the list fetch anew.
        network.setActiveNetworkInfo(online);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppHost.await("the list loaded again", () -> AppHost.texts(chats).contains("Anna & Ben again"));
    }
}
