/*
 * Drives SplashActivity under Robolectric against an AppHost whose served app settings and config
 * are changed before each launch to pick a route. setUp builds a fresh host and tearDown stops it,
 * so changes made through host.change stay within one test. AppHost.next is taken as the screen
 * the given one moved on to, and assertions check its class, extras or dialogs.
 */
package com.brivivel.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.profile.SignupFragment;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.InsightsActivity;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The route that SplashActivity takes from the states it waits for, to the activity it opens. */
@RunWith(RobolectricTestRunner.class)
public class LauncherRouteTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void openHubGoesToTheMainScreen() throws Exception {
        // With the access code off, the splash goes straight on and finishes itself.
        host.change(s -> s.app().with("hubSettings").put("accessCode", false));
        Activity splash = AppHost.start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        assertEquals(MainActivity.class, AppHost.next(splash).getClass());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void guideAppGoesToTheGuideScreen() throws Exception {
        host.change(s -> s.app().with("hubSettings").put("accessCode", false));
        Application app = RuntimeEnvironment.getApplication();
        // Turns off the social flag in the package's metadata, which sends the route to the guide
        // screen instead of the main one.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putBoolean(AppMetadataHelper.KEY_SOCIAL, false);
        Activity splash = AppHost.start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        assertEquals(GuideActivity.class, AppHost.next(splash).getClass());
    }

    @Test
    public void accessCodeScreenRefusesAWrongCodeAndTakesTheRightOne() throws Exception {
        host.change(s -> s.app().with("hubSettings").put("accessCode", true));
        Activity splash = AppHost.start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        Activity access = AppHost.next(splash);
        assertEquals(AccessCodeActivity.class, access.getClass());

        FloatLabelEditText code = access.findViewById(R.id.access_code);
        // A wrong code must put the invalid event id message on the field's error view.
        code.setText("WRONG-1");
        AppHost.click(access, R.id.submit_button);
        String invalid = access.getString(R.string.invalid_event_id);
        AppHost.await("the invalid code error", () -> invalid.equals(String.valueOf(code.errorView.getText())));

        // A valid code closes the access screen, and the splash then moves on to the main screen.
        code.setText("BRIV-2025");
        AppHost.click(access, R.id.submit_button);
        AppHost.await("the access screen to close", access::isFinishing);
        assertEquals(MainActivity.class, AppHost.next(splash).getClass());
    }

    @Test
    public void accessCodeHelpMailsTheHubsSupport() throws Exception {
        host.change(s -> s.app().with("hubSettings").put("accessCode", true));
        helpMailsSupport(AppHost.next(AppHost.start(SplashActivity.class, new Intent(Intent.ACTION_MAIN))));
    }

    /** "Need help?" on the screen: the help dialog, whose Contact support mails the hub's help address. */
    public static void helpMailsSupport(Activity screen) throws Exception {
        AppHost.click(screen, R.id.need_help);
        // The help dialog is expected to be the latest dialog shown and to carry the attendee help
        // text.
        MaterialDialog help = AppHost.await("the help dialog", () -> (MaterialDialog) ShadowDialog.getLatestDialog());
        assertEquals(screen.getString(R.string.an_event_id_is_assigned_to_registered_attendees), help.getContentView().getText().toString());
        help.getActionButton(DialogAction.POSITIVE).performClick();
        // The started intent carries the mail intent in EXTRA_INTENT, so that inner intent's
        // address is the one checked.
        Intent mail = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:help@brivivel.example", String.valueOf(mail.getData()));
    }

    @Test
    public void forcedLoginWithoutProfileGoesToSignUp() throws Exception {
        // With forced login and no profile, the splash opens SingleActivity, whose FRAGMENT_NAME
        // extra names the sign-up fragment.
        host.change(s -> s.app().with("hubSettings").put("forceLogin", true));
        Activity signUp = AppHost.next(AppHost.start(SplashActivity.class, new Intent(Intent.ACTION_MAIN)));
        assertEquals(SingleActivity.class, signUp.getClass());
        assertEquals(SignupFragment.class.getName(), signUp.getIntent().getStringExtra(BaseMainActivity.FRAGMENT_NAME));
    }

    @Test
    public void noConfigShowsTheRetryDialog() throws Exception {
        // Stopping the server makes the config unreachable; the splash must show the connection
        // dialog and start nothing.
        host.server.stop();
        Activity splash = AppHost.start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        AlertDialog dialog = AppHost.await("the retry dialog", () -> (AlertDialog) ShadowDialog.getLatestDialog());
        assertEquals(splash.getString(R.string.internet_connection_required),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void retryLoadsTheConfigAgain() throws Exception {
        // The config is saved before being removed so it can be put back once the retry dialog is
        // up.
        JsonNode config = host.read(s -> s.app().get("config"));
        host.change(s -> s.app().with("hubSettings").put("accessCode", false));
        host.change(s -> s.app().remove("config"));
        Activity splash = AppHost.start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        AlertDialog dialog = AppHost.await("the retry dialog", () -> (AlertDialog) ShadowDialog.getLatestDialog());
        host.change(s -> s.app().set("config", config));
        // Retry after the config is restored must load it and reach the main screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(MainActivity.class, AppHost.next(splash).getClass());
        // Waits out the splash timeout and drains the main looper, then checks that no second
        // screen opens from a timer left over by the first attempt.
        Thread.sleep(SplashActivity.SPLASH_SCREEN_TIMEOUT);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void anAttendeeInsightLinkWithoutAnEventOpensTheProfile() throws Exception {
        // An attendee insights link without an event opens the modal event screen and finishes the
        // link handler.
        Activity insights = AppHost.start(InsightsActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("brivivel://insights/attendee?contentKey=p-carla")));
        assertEquals(ModalEventActivity.class.getName(), shadowOf(insights).getNextStartedActivity().getComponent().getClassName());
        assertTrue(insights.isFinishing());
    }
}
