/*
 * Robolectric job tests for the events home, run against an AppHost whose stub data each test can
 * change. Tests start the app from the splash screen and follow each started activity with
 * AppHost.next. They cover: the event list with or without the user's own events after login or
 * sign-up, search, find by code, joining the summit with its password, and the navigation drawer.
 * Shared helpers find a visible view by its text and click it or its nearest clickable parent.
 * Other helpers walk from the summit's card to the password screen, and open the drawer by
 * pressing the toolbar's navigation button while stepping the main looper.
 */
package com.brivivel.android.app.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.SplashActivity;
import com.brivivel.android.app.fragments.EventsHomeFragment;
import com.brivivel.android.app.guide.GuideJobsTest;
import com.brivivel.android.app.widget.FloatLabelEditText;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The events home: the user's events and the others, search, find by code, join. */
@RunWith(RobolectricTestRunner.class)
public class EventsJobsTest {

    /**
     * Created fresh for each test and stopped in tearDown, so changes made through host.change do
     * not carry over between tests.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** The main screen that the launcher opens on an open hub. */
    private Activity home() throws Exception {
        // Only accessCode is set here; a forceLogin set earlier by a test stays as it was.
        host.change(s -> s.app().with("hubSettings").put("accessCode", false));
        Activity main = AppHost.next(AppHost.start(SplashActivity.class, new Intent(Intent.ACTION_MAIN)));
        assertEquals(MainActivity.class, main.getClass());
        return main;
    }

    @Test
    public void homeShowsTheEvents() throws Exception {
        Activity main = home();
        AppHost.await("the summit's card", () -> AppHost.texts(main).contains("Mobile Summit 2025"));
        // With no one logged in, the section for the user's own events must be absent.
        assertTrue(!AppHost.texts(main).contains(main.getString(R.string.events_yours)));
    }

    @Test
    public void homeShowsTheUsersEventsApart() throws Exception {
        host.change(s -> s.app().with("hubSettings").put("accessCode", false).put("forceLogin", true));
        Activity splash = AppHost.start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        Activity login = AppHost.next(splash);
        // The login screen is reached through this switch before the credentials are typed.
        AppHost.click(login, R.id.switch_action_container);
        ((FloatLabelEditText) login.findViewById(R.id.email_edit_text)).setText("anna@example.com");
        ((FloatLabelEditText) login.findViewById(R.id.password_edit_text)).setText("anna-pass-1");
        AppHost.click(login, R.id.sign_up_button);
        AppHost.await("the login screen to close", login::isFinishing);
        // Drains the activities the login screen started, so they are not mistaken later for
        // screens that home opens.
        while (shadowOf(login).getNextStartedActivity() != null) {
            // the screens that the login opened are left behind
        }
        // forceLogin is still true here, so reaching MainActivity also shows that anna's login was
        // kept.
        Activity main = home();
        String yours = main.getString(R.string.events_yours);
        AppHost.await("anna's events", () -> AppHost.texts(main).contains(yours));
    }

    @Test
    public void aNewUserHasNoEventsOfTheirOwn() throws Exception {
        host.change(s -> s.app().with("hubSettings").put("accessCode", false).put("forceLogin", true));
        // Unlike the login test, the first screen after the splash is used as the sign-up form
        // directly; the repeat password and the checkbox must be filled before submitting.
        Activity signUp = AppHost.next(AppHost.start(SplashActivity.class, new Intent(Intent.ACTION_MAIN)));
        ((FloatLabelEditText) signUp.findViewById(R.id.email_edit_text)).setText("dora@example.com");
        ((FloatLabelEditText) signUp.findViewById(R.id.password_edit_text)).setText("dora-pass-1");
        ((FloatLabelEditText) signUp.findViewById(R.id.repeat_password_edit_text)).setText("dora-pass-1");
        ((android.widget.CheckBox) signUp.findViewById(R.id.checkbox)).setChecked(true);
        AppHost.click(signUp, R.id.sign_up_button);
        AppHost.await("the sign-up screen to close", signUp::isFinishing);
        while (shadowOf(signUp).getNextStartedActivity() != null) {
            // the screens that the sign-up opened are left behind
        }
        // Turned off again so home() reaches MainActivity through the splash.
        host.change(s -> s.app().with("hubSettings").put("forceLogin", false));
        Activity main = home();
        AppHost.await("the summit's card", () -> AppHost.texts(main).contains("Mobile Summit 2025"));
        assertTrue(!AppHost.texts(main).contains(main.getString(R.string.events_yours)));
    }

