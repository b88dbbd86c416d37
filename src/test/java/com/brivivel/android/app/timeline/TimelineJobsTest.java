/*
 * End-to-end tests of the event's social timeline under Robolectric: reading and refreshing it,
 * posting, editing, removing, replying, liking, mentioning, voting, ads and notifications. Tests
 * start MainActivity straight from the open-event intent, and those that need an account sign up
 * through the screen behind the timeline's log in button first. Each action is checked twice, once
 * on the server data through host.read and once on screen through the collected texts or the view
 * tree. The tall screen qualifier lets the timeline lay out many rows at once, which findText and
 * item rely on because they only see views that are in the hierarchy. Small helpers find a post's
 * row, open its menu, pull to refresh, and follow whichever activity a click opened.
 */
package com.brivivel.android.app.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.FullScreenActivity;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.fragments.PhotoDetailsFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.utils.IntentUtils;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The jobs of the social timeline: read and refresh it, post, edit, reply, like, mention, vote, ads, notifications. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2000dp")
public class TimelineJobsTest {

    /**
     * A fresh host for each test, released in tearDown, so posts, likes and votes made in one test
     * never show in another.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // Set before MainActivity starts, so the event opens with the same hub settings in every
        // test.
        host.change(s -> s.app().with("hubSettings").put("accessCode", false));
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** The event's main screen, as EventCardFragment.openEvent opens it. */
    private MainActivity openEvent() {
        // This skips the launcher and event list: the intent names the app and event ids directly.
        return AppHost.start(MainActivity.class, IntentUtils.createOpenEventIntent(
                RuntimeEnvironment.getApplication(), "brivivel-demo", "e-summit"));
    }

    /** Signs Anna in through the login screen that the timeline's "Log in" button opens. */
    private MainActivity signedIn() throws Exception {
        MainActivity main = openEvent();
        // The log in button is only in the layout while no one is signed in; its absence is later
        // used as the sign that sign-up worked.
        View login = AppHost.await("the log in button", () -> main.findViewById(R.id.login_button));
        login.performClick();
        AlertDialog dialog = AppHost.await("the sign up dialog", () -> (AlertDialog) ShadowDialog.getLatestDialog());
        // The dialog's positive button is what starts the login screen, which next then returns.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Activity screen = AppHost.next(main);
        AppHost.click(screen, R.id.switch_action_container);
        ((FloatLabelEditText) screen.findViewById(R.id.email_edit_text)).setText("anna@example.com");
        ((FloatLabelEditText) screen.findViewById(R.id.password_edit_text)).setText("anna-pass-1");
        AppHost.click(screen, R.id.sign_up_button);
        // The login screen must finish before main is checked, otherwise the old layout with the
        // log in button could still be current.
        AppHost.await("the login screen to close", screen::isFinishing);
        AppHost.await("the compose bar", () -> main.findViewById(R.id.login_button) == null);
        return main;
    }

    private static void awaitText(Activity activity, String text) throws Exception {
        // AppHost.texts collects the texts showing in the activity, and the match is on the whole
        // string, not a part of it.
        AppHost.await("the text " + text, () -> AppHost.texts(activity).contains(text));
    }

    @Test
    public void timelineShowsTheSeededPostsAndPoll() throws Exception {
        MainActivity main = openEvent();
        awaitText(main, "Welcome to Mobile Summit 2025! Say hi below.");
        awaitText(main, "The main stage is ready.");
        awaitText(main, "Which track are you most looking forward to?");
    }

