/*
 * Robolectric UI tests that open one event's screens against stub server data and check the
 * attendee list, search, sorting, tag filter, profiles, the leaderboard tab and the contact scan.
 * Each test builds a fresh AppHost, seeds or edits the stub data through host.change, then starts
 * activities and polls with AppHost.await until views reach the expected state. The helpers chain
 * together: openEvent signs in and calls visit, attendees picks the menu item, list finds the list
 * page inside the host fragment, row finds a laid-out row, and profileOf combines them and waits
 * for the profile's content. visit sets the shared main field, so screen, showing and
 * pickAttendees can only run after it.
 */
package com.brivivel.android.app.attendees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.base.BaseActivity;
import com.brivivel.android.app.activities.SingleActivity;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.attendees.AttendeesHostFragment;
import com.brivivel.android.app.fragments.profile.LoginFragment;
import com.brivivel.android.app.fragments.slidingmenu.NavigationFragment;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.brivivel.android.app.fragments.ContactScanFragment;
import com.brivivel.android.app.fragments.attendees.AttendeeFragment;
import com.brivivel.android.app.fragments.chat.CreateConversationFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilterFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.mvp.navigation.MenuHeaderPresenterImpl;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.search.SearchView;

import android.content.Intent;
import android.provider.ContactsContract;
import androidx.appcompat.app.AlertDialog;
import org.robolectric.shadows.ShadowDialog;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Attendees, their profiles, the leaderboard and the contact scan, reached from the event's menu. */
@RunWith(RobolectricTestRunner.class)
public class AttendeesJobsTest {

    /**
     * Rebuilt before every test. change edits the stub server data, read queries it, and stop ends
     * it in tearDown.
     */
    private AppHost host;
    /**
     * Set only by visit and read by the screen, showing and menu helpers, so it stays null until a
     * test opens the event.
     */
    private MainActivity main;