    /** The view that shows this text, or null. */
    static View withText(View view, String text) {
        // An invisible view is skipped with its whole subtree, so hidden copies of the same text
        // are never matched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The whole text must equal the given string; String.valueOf turns a CharSequence such as
        // a Spannable into plain text for the comparison.
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so the first visible match in layout order wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view that shows the text, or the nearest clickable parent of it. */
    static void click(Activity activity, String text) throws Exception {
        View view = AppHost.await("a view showing " + text, () -> withText(activity.getWindow().getDecorView(), text));
        // Text views in rows often have no listener of their own; the walk climbs to the first
        // ancestor with one, or stops at the top-most View when no ancestor has one.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    @Test
    public void joinTheSummitWithItsPassword() throws Exception {
        Activity code = passwordScreen(home());
        FloatLabelEditText password = code.findViewById(R.id.event_code_text);

        // A wrong password must put the error string into the field's own error view, and no event
        // must open.
        password.setText("wrong-pass");
        AppHost.click(code, R.id.event_action);
        String invalid = code.getString(R.string.event_password_is_invalid);
        AppHost.await("the wrong password error", () -> invalid.equals(String.valueOf(password.errorView.getText())));

        password.setText("summit2025");
        AppHost.click(code, R.id.event_action);
        // The open intent is read from the code screen's started-activity queue rather than
        // launched, so its action and event id can be checked first.
        Intent open = AppHost.await("the event to open", () -> shadowOf(code).getNextStartedActivity());
        assertEquals("open_event", open.getAction());
        assertEquals("e-summit", open.getStringExtra(BaseAppActivity.PARAM_EVENT_ID));

        // The activity class is taken from the intent's component, so the test follows whichever
        // screen the app chose to open the event.
        Activity event = AppHost.start(Class.forName(open.getComponent().getClassName()).asSubclass(Activity.class), open);
        GuideJobsTest.openFeature(event, "Speakers");
        AppHost.await("the event's speakers", () -> AppHost.texts(event).contains("Maria Lind"));
    }

    @Test
    public void searchFindsTheSummit() throws Exception {
        Activity main = home();
        // The search button appears only once the home has loaded, hence the wait before clicking
        // it.
        AppHost.await("the home", () -> main.<View>findViewById(R.id.search)).performClick();
        Activity search = AppHost.next(main);
        ((EditText) search.findViewById(R.id.search_query)).setText("nothing-like-it");
        // The empty-result message is formatted with the query, so the exact text can be matched.
        String empty = search.getString(R.string.events_search_empty, "nothing-like-it");
        AppHost.await("the empty result", () -> AppHost.texts(search).contains(empty));

        ((EditText) search.findViewById(R.id.search_query)).setText("summit");
        click(search, "Mobile Summit 2025");
        Activity card = AppHost.next(search);
        AppHost.await("the summit's card", () -> card.findViewById(R.id.event_join) != null
                && AppHost.texts(card).contains("Two days of talks on building mobile apps."));
    }

    @Test
    public void aWrongEventCodeShowsItsError() throws Exception {
        // The summit's dates are moved into the future so it is listed under the upcoming tab,
        // where the event-code row is used.
        host.change(s -> s.event("e-summit").with("card").put("startDate", "2099-06-12").put("endDate", "2099-06-13"));
        Activity main = home();
        click(main, main.getString(R.string.events_upcoming));
        click(main, main.getString(R.string.event_code_row));
        Activity find = AppHost.next(main);
        FloatLabelEditText code = find.findViewById(R.id.event_code_text);
        // An unknown code must show the invalid-code error on the field; a known code then opens
        // the event's card, not the event itself.
        code.setText("e-nowhere");
        AppHost.click(find, R.id.event_action);
        String invalid = find.getString(R.string.access_code_event_is_invalid);
        AppHost.await("the wrong code error", () -> invalid.equals(String.valueOf(code.errorView.getText())));

        code.setText("e-summit");
        AppHost.click(find, R.id.event_action);
        Activity card = AppHost.next(find);
        AppHost.await("the summit's card", () -> AppHost.texts(card).contains("Join the event"));
    }

    /** The summit's card from the home, then its password: the intent that opens the event. */
    private static Intent join(Activity main) throws Exception {
        Activity code = passwordScreen(main);
        ((FloatLabelEditText) code.findViewById(R.id.event_code_text)).setText("summit2025");
        AppHost.click(code, R.id.event_action);
        return AppHost.await("the event to open", () -> shadowOf(code).getNextStartedActivity());
    }

    /** The summit's card from the home, then its join button: the password screen. */
    private static Activity passwordScreen(Activity main) throws Exception {
        click(main, "Mobile Summit 2025");
        Activity card = AppHost.next(main);
        AppHost.click(card, R.id.event_join);
        Activity code = AppHost.next(card);
        // The wait returns the field once it exists, confirming the password screen is ready
        // before a test types into it.
        AppHost.await("the password screen", () -> code.findViewById(R.id.event_code_text));
        return code;
    }

    private static EventsHomeFragment homeScreen(Activity main) throws Exception {
        // Gives null until the current fragment is the events home and its view has been created,
        // so callers never touch the toolbar of a fragment that is not yet laid out.
        return AppHost.await("the events home", () -> ((BaseActivity) main).currentFragment() instanceof EventsHomeFragment
                && ((BaseActivity) main).currentFragment().getView() != null ? (EventsHomeFragment) ((BaseActivity) main).currentFragment() : null);
    }

    /** Taps the toolbar's navigation button and waits for the menu to slide in. */
    private static void openMenuWith(Activity activity, Toolbar toolbar) throws Exception {
        // The toolbar's navigation button is the ImageButton whose drawable is the very same
        // object as the navigation icon; every such child is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton
                    && ((ImageButton) toolbar.getChildAt(i)).getDrawable() == toolbar.getNavigationIcon()) {
                toolbar.getChildAt(i).performClick();
            }
        }
        DrawerLayout drawer = ((BaseNavigationDrawerActivity) activity).drawerLayout;
        AppHost.await("the menu", () -> {
            // the frames of the slide, which Robolectric does not draw by itself
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // computeScroll applies the drawer's next animation step after the looper has advanced
            // by 100 ms, so the drawer can reach the open state.
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.START);
        });
        // The menu must open over the screen without closing it.
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void theMenuButtonOpensTheMenuOnTheHomeAndOverAnEventsFeatureWithItsTitle() throws Exception {
        Activity main = home();
        openMenuWith(main, homeScreen(main).toolbar);

        Intent open = join(main);
        // The join intent is started as a new MainActivity so the event's feature can be shown
        // inside it.
        Activity event = AppHost.start(MainActivity.class, open);
        GuideJobsTest.openFeature(event, "Sponsors");
        AppHost.await("the sponsors", () -> AppHost.texts(event).contains("Harbour Cloud"));
        // Over an event's feature, the action bar shows the feature's title, and the menu then
        // opens from the activity's own toolbar.
        assertEquals("Sponsors", String.valueOf(((BaseActivity) event).getSupportActionBar().getTitle()));
        openMenuWith(event, ((BaseActivity) event).activityToolbar);
    }

