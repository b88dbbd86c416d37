/*
 * Robolectric tests that drive the app from the launcher's splash screen through real taps,
 * against the data that AppHost holds. Tests seed that data with change before starting an
 * activity, and check what the app wrote back with read. The helpers search the decor view
 * depth-first, for a TextView with an exact text or for a view type, and turn a tap into a click
 * or a list item click. setUp builds a fresh host and sets accessCode to false under hubSettings.
 * Each test then starts its own screens, and tearDown stops the host. The tests cover the guide
 * dashboard in tile and list layouts and a single-event build, plus web features in the app or
 * browser, schedule days and track filters, bookmarks with reminder alarms, and ratings and polls
 * that need a signed-in user.
 */
package com.brivivel.android.app.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.SplashActivity;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment;
import com.brivivel.android.app.fragments.slidingmenu.NavigationFragment;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.SchedulePagerTabStripView;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

/** The guide's dashboard and the schedule, reached from the launcher through the seeded event. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleJobsTest {

    /**
     * One host per test, built in setUp and stopped in tearDown. Any change call must happen
     * before the screen that reads the changed data is started.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // Every test starts from this setting, and tests add their own edits through further
        // change calls.
        host.change(s -> s.app().with("hubSettings").put("accessCode", false));
    }

    @After
    public void tearDown() {
        host.stop();
    }

    // ------------------------------------------------------------------ helpers

    /** The first shown (not gone) text view under the view with exactly this text. */
    public static View find(View view, String text) {
        // A GONE view hides its whole subtree from the search, but INVISIBLE views can still
        // match.
        if (view.getVisibility() == View.GONE) {
            return null;
        }
        // This compares the whole text char by char, so styled CharSequence text matches too, but
        // a substring never does.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Children are searched in index order and the first hit wins, so with two equal texts
            // the one earlier in the tree is returned.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the clickable view that holds the text, as a tap on the text would. */
    public static void click(Activity activity, String text) throws Exception {
        // The label reads like "'Schedule' on GuideActivity", and the search covers the activity's
        // whole decor view, dialogs excluded.
        View view = AppHost.await("'" + text + "' on " + activity.getClass().getSimpleName(),
                () -> find(activity.getWindow().getDecorView(), text));
        tap(view);
    }

    /** A tap on the view: the first clickable view that holds it, or the row of a list or grid. */
    public static void tap(View view) {
        // This climbs from the text view until an ancestor is clickable. If the climb reaches the
        // top without one, the last view reached gets performClick.
        while (!view.isClickable() && view.getParent() instanceof View) {
            // Rows of a ListView or GridView are seldom clickable themselves, so the tap becomes
            // an item click on the list with the row's position and id.
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                // At this point view is a direct child of the list, which is what
                // getPositionForView needs.
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static <V extends View> V findView(Activity activity, Class<V> type) {
        return findView(activity.getWindow().getDecorView(), type);
    }

    /**
     * Unlike find, this does not skip GONE views. It can return the starting view itself, and
     * subclasses of type match as well.
     */
    public static <V extends View> V findView(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = findView(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A tap (down and up) at the point of the view. */
    static void tapAt(View view, float x) {
        // Both events share one down time, and the up event comes 50 ms later. y is the vertical
        // middle of the view, and x is in the view's own coordinates.
        long time = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, view.getHeight() / 2f, 0));
    }

    public static boolean shows(Activity activity, String text) {
        return AppHost.texts(activity).contains(text);
    }

    /** Launcher, events home, the event's card, its password: the event's main screen. */
    static Activity openEvent() throws Exception {
        // Each step hands its screen to AppHost.next to get the one it opens: splash, events home,
        // the event's card, the code screen, and then the event's main screen. The event name and
        // password below must match the seeded event.
        Activity home = AppHost.next(AppHost.start(SplashActivity.class, new Intent(Intent.ACTION_MAIN)));
        click(home, "Mobile Summit 2025");
        Activity card = AppHost.next(home);
        click(card, card.getString(R.string.event_join));
        Activity code = AppHost.next(card);
        // The field is awaited because the code screen may not have laid out its views yet.
        FloatLabelEditText password = AppHost.await("the password field", () -> code.findViewById(R.id.event_code_text));
        password.setText("summit2025");
        AppHost.click(code, R.id.event_action);
        return AppHost.next(code);
    }

    /** Picks the feature in the event's navigation menu. */
    static void openFeature(Activity event, String name) throws Exception {
        NavigationFragment menu = (NavigationFragment) ((FragmentActivity) event).getSupportFragmentManager()
                .findFragmentById(R.id.navigation_container);
        // Each call that finds nothing scrolls the menu 150 px further, so a later call sees rows
        // that were off screen.
        View row = AppHost.await("'" + name + "' in the menu", () -> {
            View found = find(menu.recyclerView, name);
            if (found == null) {
                menu.recyclerView.scrollBy(0, 150);
            }
            return found;
        });
        tap(row);
    }

    /** A guide app (no social features) whose config carries the seeded event's features. */
    private Activity openGuideApp(String homeType) throws Exception {
        // This edits the app's manifest metadata through Robolectric's package manager shadow
        // before the splash starts, so the app reads the flag at launch.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .applicationInfo.metaData.putBoolean(AppMetadataHelper.KEY_SOCIAL, false);
        host.change(s -> {
            ObjectNode event = (ObjectNode) s.list("events").get(0);
            ObjectNode data = s.app().with("config").with("data");
            // The first event's feature array is copied into the app's own config. deepCopy keeps
            // the two trees from sharing nodes, and a missing features path would fail the
            // ArrayNode cast.
            data.withArray("features").addAll((ArrayNode) event.path("config").path("data").path("features").deepCopy());
            // The tests pass "tile" for the grid dashboard and "list" for the list dashboard.
            data.with("appearance").put("homeType", homeType);
        });
        Activity guide = AppHost.next(AppHost.start(SplashActivity.class, new Intent(Intent.ACTION_MAIN)));
        // With social turned off, the splash must lead straight to the guide and not to the events
        // home.
        assertEquals(GuideActivity.class, guide.getClass());
        return guide;
    }

    // ------------------------------------------------------------------ dashboard

    @Test
    public void dashboardGridOpensAFeature() throws Exception {
        Activity guide = openGuideApp("tile");
        AppHost.await("the feature tiles", () -> shows(guide, "Places") && shows(guide, "Speakers"));
        click(guide, "Schedule");
        AppHost.await("the schedule", () -> shows(guide, "Opening keynote: apps that respect people"));
    }

    @Test
    public void dashboardListOpensAFeature() throws Exception {
        Activity guide = openGuideApp("list");
        AppHost.await("the feature list", () -> shows(guide, "Schedule") && shows(guide, "Sponsors"));
        click(guide, "Speakers");
        AppHost.await("the speakers", () -> shows(guide, "Maria Lind"));
    }

    @Test
    public void singleEventGuideLoadsItsDashboard() throws Exception {
        // This sets KEY_SINGLE on top of the KEY_SOCIAL change that openGuideApp makes.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .applicationInfo.metaData.putBoolean(AppMetadataHelper.KEY_SINGLE, true);
        Activity guide = openGuideApp("tile");
        AppHost.await("the feature tiles", () -> shows(guide, "Places") && shows(guide, "Speakers"));
        // The guide must not hand off to another screen, for example an event list, once it is
        // shown.
        assertNull("no other screen over the guide", shadowOf(guide).getNextStartedActivity());
        assertEquals("no way back to an event list", View.GONE, guide.findViewById(R.id.back_to_events_list_view).getVisibility());
        click(guide, "Schedule");
        AppHost.await("the schedule", () -> shows(guide, "Opening keynote: apps that respect people"));
    }

    @Test
    public void dashboardOpensAnExternalWebFeatureInTheBrowser() throws Exception {
        // The feature goes into the app's config first. openGuideApp then appends the event's
        // features after it.
        host.change(s -> addWebFeature(s.app().with("config").with("data"),
                "f-tickets", "Tickets", "https://summit.brivivel.example/tickets", true));
        Activity guide = openGuideApp("tile");
        click(guide, "Tickets");
        // With openExternal true, the tap leaves the app as an ACTION_VIEW intent, which the
        // shadow records instead of starting a browser.
        Intent browser = AppHost.await("the browser", () -> shadowOf(guide).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://summit.brivivel.example/tickets", String.valueOf(browser.getData()));
    }

    // ------------------------------------------------------------------ schedule

    /** The event's schedule, from the menu of the event's main screen. */
    static Activity openSchedule() throws Exception {
        Activity event = openEvent();
        openFeature(event, "Schedule");
        // The day tab strip shows up only once the schedule fragment is in place.
        AppHost.await("the schedule", () -> findView(event, SchedulePagerTabStripView.class) != null);
        return event;
    }

    @Test
    public void scheduleShowsItsDaysAndOpensASession() throws Exception {
        Activity event = openSchedule();
        SchedulePagerTabStripView tabs = AppHost.await("the day tabs", () -> findView(event, SchedulePagerTabStripView.class));
        ViewPager pager = (ViewPager) tabs.pager;
        // Two tabs mean the seeded event has two schedule days.
        AppHost.await("two days", () -> tabs.tabCount == 2);
        // This taps the middle of the first tab. With a tab size of 200 px, x is 100.
        tapAt(tabs, tabs.mTabSize / 2f);
        AppHost.await("the first day", () -> pager.getCurrentItem() == 0);
        click(event, "Opening keynote: apps that respect people");
        AppHost.await("the session with its speaker and place",
                () -> shows(event, "Maria Lind") && shows(event, "Hall A") && shows(event, "Product"));
    }

    private static SchedulePagerFragment schedulePager(Activity event) {
        Object fragment = ((FragmentActivity) event).getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // This gives null whenever content_frame holds any other fragment. The filter test relies
        // on that to see the pager replaced.
        return fragment instanceof SchedulePagerFragment ? (SchedulePagerFragment) fragment : null;
    }

    @Test
    public void filterByTrackShowsOnlyItsSessions() throws Exception {
        Activity event = openSchedule();
        SchedulePagerFragment pager = schedulePager(event);
        AppHost.await("the filter action", () -> pager.mToolbar.getMenu().findItem(R.id.menu_filter_item).isVisible());
        // The menu action is fired directly, without a tap on the toolbar, and it opens the
        // filters screen.
        pager.mToolbar.getMenu().performIdentifierAction(R.id.menu_filter_item, 0);
        Activity filters = AppHost.next(event);
        click(filters, "Engineering");
        // The apply item's title counts the matching sessions. After picking Engineering it must
        // read show_d_sessions formatted with 1.
        AppHost.await("the count of the sessions left", () -> shadowOf(filters).getOptionsMenu() != null
                && filters.getString(R.string.show_d_sessions, 1).equals(
                        String.valueOf(shadowOf(filters).getOptionsMenu().findItem(R.id.menu_apply).getTitle())));
        shadowOf(filters).clickMenuItem(R.id.menu_apply);
        assertTrue(filters.isFinishing());
        // Robolectric does not carry the result between activities by itself, so the filters
        // screen's result intent is handed to the event screen by hand.
        shadowOf(event).receiveResult(filters.getIntent(), Activity.RESULT_OK, shadowOf(filters).getResultIntent());
        // Once filtered, the schedule pager gives way to a list that shows only the Engineering
        // session.
        AppHost.await("the filtered list", () -> schedulePager(event) == null && shows(event, "Offline first with reactive streams"));
        assertFalse(shows(event, "Opening keynote: apps that respect people"));
    }

    /** Moves the keynote to start in three hours (event time), so that a reminder can be set. */
    private LocalDateTime keynoteInThreeHours() {
        // The time is taken in the event's zone, and nanoseconds are dropped so toString has no
        // fraction. A current time of 09:00:10 gives a start of 12:00:10 and an end of 13:00:10.
        LocalDateTime start = LocalDateTime.now(ZoneId.of("Europe/Berlin")).plusHours(3).withNano(0);
        host.change(s -> {
            // This is the first session of the first day of the first feature of the first event,
            // which this test takes to be the keynote.
            ObjectNode keynote = (ObjectNode) ((ObjectNode) s.list("events").get(0))
                    .path("config").path("data").path("features").get(0).path("days").get(0).path("sessions").get(0);
            keynote.put("startTime", start.toString());
            keynote.put("endTime", start.plusHours(1).toString());
        });
        return start;
    }

    /** The bookmark star of the session's row in the schedule. */
    private static View bookmarkOf(Activity event, String title) throws Exception {
        View titleView = AppHost.await("'" + title + "'", () -> find(event.getWindow().getDecorView(), title));
        View row = titleView;
        // findViewById also checks the view itself and its descendants. The first ancestor of the
        // title that contains a bookmark button is therefore the session's row.
        while (row.findViewById(R.id.bookmark_button) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.bookmark_button);
    }

    @Test
    public void aPastSessionIsBookmarkedWithoutAReminder() throws Exception {
        Activity event = openSchedule();
        // A null title only selects the first day, and no session is opened.
        openSession(event, null);
        View star = bookmarkOf(event, "Opening keynote: apps that respect people");
        star.performClick();
        // The star is looked up afresh on each check, and a non-null color filter counts as
        // filled.
        AppHost.await("the filled star", () -> ((ImageView) bookmarkOf(event, "Opening keynote: apps that respect people"))
                .getColorFilter() != null);
        // The seeded keynote time is left as it is, so the bookmark brings no reminder dialog and
        // no alarm.
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(null, shadowOf((AlarmManager) event.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm());
    }

    @Test
    public void bookmarkWithAReminderFiresItsNotification() throws Exception {
        LocalDateTime start = keynoteInThreeHours();
        Activity event = openSchedule();
        openSession(event, null);
        bookmarkOf(event, "Opening keynote: apps that respect people").performClick();
        // Only a dialog that offers the 30-minute choice is accepted. Any other latest dialog
        // gives null.
        AlertDialog dialog = AppHost.await("the reminder choice", () -> {
            AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
            return shown != null && shown.findViewById(R.id.reminder_30) != null ? shown : null;
        });
        AppHost.click(dialog.getWindow().getDecorView(), R.id.reminder_30);

        ShadowAlarmManager alarms = shadowOf((AlarmManager) event.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = AppHost.await("the reminder alarm", alarms::peekNextScheduledAlarm);
        // The trigger is the start minus 30 minutes in Europe/Berlin, as epoch milliseconds. A
        // 12:00:10 start fires at 11:30:10 Berlin time.
        assertEquals(start.minusMinutes(30).atZone(ZoneId.of("Europe/Berlin")).toInstant().toEpochMilli(),
                alarm.getTriggerAtMs());

        // The alarm's PendingIntent is sent by hand to simulate the alarm firing.
        alarm.operation.send();
        NotificationManager notifications = (NotificationManager) event.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = AppHost.await("the reminder notification",
                () -> shadowOf(notifications).getAllNotifications().isEmpty() ? null : shadowOf(notifications).getAllNotifications().get(0));
        // The text is s_in_d_minutes formatted with the session title and 30.
        assertEquals(event.getString(R.string.s_in_d_minutes, "Opening keynote: apps that respect people", 30),
                shadowOf(notification).getContentText().toString());

        // removing the bookmark cancels its reminder
        bookmarkOf(event, "Opening keynote: apps that respect people").performClick();
        // The reminder dialog is still the latest until a new one shows, so this waits for a
        // different dialog that is showing.
        AlertDialog remove = AppHost.await("the remove question", () -> ShadowDialog.getLatestDialog() != dialog
                && ShadowDialog.getLatestDialog().isShowing() ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        remove.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming the removal must leave no scheduled alarm.
        AppHost.await("the reminder cancelled", () -> alarms.peekNextScheduledAlarm() == null);
    }

    @Test
    public void ratingASessionAsksAnAnonymousUserToSignUp() throws Exception {
        Activity event = openSchedule();
        openSession(event, "Opening keynote: apps that respect people");
        View rating = ratingPanel(event);
        rating.performClick();
        AlertDialog dialog = AppHost.await("the sign-up prompt", () -> (AlertDialog) ShadowDialog.getLatestDialog());
        // android.R.id.message is the standard message view of an AlertDialog.
        assertEquals(event.getString(R.string.create_profile_info_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    /** The sign-up prompt that a step for users shows: Continue, then log in as Anna. */
    static void signInFromThePrompt(Activity event) throws Exception {
        // The prompt's positive button leads to the sign-up screen. switch_action_container is
        // clicked before the email and password are filled in. Later checks expect the signed-in
        // owner to be p-anna.
        AlertDialog prompt = AppHost.await("the sign-up prompt", () -> (AlertDialog) ShadowDialog.getLatestDialog());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Activity signUp = AppHost.next(event);
        AppHost.click(signUp, R.id.switch_action_container);
        ((FloatLabelEditText) signUp.findViewById(R.id.email_edit_text)).setText("anna@example.com");
        ((FloatLabelEditText) signUp.findViewById(R.id.password_edit_text)).setText("anna-pass-1");
        AppHost.click(signUp, R.id.sign_up_button);
        // Sign-in counts as done once the sign-up screen is finishing.
        AppHost.await("the signed-in user", signUp::isFinishing);
    }

    /** The first day of the schedule, and the session's screen from its row there. */
    static void openSession(Activity event, String title) throws Exception {
        // The tab strip is not awaited here, so callers must already have the schedule shown, as
        // openSchedule does.
        SchedulePagerTabStripView tabs = findView(event, SchedulePagerTabStripView.class);
        tapAt(tabs, tabs.mTabSize / 2f);
        if (title != null) {
            click(event, title);
        }
    }

    static View ratingPanel(Activity event) throws Exception {
        return AppHost.await("the rating panel", () -> {
            View panel = event.findViewById(R.id.rating_layout);
            // A panel that exists but is not VISIBLE counts as not there yet.
            return panel != null && panel.getVisibility() == View.VISIBLE ? panel : null;
        });
    }

    @Test
    public void signedInUserAnswersASessionPoll() throws Exception {
        Activity event = openSchedule();
        openSession(event, "Offline first with reactive streams");
        View polls = AppHost.await("the polls bar", () -> {
            View bar = event.findViewById(R.id.polls_layout);
            return bar != null && bar.getVisibility() == View.VISIBLE ? bar : null;
        });
        polls.performClick();
        AppHost.await("the poll", () -> shows(event, "Do your apps work offline?"));
        // As a visitor this vote brings up the sign-up prompt. The same option is clicked again
        // after signing in.
        click(event, "Yes");
        // a visitor's vote asks to sign up first
        signInFromThePrompt(event);
        click(event, "Yes");
        // This passes once the stored poll's votes mention the Yes option's id.
        AppHost.await("the vote on the server", () -> host.read(s -> s.find("polls", "poll-offline")
                .path("votes").toString().contains("opt-yes")));
        // The result line is poll_option_votes formatted with "Yes" and 1.
        AppHost.await("the votes shown", () -> shows(event, event.getString(R.string.poll_option_votes, "Yes", 1)));
    }

    @Test
    public void signedInUserRatesASession() throws Exception {
        Activity event = openSchedule();
        openSession(event, "Opening keynote: apps that respect people");
        View rating = ratingPanel(event);
        rating.performClick();
        signInFromThePrompt(event);
        // The same panel is clicked again after sign-in, and this time it opens the rating screen.
        rating.performClick();
        Activity rate = AppHost.next(event);
        ((RatingBar) rate.findViewById(R.id.rating_bar)).setRating(4);
        AppHost.click(rate, R.id.submit_button);
        AppHost.await("the rate on the server", () -> host.read(s -> {
            // A briefcase must match the keynote's id, a rate of exactly 4.0 and Anna as owner.
            // Any other briefcase is ignored.
            for (JsonNode briefcase : s.list("briefcases")) {
                if ("s-keynote".equals(briefcase.path("attrs").path("targetId").asText())
                        && briefcase.path("attrs").path("rate").asDouble() == 4.0
                        && "p-anna".equals(briefcase.path("ownerId").asText())) {
                    return true;
                }
            }
            return false;
        }));
    }

    // ------------------------------------------------------------------ web feature

    /** A web feature on the dashboard of the config's data. */
    private static void addWebFeature(ObjectNode data, String id, String name, String url, boolean openExternal) {
        // withArray creates the features array if it is missing, and addObject appends the new
        // feature at its end.
        ObjectNode web = data.withArray("features").addObject();
        web.put("type", "feature-webview").put("id", id).put("name", name).put("icon", "web");
        web.putObject("priority").put("dashboard", 0.5);
        web.putObject("webview").put("url", url).put("openExternal", openExternal);
    }

    @Test
    public void webFeatureOpensItsPageInTheApp() throws Exception {
        // This feature goes into the event's config and not the app's, so it appears in the
        // event's navigation menu.
        host.change(s -> addWebFeature(((ObjectNode) s.list("events").get(0)).with("config").with("data"),
                "f-web", "Venue site", "https://summit.brivivel.example/venue", false));
        Activity event = openEvent();
        openFeature(event, "Venue site");
        WebView page = AppHost.await("the web page", () -> findView(event, WebView.class));
        assertEquals("https://summit.brivivel.example/venue", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void anExternalWebFeatureOpensInTheBrowserFromTheMenu() throws Exception {
        host.change(s -> addWebFeature(((ObjectNode) s.list("events").get(0)).with("config").with("data"),
                "f-tickets", "Tickets", "https://summit.brivivel.example/tickets", true));
        Activity event = openEvent();
        openFeature(event, "Tickets");
        Intent browser = AppHost.await("the browser", () -> shadowOf(event).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://summit.brivivel.example/tickets", String.valueOf(browser.getData()));
        // An external feature must not also load in the app, so no WebView may be in the event
        // screen.
        assertEquals(null, findView(event, WebView.class));
    }
}