    /**
     * Runs before any activity starts, so the first settings load already sees accessCode set to
     * false.
     */
    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // Only the accessCode key is touched; every other hub setting keeps its seeded value
        // unless a test changes it.
        host.change(s -> s.app().with("hubSettings").put("accessCode", false));
    }

    /**
     * Ends the host after every test, including failed ones, so no stub state carries into the
     * next test.
     */
    @After
    public void tearDown() {
        host.stop();
    }

    /** Signs in on the app's login screen. */
    private static void signIn(String email, String password) throws Exception {
        // The login screen is a SingleActivity that hosts a LoginFragment for the app id, started
        // apart from any event.
        Activity login = AppHost.start(SingleActivity.class, SingleActivity.intent(RuntimeEnvironment.getApplication(),
                "brivivel-demo", null, new LoginFragment()));
        ((FloatLabelEditText) login.findViewById(R.id.email_edit_text)).setText(email);
        ((FloatLabelEditText) login.findViewById(R.id.password_edit_text)).setText(password);
        // The fields are filled before the click, so the login request carries both values.
        AppHost.click(login, R.id.login_button);
        // The helper returns only once the login activity is finishing. That is how a finished
        // sign-in shows up here, since the screen has no result to read.
        AppHost.await("the login screen to close", login::isFinishing);
    }

    /** Anna signs in and opens the event. */
    private void openEvent() throws Exception {
        // These credentials have to match a profile in the stub data, or the login screen never
        // finishes and this step never completes.
        signIn("anna@example.com", "anna-pass-1");
        visit();
    }

    /** Opens the event, as whoever is signed in or as a visitor. */
    private void visit() throws Exception {
        // Replaces main on every call. An intent built for the app and event ids opens the event
        // directly rather than going through a launcher.
        main = AppHost.start(MainActivity.class, IntentUtils.createOpenEventIntent(
                RuntimeEnvironment.getApplication(), "brivivel-demo", "e-summit"));
        // The cast in the next step needs a current fragment to exist, so the helper first waits
        // for one.
        AppHost.await("the event's first screen", () -> main.currentFragment() != null);
        // the event's screens read the hub settings as loaded, as they are once the launcher is passed
        AppHost.await("the hub settings", () -> ((TimeLineFragment) main.currentFragment()).appSettingsProvider.getHubSettings() != null);
    }

    /** Anna signs in, opens the event and picks "Attendees" in its menu. */
    private AttendeesHostFragment attendees() throws Exception {
        openEvent();
        return pickAttendees();
    }

    /**
     * Finds the navigation menu by its container id, then waits for a row whose text is exactly
     * the label. The click goes to the text view's parent, because the row rather than its label
     * takes the click.
     */
    private AttendeesHostFragment pickAttendees() throws Exception {
        NavigationFragment menu = (NavigationFragment) main.getSupportFragmentManager().findFragmentById(R.id.navigation_container);
        View item = AppHost.await("the Attendees menu item", () -> find(menu.recyclerView, "Attendees"));
        ((View) item.getParent()).performClick();
        return screen(AttendeesHostFragment.class);
    }

    /**
     * Returns the current fragment once it has the requested type and its view has been created.
     * Until then the lambda returns null, which await treats as not ready yet. This avoids acting
     * on a fragment that is still being attached.
     */
    private <T extends Fragment> T screen(Class<T> type) throws Exception {
        return AppHost.await(type.getSimpleName(), () -> {
            Fragment fragment = main.currentFragment();
            return type.isInstance(fragment) && fragment.getView() != null ? type.cast(fragment) : null;
        });
    }

    /**
     * Searches every text in main's window, so the text may be in any fragment or dialog attached
     * to main.
     */
    private void showing(String text) throws Exception {
        AppHost.await("'" + text + "' on screen", () -> AppHost.texts(main).contains(text));
    }

    /**
     * Depth-first search in child order that returns the first TextView whose whole text equals
     * the argument, or null if none does. A label carrying a suffix, such as a count after the
     * name, is not matched.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list's rows, by the attendee's name. */
    private View row(RecyclerView list, String name) throws Exception {
        return AppHost.await("the row of " + name, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (find(list.getChildAt(i), name) != null) {
                    return list.getChildAt(i);
                }
            }
            return null;
        });
    }

    /**
     * The attendee list sits among the host fragment's child fragments, which are the pager's
     * pages. The first AttendeeFragment with a created view is returned.
     */
    private AttendeeFragment list(AttendeesHostFragment host) throws Exception {
        return AppHost.await("the attendee list", () -> {
            for (Fragment child : host.getChildFragmentManager().getFragments()) {
                if (child instanceof AttendeeFragment && child.getView() != null) {
                    return (AttendeeFragment) child;
                }
            }
            return null;
        });
    }

    /**
     * Calls attendees(), which signs in and opens the event again, so it must be the first step of
     * a test rather than follow openEvent. Waiting for the CONTENT state means the profile's data
     * has loaded, not just its layout.
     */
    private AttendeeProfileFragment profileOf(String name) throws Exception {
        AttendeeFragment list = list(attendees());
        row(list.recyclerView, name).performClick();
        AttendeeProfileFragment profile = screen(AttendeeProfileFragment.class);
        AppHost.await("the profile's content", () -> profile.mProgressLayout.state == ProgressLayout.State.CONTENT);
        return profile;
    }

    /**
     * Applies the additions through host.change so they land in the server's data before the event
     * opens.
     */
    private void addAttendees(int count) {
        host.change(s -> addAttendees(s, count));
    }

    /**
     * Each extra attendee needs two records: a profile, and an attendee that links the event id to
     * that profile id. The attendee id is the event id, an at sign and the profile id, the same
     * form the removal test looks up. For i = 3 the profile id is p-extra03 and the attendee id is
     * e-summit@p-extra03.
     */
    private static void addAttendees(stubserver.Store store, int count) {
        for (int i = 0; i < count; i++) {
            // The two-digit zero padding keeps the ids unique and gives them one width for counts
            // up to 100.
            String id = String.format("p-extra%02d", i);
            ObjectNode profile = store.list("profiles").addObject();
            profile.put("id", id);
            profile.put("rev", "1-a");
            profile.put("inviteStatus", "registered");
            profile.put("createdAt", "2025-05-05T08:00:00.000Z");
            // putObject returns the new badge node and put returns the same node, so attrs is
            // nested inside badge, which is nested inside the profile.
            ObjectNode attrs = profile.putObject("badge").put("id", "bd-" + id).putObject("attrs");
            attrs.put("firstName", String.format("Zed%02d", i));
            attrs.put("lastName", "Extra");
            attrs.put("name", String.format("Zed%02d Extra", i));
            ObjectNode attendee = store.list("attendees").addObject();
            attendee.put("id", "e-summit@" + id);
            attendee.put("eventId", "e-summit");
            attendee.put("profileId", id);
        }
    }

    @Test
    public void aVisitorSeesTheAttendees() throws Exception {
        // No sign-in step, so the event and its attendee list are opened as a visitor.
        visit();
        row(list(pickAttendees()).recyclerView, "Ben Okafor");
        // Two seconds of wall-clock time lets the screen's other requests come back before the
        // check. The assertion then proves that none of them showed a dialog to the visitor.
        long answered = System.currentTimeMillis() + 2000;
        AppHost.await("the screen's other answers", () -> System.currentTimeMillis() > answered);
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void attendeesLoadPageByPage() throws Exception {
        // The extra attendees are added before the event opens, so the first list request already
        // sees them.
        addAttendees(25);
        AttendeeFragment list = list(attendees());
        row(list.recyclerView, "Ben Okafor");
        // The first page holds 20 items. The final total of 29 means the stub data held 4
        // attendees besides the 25 added, and the second page brings in the remaining 9.
        assertEquals(20, list.adapter.getItemCount());
        // A scroll far past the end reaches the last row, which is what triggers the next page
        // request.
        list.recyclerView.scrollBy(0, 100000);
        AppHost.await("the second page", () -> list.adapter.getItemCount() == 29);
    }

    @Test
    public void searchFromTheMenuFindsAnAttendeeAndOpensTheirProfile() throws Exception {
        openEvent();
        // The search row sits in the navigation menu and opens another activity, which
        // AppHost.next returns.
        AppHost.<View>await("the search row", () -> main.findViewById(R.id.navigation_search)).performClick();
        BaseActivity search = (BaseActivity) AppHost.next(main);
        SearchView searchView = AppHost.await("the search box", () -> search.findViewById(R.id.search_view));
        // The query matches one attendee's last name only, so the other attendee must be absent
        // from the results.
        searchView.editText.setText("diaz");
        AppHost.await("Carla Diaz found", () -> AppHost.texts(search).contains("Carla Diaz"));
        // The results carry a heading with the attendees string, which shows the hit was grouped
        // under attendees.
        assertTrue(AppHost.texts(search).contains(main.getString(R.string.attendees)));
        assertFalse(AppHost.texts(search).contains("Ben Okafor"));
        View carla = find(search.getWindow().getDecorView(), "Carla Diaz");
        // Climbs from the matched text view to its first ancestor with a click listener, since the
        // result row rather than its label takes the click.
        while (!carla.hasOnClickListeners()) {
            carla = (View) carla.getParent();
        }
        carla.performClick();
        // The profile opens inside the search activity, not in main.
        AppHost.await("Carla's profile", () -> search.currentFragment() instanceof AttendeeProfileFragment);
        AppHost.await("her e-mail", () -> AppHost.texts(search).contains("carla@example.com"));
    }

    @Test
    public void sortingByLastNameOrCompanyReloadsTheList() throws Exception {
        AttendeeFragment list = list(attendees());
        row(list.recyclerView, "Carla Diaz");
        // Position 1 in the sorting dialog is last name, as the label check shows. Position 2 is
        // the option the test relies on for company. The position is passed as both position and
        // id.
        list.sortByView.performClick();
        AlertDialog dialog = AppHost.await("the sorting dialog", () -> (AlertDialog) ShadowDialog.getLatestDialog());
        dialog.getListView().performItemClick(null, 1, 1);
        AppHost.await("the list by last name", () -> list.sortByView.getText().toString()
                .equals(main.getString(R.string.sort_by_s, main.getString(R.string.last_name))));
        // The list is reloaded after sorting, so the test waits until the first adapter item
        // changes, not just until the dialog closes.
        AppHost.await("Carla Diaz first", () -> "Carla Diaz".equals(
                ((Attendee) list.adapter.getItems().get(0)).badge().attrs().name()));

        list.sortByView.performClick();
        // getLatestDialog keeps returning the first dialog until a new one is shown, so the test
        // waits for a different instance.
        AlertDialog again = AppHost.await("the sorting dialog again", () -> ShadowDialog.getLatestDialog() != dialog
                ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        again.getListView().performItemClick(null, 2, 2);
        AppHost.await("Ben Okafor of Fjord Labs first", () -> "Ben Okafor".equals(
                ((Attendee) list.adapter.getItems().get(0)).badge().attrs().name()));
    }

    @Test
    public void filterByABadgeTag() throws Exception {
        AttendeesHostFragment attendees = attendees();
        // The filter item is invoked only once it is visible, and the check expects the list to
        // show three tags.
        AppHost.await("the filter button", () -> attendees.toolbar.getMenu().findItem(R.id.menu_filter).isVisible());
        attendees.toolbar.getMenu().performIdentifierAction(R.id.menu_filter, 0);
        AttendeeFilterFragment filter = screen(AttendeeFilterFragment.class);
        AppHost.await("the tags", () -> filter.listView.getAdapter().getCount() == 3);
        // The tag's index is found by name in the fragment's own tags list, so the test does not
        // depend on tag order. get() throws if no tag has that name.
        int cloud = filter.tags.indexOf(filter.tags.stream().filter(t -> "Cloud".equals(t.name())).findFirst().get());
        filter.listView.performItemClick(null, cloud, cloud);
        AttendeeFilteredListFragment filtered = screen(AttendeeFilteredListFragment.class);
        showing("Ben Okafor");
        showing("Dan Weber");
        // The filtered screen's title is the tag name, and attendees without that tag must not
        // appear.
        assertEquals("Cloud", filtered.titleView.getText().toString());
        assertFalse(AppHost.texts(main).contains("Carla Diaz"));
    }

    @Test
    public void profileShowsInfoAndSocialLinks() throws Exception {
        // A handle is added to one social network only, before the profile is loaded, so that
        // button shows and the others stay hidden.
        host.change(s -> ((ObjectNode) s.find("profiles", "p-carla").path("social")).put("twitter", "carladiaz"));
        AttendeeProfileFragment profile = profileOf("Carla Diaz");
        showing("carla@example.com");
        AppHost.await("the twitter link", () -> profile.getView().findViewById(R.id.twitter_button).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, profile.getView().findViewById(R.id.linkedin_button).getVisibility());

        // The button can become visible before its click listener is set, so the click waits for
        // the listener.
        AppHost.await("the twitter button's options", () -> profile.getView().findViewById(R.id.twitter_button).hasOnClickListeners());
        AppHost.click(profile.getView(), R.id.twitter_button);
        AlertDialog options = AppHost.await("the twitter options", () -> (AlertDialog) ShadowDialog.getLatestDialog());
        // The first option of the dialog leads to a browser intent whose data string is the
        // profile link built from the handle.
        options.getListView().performItemClick(null, 0, 0);
        Intent browser = AppHost.await("the browser", () -> shadowOf(main).getNextStartedActivity());
        assertEquals("https://twitter.com/carladiaz", browser.getDataString());
    }

    @Test
    public void profileOfAnAttendeeGoneFromTheServerShowsTheError() throws Exception {
        AttendeeFragment list = list(attendees());
        View carla = row(list.recyclerView, "Carla Diaz");
        // The attendee record is removed after the row is on screen but before it is tapped. The
        // list still shows the row, while the profile request finds nothing and the error state
        // and message appear.
        host.change(s -> stubserver.Store.remove(s.list("attendees"), s.find("attendees", "e-summit@p-carla")));
        carla.performClick();
        AttendeeProfileFragment profile = screen(AttendeeProfileFragment.class);
        AppHost.await("the profile's error", () -> profile.mProgressLayout.state == ProgressLayout.State.ERROR);
        showing(main.getString(R.string.can_not_load_attendee_details));
    }

    @Test
    public void profileShowsTheAttendeesActivity() throws Exception {
        // Ben's photo, then his reply to Anna's post, below the info header
        AttendeeProfileFragment profile = profileOf("Ben Okafor");
        // Each scroll makes that position laid out, so its text shows up in the window texts.
        profile.mRecyclerView.scrollToPosition(1);
        showing("The main stage is ready.");
        profile.mRecyclerView.scrollToPosition(2);
        showing("Hi from Oslo!");
    }

    @Test
    public void followFromTheProfile() throws Exception {
        AttendeeProfileFragment profile = profileOf("Carla Diaz");
        // Returns null while the floating menu's button is hidden, so the search for the follow
        // item starts only once the menu is shown.
        View follow = AppHost.await("the follow button", () -> profile.mMenuFab.isMenuButtonHidden() ? null
                : profile.mMenuFab.findViewById(R.id.menu_bookmarks));
        follow.performClick();
        // Passes once any briefcase entry mentions the attendee's id anywhere in its JSON text.
        // The stored form of the follow is not checked beyond that.
        AppHost.await("the follow on the server", () -> host.read(s -> {
            for (JsonNode briefcase : s.list("briefcases")) {
                if (briefcase.toString().contains("e-summit@p-carla")) {
                    return true;
                }
            }
            return false;
        }));
    }

    @Test
    public void messageFromTheProfileStartsAConversationWithThem() throws Exception {
        AttendeeProfileFragment profile = profileOf("Carla Diaz");
        com.brivivel.android.app.widget.BrivivelButton button = profile.getView().findViewById(R.id.messages_button);
        // The button's colour is read from its field. The ocean_blue default colour is the state
        // the test treats as allowed before it taps the button.
        AppHost.await("the button drawn as allowed", () -> button.mBackgroundColor != null
                && button.mBackgroundColor.getDefaultColor() == main.getColor(R.color.ocean_blue));
        profile.getView().findViewById(R.id.messages_button).performClick();
        CreateConversationFragment create = screen(CreateConversationFragment.class);
        // The chip view exists only after the select fragment has set it up, so both are checked
        // for null before the search.
        AppHost.await("Carla's chip", () -> create.selectFragment != null && create.selectFragment.chips != null
                && find(create.selectFragment.chips, "Carla Diaz") != null);
    }

    @Test
    public void saveTheContactCardOfAnAttendeeWithoutPhoto() throws Exception {
        // Removing the icon from the badge attrs before loading gives a profile with no photo.
        host.change(s -> ((ObjectNode) s.find("profiles", "p-carla").path("badge").path("attrs")).remove("icon"));
        AttendeeProfileFragment profile = profileOf("Carla Diaz");
        View vCard = AppHost.await("the contact card button", () -> profile.mMenuFab.isMenuButtonHidden() ? null
                : profile.mMenuFab.findViewById(R.id.menu_vcard));
        vCard.performClick();
        Intent intent = AppHost.await("the contacts app", () -> shadowOf(main).getNextStartedActivity());
        // The contact card is an insert intent for the contacts app carrying name and company
        // extras. The test checks that no phone extra is added.
        assertEquals(ContactsContract.Intents.Insert.ACTION, intent.getAction());
        assertEquals("Carla Diaz", intent.getStringExtra(ContactsContract.Intents.Insert.NAME));
        assertEquals("Harbour Cloud", intent.getStringExtra(ContactsContract.Intents.Insert.COMPANY));
        assertFalse(intent.hasExtra(ContactsContract.Intents.Insert.PHONE));
    }

    @Test
    public void leaderboardRanksTheAttendees() throws Exception {
        AttendeesHostFragment attendees = attendees();
        // The pager has a second page, the leaderboard, when the setting allows it. The test
        // switches to that page directly.
        AppHost.await("the leaderboard tab", () -> attendees.pager.getAdapter().getCount() == 2);
        attendees.pager.setCurrentItem(1);
        showing("130 points");
        showing("105 points");
    }

    @Test
    public void withoutTheLeaderboardThereIsNoTab() throws Exception {
        // With showLeaderboard false the pager has one page and the tab strip is GONE.
        host.change(s -> s.app().with("hubSettings").put("showLeaderboard", false));
        AttendeesHostFragment attendees = attendees();
        AttendeeFragment list = list(attendees);
        row(list.recyclerView, "Ben Okafor");
        assertEquals(1, attendees.pager.getAdapter().getCount());
        assertEquals(View.GONE, attendees.tabs.getVisibility());
    }

    @Test
    public void ownProfileOpensTheContactScan() throws Exception {
        // The profile opened is the signed-in user's own, and the check is that its toolbar shows
        // the scan item.
        AttendeeProfileFragment profile = profileOf("Anna Schmidt");
        AppHost.await("the scan item", () -> profile.mToolbar.getMenu().findItem(R.id.menu_qr).isVisible());
        profile.mToolbar.getMenu().performIdentifierAction(R.id.menu_qr, 0);
        // The scan opens in another activity, whose current fragment is the ContactScanFragment.
        BaseActivity modal = (BaseActivity) AppHost.next(main);
        ContactScanFragment scan = AppHost.await("the contact scan", () -> (ContactScanFragment) modal.currentFragment());
        assertEquals(View.VISIBLE, scan.mBarcodeView.getVisibility());
        assertTrue(AppHost.texts(modal).contains(main.getString(R.string.contact_scan)));
    }

    @Test
    public void ownAvatarInTheMenuOpensOnesProfileWithItsSettings() throws Exception {
        openEvent();
        NavigationFragment menu = (NavigationFragment) main.getSupportFragmentManager().findFragmentById(R.id.navigation_container);
        // The avatar is tapped only after the header presenter knows the signed-in attendee, so
        // the tap has an attendee to open.
        AppHost.await("Anna's attendee of the event", () -> ((MenuHeaderPresenterImpl) menu.headerPresenter).userAttendeeProvider.attendee() != null);
        AppHost.<View>await("the menu's avatar", () -> main.findViewById(R.id.avatar_image_container)).performClick();
        AttendeeProfileFragment profile = screen(AttendeeProfileFragment.class);
        AppHost.await("the settings item", () -> profile.mToolbar.getMenu().findItem(R.id.menu_settings).isVisible());
        showing("anna@example.com");
    }

    @Test
    public void profileShowsItsBackArrowAndSocialButtonsAtTheirSizeAndApart() throws Exception {
        host.change(s -> {
            s.app().with("hubSettings").put("facebookLogin", true);
            ((ObjectNode) s.find("profiles", "p-carla").path("social"))
                    .put("twitter", "carladiaz").put("linkedin", "carladiaz").put("facebook", "carladiaz");
        });
        AttendeeProfileFragment profile = profileOf("Carla Diaz");
        // 24 dp converted to pixels at the test's screen density, rounded. At density 1.5 that
        // gives 36.
        int size = Math.round(24 * main.getResources().getDisplayMetrics().density);
        assertEquals(size, profile.mToolbar.getNavigationIcon().getIntrinsicWidth());
        // A set collects the buttons' colours. A size of 3 means the three social buttons each
        // have a distinct colour.
        java.util.Set<Integer> colours = new java.util.HashSet<>();
        for (int id : new int[] {R.id.twitter_button, R.id.linkedin_button, R.id.facebook_button}) {
            // Each button is awaited until visible, which needs the facebookLogin setting and a
            // handle for every network.
            android.widget.ImageView button = AppHost.await("the social button", () -> {
                View view = profile.getView().findViewById(id);
                return view.getVisibility() == View.VISIBLE ? (android.widget.ImageView) view : null;
            });
            assertEquals(size, button.getDrawable().getIntrinsicWidth());
            // The cast assumes each social button's drawable is a GradientDrawable and reads its
            // default colour.
            colours.add(((android.graphics.drawable.GradientDrawable) button.getDrawable()).getColor().getDefaultColor());
        }
        assertEquals(3, colours.size());
    }
}