    @Test
    public void joiningOpensTheEventOverTheHomeWhichKeepsTheAppsLook() throws Exception {
        Activity main = home();
        Intent open = join(main);
        // the card and password screens close as the home comes back on top, and the home opens the event
        int clearTop = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        // Both flags must be set: clear-top closes the card and password screens, and single-top
        // hands the intent to the existing home.
        assertEquals(clearTop, open.getFlags() & clearTop);
        ((MainActivity) main).onNewIntent(open);
        BaseAppActivity event = (BaseAppActivity) AppHost.next(main);
        assertEquals("e-summit", event.eventId);
        AppHost.await("the event's colour", () -> event.getAppColors().background() == 0xFF43A047);

        AppHost.<View>await("the menu's way home", () -> event.findViewById(R.id.back_to_events_list_view)).performClick();
        // The way home goes through two started activities before the events home is on top.
        Activity home = AppHost.next(AppHost.next(event));
        EventsHomeFragment screen = homeScreen(home);
        assertEquals("Brivivel Events", String.valueOf(screen.collapsingToolbarLayout.getTitle()));
        // After leaving the event, the home must use its own colour again rather than the event's
        // colour checked above.
        assertEquals(0xFF1E88E5, ((BaseAppActivity) home).getAppColors().background());
    }
}
