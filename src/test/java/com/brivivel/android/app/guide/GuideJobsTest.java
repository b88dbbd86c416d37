/*
 * Drives the event guide end to end under Robolectric. Each test opens the event from the launcher
 * through its card, join button and password, then picks a feature row in the navigation menu. It
 * then clicks rows by their shown text and waits for the expected texts, web content, toasts or
 * dialogs. The helpers are static and take the activity they act on, so they keep no state. Every
 * test gets its own AppHost, which setUp changes before any screen starts; tests that need other
 * server data change it before openEvent, and read it back through host.read.
 */
package com.brivivel.android.app.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.SplashActivity;
import com.brivivel.android.app.activities.base.BaseActivity;
import com.brivivel.android.app.bookmarks.FavoritesJobsTest;
import com.brivivel.android.app.fragments.guide.AboutSectionCollapsingToolbarFragment;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.search.SearchView;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * The guide's jobs from the event's navigation menu: speakers, exhibitors, sponsors and their
 * sponsored posts, about, news, twitter (twitter4j pointed at the server stand-in), the guide search
 * and bookmarking from a details screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideJobsTest {

    /**
     * Built anew in setUp and stopped in tearDown; tests reach the server data through change and
     * read, and the server itself through host.server.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // Sets the accessCode flag of the app's hubSettings to false before any activity starts,
        // so every test in this class runs with that setting.
        host.change(s -> s.app().with("hubSettings").put("accessCode", false));
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** From the launcher: the events home, the event's card, its password, the event's main screen. */
    public static Activity openEvent() throws Exception {
        // The splash is started with a MAIN intent, as a launcher tap would, and AppHost.next
        // moves on to the activity it started, the events home.
        Activity home = AppHost.next(AppHost.start(SplashActivity.class, new Intent(Intent.ACTION_MAIN)));
        View card = AppHost.await("the event card", () -> home.findViewById(R.id.event_card_name));
        ((View) card.getParent().getParent().getParent()).performClick();
        Activity modal = AppHost.next(home);
        // The lambda yields null until the join button is shown, not merely present in the layout,
        // so the click waits until it is visible.
        View join = AppHost.await("the join button", () -> modal.findViewById(R.id.event_join).isShown() ? modal.findViewById(R.id.event_join) : null);
        join.performClick();
        Activity code = AppHost.next(modal);
        FloatLabelEditText password = AppHost.await("the password field", () -> code.findViewById(R.id.event_code_text));
        // The password typed here and submitted with the action button leads to the event's main
        // screen, which AppHost.next returns.
        password.setText("summit2025");
        AppHost.click(code, R.id.event_action);
        return AppHost.next(code);
    }

    /** Clicks the feature's row in the navigation menu. */
    public static void openFeature(Activity event, String name) throws Exception {
        RecyclerView menu = event.findViewById(R.id.navigation_view);
        // A recycler only has child views for rows that are laid out, so each adapter position is
        // scrolled to and the menu is forced through a 480 by 800 pixel measure and layout before
        // its children's titles are compared; null means no row matched yet, and the search
        // repeats.
        View row = AppHost.await("the menu row " + name, () -> {
            for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
                menu.scrollToPosition(i);
                menu.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                menu.layout(0, 0, 480, 800);
                for (int c = 0; c < menu.getChildCount(); c++) {
                    TextView title = menu.getChildAt(c).findViewById(R.id.title);
                    // contentEquals compares against the CharSequence itself, so a styled title
                    // still matches the plain name.
                    if (name.contentEquals(title.getText())) {
                        return menu.getChildAt(c);
                    }
                }
            }
            return null;
        });
        row.performClick();
    }

    public static void settle(long ms) throws Exception {
        // Waits wall-clock time by polling until the clock passes the deadline; for example
        // settle(1500) returns once 1500 ms have gone by since the call.
        long t = System.currentTimeMillis() + ms;
        AppHost.await("time", () -> System.currentTimeMillis() > t);
    }

    /** Clicks the shown text's list row or clickable parent. */
    public static void click(Activity activity, String text) throws Exception {
        // Finds a shown TextView with exactly this text, then climbs its parents. At each step an
        // AdapterView parent wins, getting an item click for the current view. Otherwise the
        // current view is clicked if it has a listener.
        View view = AppHost.await("the text " + text, () -> find(activity.getWindow().getDecorView(), text));
        while (view.getParent() instanceof View) {
            View parent = (View) view.getParent();
            if (parent instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) parent;
                // The current view is the list's direct child, so its position and the adapter's
                // id at that position describe the clicked row.
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
            if (view.hasOnClickListeners()) {
                view.performClick();
                return;
            }
            view = parent;
        }
        // Reached when the climb gets to the top of the hierarchy with neither a list nor a
        // listener; the top view itself is never tested for a listener.
        throw new AssertionError("nothing to click at " + text);
    }

    /**
     * Depth-first in child order, and the first match wins. A hidden view ends its whole branch,
     * since isShown is false under any non-visible ancestor, so text on hidden screens or
     * fragments is never matched.
     */
    public static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The activity that shows what the app opened last: a new one, or this one. */
    public static Activity current(Activity activity) throws Exception {
        // Waits 1.5 seconds so the click can start an activity, then peeks at the next started
        // intent without consuming it. If there is one, AppHost.next moves to it. Otherwise the
        // same activity shows the result, for example after a fragment change.
        settle(1500);
        return org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity() != null ? AppHost.next(activity) : activity;
    }

    /** The WebView of the screen, once it has loaded some data. */
    public static String webContent(Activity activity) throws Exception {
        // Yields the data passed to the last loadDataWithBaseURL call on the first shown WebView,
        // as the Robolectric shadow records it. While there is no such view or no such call, it
        // yields null and the wait goes on. Pages loaded by URL are not seen here.
        return AppHost.await("the web content", () -> {
            android.webkit.WebView web = findWeb(activity.getWindow().getDecorView());
            ShadowWebView.LoadDataWithBaseURL data = web == null ? null : shadowOf(web).getLastLoadDataWithBaseURL();
            return data == null ? null : data.data;
        });
    }

    public static android.webkit.WebView findWeb(View view) {
        // Unlike find, hidden groups are still searched, but a WebView inside them reports isShown
        // false and is passed over.
        if (view instanceof android.webkit.WebView && view.isShown()) {
            return (android.webkit.WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = findWeb(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void awaitText(Activity activity, String text) throws Exception {
        // Waits until the collection AppHost.texts gathers for the activity holds this exact
        // string.
        AppHost.await("the text " + text, () -> AppHost.texts(activity).contains(text));
    }

    @Test
    public void speakerDetailsListTheirSessions() throws Exception {
        Activity event = openEvent();
        openFeature(event, "Speakers");
        // Opening a speaker replaces the list inside the same event activity, so the session
        // title, the other line and the e-mail are all read from event.
        awaitText(event, "Jonas Berg");
        click(event, "Maria Lind");
        awaitText(event, "Opening keynote: apps that respect people");
        assertTrue(AppHost.texts(event).contains("Designing for events"));
        assertTrue(AppHost.texts(event).contains("maria@northwind.example"));
    }

    @Test
    public void exhibitorDetailsShowBoothAndContacts() throws Exception {
        Activity event = openEvent();
        openFeature(event, "Exhibitors");
        awaitText(event, "Fjord Labs");
        click(event, "Northwind Apps");
        // The other exhibitor's name must be gone, which shows that the details replaced the list
        // rather than being added to it.
        awaitText(event, "hello@northwind.example");
        assertTrue(AppHost.texts(event).contains("A12"));
        assertFalse(AppHost.texts(event).contains("Fjord Labs"));
    }

    @Test
    public void sponsorDetailsLeadToTheirSponsoredPosts() throws Exception {
        // Adds one ad whose targetId is the sponsor opened below, before the event loads, so that
        // sponsor's posts row leads to exactly this post.
        host.change(s -> s.list("ads").addObject().put("id", "ad-harbour").put("type", "ad").put("eventId", "e-summit")
                .put("targetId", "spo-harbour").put("createdAt", "2025-06-11T10:00:00.000Z")
                .putObject("attrs").put("caption", "Free hosting credits for attendees").put("url", "https://harbour.example/credits"));
        Activity event = openEvent();
        openFeature(event, "Sponsors");
        click(event, "Harbour Cloud");
        awaitText(event, "https://harbour.example");
        View posts = AppHost.await("the sponsored posts row", () -> {
            // The posts row can exist while hidden, so it is only taken once it is shown.
            View row = event.findViewById(R.id.posts_layout);
            return row != null && row.isShown() ? row : null;
        });
        posts.performClick();
        // The sponsored posts may open in a new activity or in the event one; current picks
        // whichever shows them.
        Activity list = current(event);
        awaitText(list, "Free hosting credits for attendees");
        // a banner ad opens its link, as in the timeline
        click(list, "Free hosting credits for attendees");
        // getNextStartedActivity consumes the intent the ad's click started, and its data must be
        // the ad's link.
        android.content.Intent browser = AppHost.await("the ad's link",
                () -> shadowOf(list).getNextStartedActivity());
        assertEquals("https://harbour.example/credits", browser.getDataString());
    }

    /** The seeded team's members are listed and opened as speakers are. */
    @Test
    public void teamMemberOpensInTheSpeakerDetails() throws Exception {
        Activity event = openEvent();
        openFeature(event, "Team");
        click(event, "Lena Holm");
        // The team member's row opens the speaker details, whose subtitle joins role and event
        // name with a newline.
        awaitText(event, "Event lead\nMobile Summit");
    }

    @Test
    public void aboutSectionShowsItsContent() throws Exception {
        Activity event = openEvent();
        openFeature(event, "About");
        // The section titles are listed first; opening one loads its HTML into a WebView, which
        // webContent reads.
        awaitText(event, "Getting there");
        click(event, "Wi-Fi");
        assertTrue(webContent(event).contains("Network: summit, password: mobile2025"));
    }

    @Test
    public void newsItemShowsItsContent() throws Exception {
        Activity event = openEvent();
        openFeature(event, "News");
        awaitText(event, "Programme published");
        click(event, "Ferry times");
        // The item's HTML is read from the WebView, and the list's other title must no longer
        // show.
        assertTrue(webContent(event).contains("Ferries leave every 15 minutes."));
        assertFalse(AppHost.texts(event).contains("Programme published"));
    }

    @Test
    public void twitterSearchesTheEventTagAndOpensATweet() throws Exception {
        Activity event = openEvent();
        openFeature(event, "Twitter");
        // The feed is a search on the event's tag, so a seeded tweet without the tag must not
        // appear.
        awaitText(event, "Getting ready for #mobilesummit in Hamburg!");
        assertFalse(AppHost.texts(event).contains("Coffee at the Quay Cafe is great."));
        click(event, "Slides for my #mobilesummit talk on offline-first apps are up.");
        // Opening a tweet replaces the feed with the tweet's view, which shows its author.
        awaitText(event, "Jonas Berg");
        assertFalse(AppHost.texts(event).contains("Getting ready for #mobilesummit in Hamburg!"));
        // the clock moves on, as Picasso delivers its loaded images after a short delay
        AppHost.await("the avatar", () -> {
            // Each poll advances the main looper's clock by 300 ms, running delayed posts such as
            // Picasso's image delivery, until the icon holds a BitmapDrawable.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            return ((android.widget.ImageView) event.findViewById(R.id.icon)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable;
        });
        // Dialogs may have been shown during the flow; only the generic error and the
        // tweet-not-loaded message fail the test.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            String message = String.valueOf(((TextView) dialog.findViewById(android.R.id.message)).getText());
            assertFalse(message, message.equals(event.getString(R.string.error)) || message.equals(event.getString(R.string.tweet_not_loaded)));
        }
    }

    /** Signed in, the twitter feature's new tweet action asks to connect Twitter; connecting opens the new tweet screen. */
    static Activity openNewTweet(Activity event) throws Exception {
        // Signs in through the helper of the favorites tests first; clickMenuItem takes a menu
        // item id, so this presses the item whose id is 1.
        FavoritesJobsTest.logIn(event, "anna@example.com", "anna-pass-1");
        openFeature(event, "Twitter");
        awaitText(event, "Getting ready for #mobilesummit in Hamburg!");
        shadowOf(event).clickMenuItem(1);
        // The latest dialog must be the connect prompt, whose message is checked before its
        // positive button connects.
        AlertDialog dialog = AppHost.await("the connect dialog", () -> (AlertDialog) ShadowDialog.getLatestDialog());
        assertEquals(event.getString(R.string.please_connect_twitter_to_post_tweets),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The compose screen may be a new activity; current finds it, and the wait lasts until its
        // message field exists.
        Activity compose = current(event);
        AppHost.await("the new tweet screen", () -> compose.findViewById(R.id.message));
        return compose;
    }

    @Test
    public void newTweetConnectsTwitterAndIsPostedToTheFeed() throws Exception {
        Activity event = openEvent();
        Activity compose = openNewTweet(event);
        EditText message = compose.findViewById(R.id.message);
        // The field starts with the tag and a trailing space, so the appended words give exactly
        // the text checked on the server and in the feed.
        assertEquals("#mobilesummit ", message.getText().toString());
        message.append("See you at the keynote");
        shadowOf(compose).clickMenuItem(R.id.send_send_send);
        AppHost.await("the posted toast", () -> event.getString(R.string.sucessfully_posted).equals(ShadowToast.getTextOfLatestToast()));
        // The newest tweet is at index 0 of the server's list; deepCopy gives a Jackson copy that
        // is read outside the callback.
        JsonNode tweet = host.read(s -> s.list("tweets").get(0).deepCopy());
        assertEquals("#mobilesummit See you at the keynote", tweet.path("text").asText());
        // The screen name is that of the account connected in openNewTweet.
        assertEquals("summitguest", tweet.path("user").path("screenName").asText());
        awaitText(event, "#mobilesummit See you at the keynote");
    }

    @Test
    public void anEmptyTweetIsRefusedWithAnError() throws Exception {
        Activity event = openEvent();
        Activity compose = openNewTweet(event);
        EditText message = compose.findViewById(R.id.message);
        // Clearing the prefilled tag leaves the whole limit, so the counter reads 140 left.
        message.setText("");
        assertEquals("140 characters left", ((TextView) compose.findViewById(R.id.char_left_text_view)).getText().toString());
        shadowOf(compose).clickMenuItem(R.id.send_send_send);
        // The dialog must still be showing, so a dialog dismissed earlier in the flow is not taken
        // for the error.
        AlertDialog error = AppHost.await("the error", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing() ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        assertEquals(compose.getString(R.string.unknown_error), ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        // The server keeps its three tweets, so the empty tweet was not posted.
        assertEquals(3, (int) host.read(s -> s.list("tweets").size()));
    }

    @Test
    public void twitterFailureShowsNoConnection() throws Exception {
        Activity event = openEvent();
        // The server stops after the event has loaded, so only the twitter feature's own fetch
        // fails.
        host.server.stop();
        openFeature(event, "Twitter");
        awaitText(event, event.getString(R.string.no_internet_connection));
    }

    @Test
    public void bookmarkASpeakerFromTheirDetails() throws Exception {
        Activity event = openEvent();
        openFeature(event, "Speakers");
        click(event, "Maria Lind");
        // The same action toggles: the first click adds the speaker with its toast, the second
        // removes it with the other toast.
        View bookmark = AppHost.await("the bookmark action", () -> event.findViewById(R.id.menu_bookmarks));
        bookmark.performClick();
        AppHost.await("the added toast", () -> event.getString(R.string.added_to_favorites).equals(ShadowToast.getTextOfLatestToast()));
        bookmark.performClick();
        AppHost.await("the removed toast", () -> event.getString(R.string.removed_from_your_favorites).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The search screen, from the navigation menu's search row. */
    static SearchView openSearch(Activity event) throws Exception {
        // The explicit View type argument lets performClick be called on the awaited result;
        // current then finds the screen that hosts the search view.
        AppHost.<View>await("the search row", () -> event.findViewById(R.id.navigation_search)).performClick();
        Activity search = current(event);
        return search.findViewById(R.id.search_view);
    }

    @Test
    public void searchFromTheMenuFindsASpeakerAndOpensThem() throws Exception {
        Activity event = openEvent();
        SearchView search = openSearch(event);
        // The search view's context is the activity that hosts it, cast so its texts can be read.
        Activity screen = (Activity) search.getContext();
        // A lowercase part of a surname must find one speaker and leave out the other.
        search.editText.setText("lind");
        awaitText(screen, "Maria Lind");
        assertFalse(AppHost.texts(screen).contains("Jonas Berg"));
        click(screen, "Maria Lind");
        // The chosen result may open in a new activity, so current picks the screen whose e-mail
        // line is awaited.
        awaitText(current(screen), "maria@northwind.example");
    }

    @Test
    public void searchWithoutMatchSaysSoAndAnEmptyQueryShowsNothing() throws Exception {
        Activity event = openEvent();
        SearchView search = openSearch(event);
        Activity screen = (Activity) search.getContext();
        search.editText.setText("zzz");
        // The no-results message formats the query into its text.
        awaitText(screen, screen.getString(R.string.no_results_found_for_s, "zzz"));
        search.editText.setText("lind");
        awaitText(screen, "Maria Lind");
        // Clearing the query removes the results, and the empty text stays blank instead of the
        // no-results message.
        search.editText.setText("");
        AppHost.await("the results to clear", () -> !AppHost.texts(screen).contains("Maria Lind"));
        TextView empty = screen.findViewById(R.id.empty_text);
        assertEquals("", empty.getText().toString());
    }

    @Test
    public void anAboutSectionShowsOneHeader() throws Exception {
        Activity event = openEvent();
        openFeature(event, "About");
        click(event, "Getting there");
        BaseActivity screen = (BaseActivity) event;
        // The current fragment must be the section fragment with its view already created before
        // the toolbar is checked.
        AppHost.await("the section", () -> screen.currentFragment() instanceof AboutSectionCollapsingToolbarFragment
                && screen.currentFragment().getView() != null);
        // The section brings its own collapsing toolbar, so the activity's toolbar is hidden and
        // only one header shows.
        assertFalse(screen.activityToolbar.isShown());
    }
}