    @Test
    public void emptyPostIsNotSent() throws Exception {
        MainActivity main = signedIn();
        AppHost.click(main, R.id.send_message_by_text);
        View send = AppHost.await("the composer", () -> main.findViewById(R.id.sendButton));
        send.performClick();
        // An empty composer must produce the warning toast; the test does not check that nothing
        // reached the server.
        assertEquals(main.getString(R.string.please_enter_your_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signedInUserWritesAPost() throws Exception {
        MainActivity main = signedIn();
        AppHost.click(main, R.id.send_message_by_text);
        EditText text = AppHost.await("the composer", () -> main.findViewById(R.id.messageEditText));
        text.setText("Hello from the test");
        AppHost.click(main, R.id.sendButton);
        // The server data is searched first, so a post shown only locally without being stored
        // would fail here.
        AppHost.await("the post on the server", () -> host.read(s -> {
            for (JsonNode post : s.list("posts")) {
                if ("Hello from the test".equals(post.path("message").asText())) {
                    return true;
                }
            }
            return false;
        }));
        awaitText(main, "Hello from the test");
    }

    @Test
    public void postThatTheServerRefusesShowsNotSent() throws Exception {
        MainActivity main = signedIn();
        AppHost.click(main, R.id.send_message_by_text);
        EditText text = AppHost.await("the composer", () -> main.findViewById(R.id.messageEditText));
        text.setText("Lost words");
        // Stopping the server before send makes the request fail, which is what brings up the not
        // sent alert.
        host.server.stop();
        AppHost.click(main, R.id.sendButton);
        AlertDialog dialog = AppHost.await("the not sent alert", () -> {
            AlertDialog latest = (AlertDialog) ShadowDialog.getLatestDialog();
            // The alert is accepted only when it is showing and its message is the post_not_sent
            // text, so an older dialog from sign-up is not mistaken for it.
            return latest != null && latest.isShowing() && latest.findViewById(android.R.id.message) != null
                    && main.getString(R.string.post_not_sent).equals(
                    ((TextView) latest.findViewById(android.R.id.message)).getText().toString()) ? latest : null;
        });
        // The send button must be enabled again after the failure, so the message can be sent once
        // more.
        assertTrue(main.findViewById(R.id.sendButton).isEnabled());
    }

    @Test
    public void postDetailsShowReplies() throws Exception {
        MainActivity main = openEvent();
        awaitText(main, "Welcome to Mobile Summit 2025! Say hi below.");
        item(main, "Welcome to Mobile Summit 2025! Say hi below.").performClick();
        // opened copes with the post details appearing either as a new activity or inside the
        // current one.
        Activity details = opened(main);
        awaitText(details, "Hi from Oslo!");
        // The reply text's parent row is expected to hold the author's name view next to it.
        View reply = (View) findText(details.getWindow().getDecorView(), "Hi from Oslo!").getParent();
        assertEquals("Ben Okafor", ((TextView) reply.findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void voteInTimelinePoll() throws Exception {
        MainActivity main = signedIn();
        awaitText(main, "Product");
        findText(main.getWindow().getDecorView(), "Product").performClick();
        // The vote is stored under a key that joins the event id and the voter's id, and its value
        // is the chosen option's id; asText(null) keeps a missing vote null instead of an empty
        // string.
        AppHost.await("the vote on the server", () -> "opt-product".equals(
                host.read(s -> s.find("polls", "poll-track").path("votes").path("e-summit@p-anna").asText(null))));
        // After voting the options stop being buttons: either the option text disappears or it is
        // shown in a view that is not a Button.
        AppHost.await("the options to go", () -> findText(main.getWindow().getDecorView(), "Engineering") == null
                || !(findText(main.getWindow().getDecorView(), "Engineering") instanceof android.widget.Button));
    }

    @Test
    public void aVisitorsVoteAsksToSignUp() throws Exception {
        MainActivity main = openEvent();
        awaitText(main, "Product");
        findText(main.getWindow().getDecorView(), "Product").performClick();
        AlertDialog dialog = AppHost.await("the sign up dialog", () -> (AlertDialog) ShadowDialog.getLatestDialog());
        // A visitor who votes gets the create-profile message rather than a vote, and the timeline
        // stays open behind it.
        assertEquals(main.getString(R.string.create_profile_info_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(main.isFinishing());
    }

    @Test
    public void replyToAPost() throws Exception {
        MainActivity main = signedIn();
        awaitText(main, "Welcome to Mobile Summit 2025! Say hi below.");
        item(main, "Welcome to Mobile Summit 2025! Say hi below.").performClick();
        Activity details = opened(main);
        awaitText(details, "Hi from Oslo!");
        ((EditText) details.findViewById(R.id.messageEditText)).setText("Hello Ben");
        AppHost.click(details, R.id.sendButton);
        // The reply is looked for in the parent post's replies on the server, as text, so any
        // field holding it is enough.
        AppHost.await("the reply on the server", () -> host.read(s -> s.find("posts", "t20250611180000000-welcome")
                .path("replies").toString().contains("Hello Ben")));
        awaitText(details, "Hello Ben");
        List<String> texts = AppHost.texts(details);
        // indexOf follows the order of the collected texts, so the new reply must come after the
        // existing one.
        assertTrue(texts.indexOf("Hi from Oslo!") < texts.indexOf("Hello Ben"));
    }

    @Test
    public void likeAPostAndSeeWhoLikedIt() throws Exception {
        MainActivity main = signedIn();
        awaitText(main, "Welcome to Mobile Summit 2025! Say hi below.");
        item(main, "Welcome to Mobile Summit 2025! Say hi below.").findViewById(R.id.like).performClick();
        // The like is stored under the signed-in attendee's id inside the post's likes on the
        // server.
        AppHost.await("the like on the server", () -> host.read(s -> s.find("posts", "t20250611180000000-welcome")
                .path("likes").toString().contains("e-summit@p-anna")));
        item(main, "Welcome to Mobile Summit 2025! Say hi below.").performClick();
        Activity details = opened(main);
        // The likes header only counts once it has a click listener, the point at which it can
        // open the list of who liked the post.
        View likes = AppHost.await("the likes header", () -> {
            View header = details.findViewById(R.id.likes_header_layout);
            return header != null && header.hasOnClickListeners() ? header : null;
        });
        likes.performClick();
        Activity list = opened(details);
        awaitText(list, "Ben Okafor");
        // The user's own like is listed under the localized you string rather than their name.
        awaitText(list, list.getString(R.string.you));
    }

    @Test
    public void openAPhotoPost() throws Exception {
        MainActivity main = openEvent();
        awaitText(main, "The main stage is ready.");
        item(main, "The main stage is ready.").performClick();
        Activity details = opened(main);
        View photo = AppHost.await("the photo", () -> {
            // The photo is clicked only once it has a listener, since a click before that would
            // open nothing.
            View view = details.findViewById(R.id.photo);
            return view != null && view.hasOnClickListeners() ? view : null;
        });
        photo.performClick();
        AppCompatActivity full = (AppCompatActivity) opened(details);
        // The full-screen photo must open as FullScreenActivity itself, not as a subclass or
        // another screen.
        assertEquals(FullScreenActivity.class, full.getClass());
        AppHost.await("the photo details", () -> {
            for (Fragment fragment : full.getSupportFragmentManager().getFragments()) {
                // The fragment counts only once its view exists, which shows it was created and
                // laid out, not just added.
                if (fragment instanceof PhotoDetailsFragment && fragment.getView() != null) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void mentionAnAttendeeInAPost() throws Exception {
        MainActivity main = signedIn();
        AppHost.click(main, R.id.send_message_by_text);
        View mention = AppHost.await("the composer", () -> main.findViewById(R.id.mention_button));
        mention.performClick();
        ListView attendees = AppHost.await("the attendees to mention", () -> {
            // The mention button opens a list inside the mentions container; a count above zero
            // shows the attendees have loaded.
            ListView list = main.findViewById(R.id.mentions_container).findViewById(R.id.list);
            return list != null && list.getCount() > 0 ? list : null;
        });
        int ben = -1;
        for (int i = 0; i < attendees.getCount(); i++) {
            // Each row's item is an Attendee, and the name compared is the one on its badge; the
            // last matching position wins.
            if ("Ben Okafor".equals(((Attendee) attendees.getItemAtPosition(i)).badge().attrs().name())) {
                ben = i;
            }
        }
        attendees.performItemClick(null, ben, ben);
        EditText text = main.findViewById(R.id.messageEditText);
        // Appending keeps the mention that the item click inserted into the composer, which
        // setText would overwrite.
        text.append("see you at the booth");
        AppHost.click(main, R.id.sendButton);
        AppHost.await("the mention on the server", () -> host.read(s -> {
            for (JsonNode post : s.list("posts")) {
                // The post is found by its ending, because the mention is written before the typed
                // text; the mentioned attendee's id must be among its attachments.
                if (post.path("message").asText().endsWith("see you at the booth")) {
                    return post.path("attachments").toString().contains("e-summit@p-ben");
                }
            }
            return false;
        }));
    }

    @Test
    public void pullToRefreshShowsANewPost() throws Exception {
        MainActivity main = openEvent();
        awaitText(main, "The main stage is ready.");
        host.change(s -> {
            // The copy is deep so the seeded post keeps its own fields, while the new one gets a
            // fresh timeline id and the current creation time.
            ObjectNode post = ((ObjectNode) s.find("posts", "t20250611180000000-welcome").deepCopy());
            post.put("id", s.timelineId()).put("message", "Coffee is served").put("createdAt", stubserver.Store.now());
            s.list("posts").add(post);
        });
        SwipeRefreshLayout refresh = pullToRefresh(main);
        awaitText(main, "Coffee is served");
        // The spinner must stop after new posts arrive, so a refresh that never ends would fail
        // here.
        AppHost.await("the spinner to stop", () -> !refresh.isRefreshing());
    }

    /** Pulls the timeline down, as a swipe does. */
    private static SwipeRefreshLayout pullToRefresh(MainActivity main) throws Exception {
        // The listener field is private, so reflection lets the test run the refresh a swipe
        // gesture would start.
        SwipeRefreshLayout refresh = main.findViewById(R.id.swipeRefreshLayout);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is set first because calling the listener directly does not start it, and
        // tests wait for it to stop.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        return refresh;
    }

    @Test
    public void aHiddenAdStaysHiddenAfterARefresh() throws Exception {
        host.change(s -> {
            // The ad is added before the event opens, so the first timeline load already includes
            // it and its sponsor target.
            ObjectNode ad = s.list("ads").addObject();
            ad.put("id", "ad-banner").put("type", "ad").put("eventId", "e-summit").put("createdAt", "2025-06-11T20:00:00.000Z");
            ad.putObject("entities").set("target", sponsor(s, "spo-harbour"));
            ad.putObject("attrs").put("caption", "Meet Harbour Cloud").putObject("image").put("url", s.base + "/images/photos/stage.png");
        });
        MainActivity main = openEvent();
        awaitText(main, "Meet Harbour Cloud");
        item(main, "Meet Harbour Cloud").findViewById(R.id.more_button).performClick();
        ListView menu = popupMenu();
        // The first entry of the ad's menu must be the localized hide action, which the click
        // below chooses.
        assertEquals(main.getString(R.string.hide), ((MenuItem) menu.getItemAtPosition(0)).getTitle().toString());
        menu.performItemClick(null, 0, 0);
        // Hiding is recorded in the server's briefcases, and the ad's id appearing there proves
        // the request went out.
        AppHost.await("the hide on the server", () -> host.read(s -> s.list("briefcases").toString().contains("ad-banner")));
        pullToRefresh(main);
        // Only a refetch after the hide shows that the server keeps the ad hidden rather than the
        // screen merely dropping it.
        AppHost.await("the ad to go", () -> !AppHost.texts(main).contains("Meet Harbour Cloud"));
    }

    @Test
    public void readANotification() throws Exception {
        MainActivity main = signedIn();
        awaitText(main, "The main stage is ready.");
        AppHost.click(main, R.id.notifications_button);
        Activity screen = opened(main);
        awaitText(screen, "Doors open");
        ListView list = screen.findViewById(R.id.list);
        // The first notification row is clicked; its full text then appears in an AlertDialog.
        list.performItemClick(null, 0, 0);
        AlertDialog dialog = AppHost.await("the notification", () -> (AlertDialog) ShadowDialog.getLatestDialog());
        assertEquals("Registration opens at 8:00 in the foyer.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Opening a notification marks it read, which the server records in the briefcases by the
        // notification's id.
        AppHost.await("the read mark on the server", () -> host.read(s -> s.list("briefcases").toString().contains("n-doors")));
    }

    @Test
    public void sponsorsGalleryAdOpensItsGallery() throws Exception {
        host.change(s -> {
            ObjectNode ad = s.list("ads").addObject();
            ad.put("id", "ad-booth").put("type", "ad").put("eventId", "e-summit").put("createdAt", "2025-06-11T20:00:00.000Z");
            ad.putObject("entities").set("target", sponsor(s, "spo-harbour"));
            ObjectNode attrs = ad.putObject("attrs").put("caption", "Visit the Fjord Labs booth");
            // Three images are given, two of them the same URL, so the gallery must show a page
            // for each entry, not for each distinct URL.
            attrs.putArray("images").addObject().put("url", s.base + "/images/photos/stage.png");
            attrs.withArray("images").addObject().put("url", s.base + "/images/photos/stage.png");
            attrs.withArray("images").addObject().put("url", s.base + "/images/ads/booth.png");
        });
        MainActivity main = openEvent();
        awaitText(main, "Visit the Fjord Labs booth");
        View image = AppHost.await("the ad's image", () -> {
            // the row is found again each time: the timeline may bind the ad to a new row meanwhile
            View row = findText(main.getWindow().getDecorView(), "Visit the Fjord Labs booth") != null
                    ? item(main, "Visit the Fjord Labs booth") : null;
            ViewPager pager = row != null ? row.findViewById(R.id.pager) : null;
            // any page whose image has loaded: the pager adds each new page at index 0
            for (int i = 0; pager != null && i < pager.getChildCount(); i++) {
                View view = pager.getChildAt(i).findViewById(R.id.image_view);
                if (view != null && view.hasOnClickListeners()) {
                    return view;
                }
            }
            return null;
        });
        image.performClick();
        Activity gallery = opened(main);
        // The ad image must open a separate activity for the gallery, not change the timeline in
        // place.
        assertTrue(gallery != main);
        awaitText(gallery, "Harbour Cloud");
        // The gallery is checked to contain a progress wheel view; only its presence is tested,
        // not whether it is visible.
        assertTrue(gallery.findViewById(R.id.progress_wheel) != null);
        ViewPager pages = gallery.findViewById(R.id.pager);
        AppHost.await("every page's image", () -> {
            // time passes: Picasso hands its finished loads over in batches, 200 ms apart
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            int shown = 0;
            for (int i = 0; i < pages.getChildCount(); i++) {
                shown += ((SubsamplingScaleImageView) pages.getChildAt(i).findViewById(R.id.image_view)).hasImage() ? 1 : 0;
            }
            // All three pages must show an image, so the test depends on every page being created
            // and loaded, not just the one in view.
            return shown == 3;
        });
    }

    @Test
    public void editOwnPost() throws Exception {
        MainActivity main = signedIn();
        awaitText(main, "Welcome to Mobile Summit 2025! Say hi below.");
        // postMenu opens the post's more menu and picks the edit entry by its item id.
        postMenu(main, "Welcome to Mobile Summit 2025! Say hi below.", R.id.edit);
        EditText text = AppHost.await("the editor", () -> main.findViewById(R.id.messageEditText));
        // The editor must open filled with the post's current text before it is shortened.
        assertEquals("Welcome to Mobile Summit 2025! Say hi below.", text.getText().toString());
        text.setText("Welcome to Mobile Summit 2025!");
        AppHost.click(main, R.id.sendButton);
        AppHost.await("the edit on the server", () -> "Welcome to Mobile Summit 2025!".equals(
                host.read(s -> s.find("posts", "t20250611180000000-welcome").path("message").asText())));
        awaitText(main, "Welcome to Mobile Summit 2025!");
    }

    @Test
    public void removeOwnPostAfterConfirming() throws Exception {
        MainActivity main = signedIn();
        awaitText(main, "Welcome to Mobile Summit 2025! Say hi below.");
        postMenu(main, "Welcome to Mobile Summit 2025! Say hi below.", R.id.remove);
        MaterialDialog confirm = AppHost.await("the remove dialog", () -> (MaterialDialog) ShadowDialog.getLatestDialog());
        // The confirmation must show the remove_content_message text before the positive action is
        // pressed.
        assertEquals(main.getString(R.string.remove_content_message), confirm.getContentView().getText().toString());
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        // Removal marks the post hidden on the server rather than deleting it, so the post is
        // still found and its hidden status is read.
        AppHost.await("the removal on the server", () -> host.read(s -> s.find("posts", "t20250611180000000-welcome").path("hidden").path("status").asBoolean()));
        AppHost.await("the post to go", () -> !AppHost.texts(main).contains("Welcome to Mobile Summit 2025! Say hi below."));
    }

    /** The items of the popup menu that is showing. */
    private static ListView popupMenu() throws Exception {
        return AppHost.await("the popup menu", () -> {
            // Robolectric records the latest popup window; it only counts while showing, so a menu
            // from an earlier step is ignored.
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing() ? (ListView) popup.getContentView() : null;
        });
    }

    /** Picks the item from the ⋯ menu of the post with this text. */
    private static void postMenu(MainActivity main, String text, int itemId) throws Exception {
        // The more button sits inside the post's row, which item finds from the post's text.
        item(main, text).findViewById(R.id.more).performClick();
        ListView menu = popupMenu();
        // Entries are matched by item id, not by title; if no id matches, nothing is clicked.
        for (int i = 0; i < menu.getCount(); i++) {
            if (((MenuItem) menu.getItemAtPosition(i)).getItemId() == itemId) {
                menu.performItemClick(null, i, i);
            }
        }
    }

    /** The seeded sponsor with this id, from the event's features. */
    private static JsonNode sponsor(stubserver.Store store, String id) {
        // findValues collects every field named sponsors anywhere in the event's tree; only arrays
        // are checked, and only their first element's id.
        for (JsonNode sponsor : store.event("e-summit").findValues("sponsors")) {
            if (sponsor.isArray() && id.equals(sponsor.get(0).path("id").asText())) {
                return sponsor.get(0);
            }
        }
        // Failing as an assertion makes a wrong sponsor id in the seed show as a test failure with
        // its id.
        throw new AssertionError("no sponsor " + id);
    }

    /** The activity that shows what the last click opened: a new one, or this one. */
    static Activity opened(Activity from) throws Exception {
        // A pending started activity means the last click opened a new screen, which next then
        // returns; otherwise the click changed the current one.
        return shadowOf(from).peekNextStartedActivity() != null ? AppHost.next(from) : from;
    }

    /** The list item that shows this text. */
    static View item(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        // Climbing stops at the view whose parent is a RecyclerView, that is, the row of the post,
        // ad or reply holding the text.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    static View findText(View view, String text) {
        // The search is depth-first in child order and returns the first TextView whose whole text
        // equals the given one; null means no view shows it.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
