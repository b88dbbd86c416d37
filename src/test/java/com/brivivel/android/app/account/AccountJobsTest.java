/*
 * Runs the account flows end to end under Robolectric. Each test starts the launcher against a
 * fresh server from AppHost, works the screens through their views, then checks both the screen
 * and the server's store. The helpers chain: signUpScreen forces a login so the launcher opens the
 * sign-up screen, logIn switches that screen to its login form, and settings and openFromSettings
 * build on a finished login to reach account settings. Results that depend on server replies are
 * waited for with AppHost.await, which turns the main looper between checks; plain assertions are
 * used only where a tap sets its result at once.
 */
package com.brivivel.android.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.activities.EmailVerificationActivity;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.SingleActivity;
import com.brivivel.android.app.activities.SplashActivity;
import com.brivivel.android.app.activities.base.BaseActivity;
import com.brivivel.android.app.fragments.profile.AddEmailFragment;
import com.brivivel.android.app.fragments.profile.SignupFragment;
import com.brivivel.android.app.fragments.settings.AppSettingsFragment;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.schedule.ScheduleJobsTest;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sign-up, login, credentials, settings and logout, run from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private AppHost host;

    /**
     * A new host per test starts its own server and points the app's URL system properties at it,
     * so store changes from one test never reach the next.
     */
    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    /**
     * Takes down the activities this test started, newest first, clears the URL properties and
     * stops the server. Without this, the static list of started activities would carry them into
     * the next test.
     */
    @After
    public void tearDown() {
        host.stop();
    }

    /** The sign-up screen that the launcher opens when the hub forces a login. */
    private Activity signUpScreen() throws Exception {
        // Set before the launcher starts, so its very first route already sees the forced login.
        host.change(s -> s.app().with("hubSettings").put("forceLogin", true));
        // AppHost.next waits for the intent the launcher starts, then runs that activity, which
        // here is the sign-up screen.
        return AppHost.next(AppHost.start(SplashActivity.class, new Intent(Intent.ACTION_MAIN)));
    }

    @Test
    public void signUpHelpMailsTheHubsSupport() throws Exception {
        // Reuses the launcher route tests' help-mail check on this screen.
        com.brivivel.android.app.activities.LauncherRouteTest.helpMailsSupport(signUpScreen());
    }

    /**
     * The view is cast to FloatLabelEditText without a check, so an id belonging to another view
     * type throws ClassCastException.
     */
    private static void type(Activity activity, int id, String text) {
        ((FloatLabelEditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void signUpCreatesTheAccount() throws Exception {
        Activity signUp = signUpScreen();
        type(signUp, R.id.email_edit_text, "dora@example.com");
        type(signUp, R.id.password_edit_text, "dora-pass-1");
        type(signUp, R.id.repeat_password_edit_text, "dora-pass-1");
        type(signUp, R.id.access_code, "BRIV-2025");
        ((android.widget.CheckBox) signUp.findViewById(R.id.checkbox)).setChecked(true);
        // click first waits until the button is attached, not gone and enabled, then taps it.
        AppHost.click(signUp, R.id.sign_up_button);

        // The screen finishing shows that sign-up went through, and the store lookup then confirms
        // that an account with that e-mail exists.
        AppHost.await("the sign-up screen to close", signUp::isFinishing);
        assertNotNull(host.read(s -> stubserver.Store.find(s.list("accounts"), "email", "dora@example.com")));
    }

    /** Signs dora up on the launcher's sign-up screen; the link of her verification e-mail. */
    private String signUpDora() throws Exception {
        Activity signUp = signUpScreen();
        type(signUp, R.id.email_edit_text, "dora@example.com");
        type(signUp, R.id.password_edit_text, "dora-pass-1");
        type(signUp, R.id.repeat_password_edit_text, "dora-pass-1");
        type(signUp, R.id.access_code, "BRIV-2025");
        ((android.widget.CheckBox) signUp.findViewById(R.id.checkbox)).setChecked(true);
        AppHost.click(signUp, R.id.sign_up_button);
        AppHost.await("the sign-up screen to close", signUp::isFinishing);
        // Each call removes one intent from Robolectric's record of started activities, so the
        // loop empties it. A later AppHost.next on this activity then cannot pick up a screen that
        // sign-up opened.
        while (shadowOf(signUp).getNextStartedActivity() != null) {
            // the screens that the sign-up opened are left behind
        }
        // The verification link is read from the new account's record in the server store.
        return host.read(s -> stubserver.Store.find(s.list("accounts"), "email", "dora@example.com")
                .path("verificationLink").asText());
    }

    /** The link tapped in the e-mail: the VIEW intent, to the activity that the manifest resolves it to. */
    private static Activity tap(String link) {
        // CATEGORY_BROWSABLE is what a link opened from a browser or mail app carries, so the
        // resolution checks that the manifest exposes the verification activity to such links.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        // With no matching activity, handler is null and this line throws a NullPointerException,
        // which also fails the test.
        assertEquals(EmailVerificationActivity.class.getName(), handler.activityInfo.name);
        return AppHost.start(EmailVerificationActivity.class, view);
    }

    @Test
    public void theEmailLinkVerifiesTheAddress() throws Exception {
        Activity verify = tap(signUpDora());
        // The verification screen finishes once the server has accepted the link, so the toast and
        // profile checks come after this wait.
        AppHost.await("the app to open", verify::isFinishing);
        assertEquals(verify.getString(R.string.email_verified), ShadowToast.getTextOfLatestToast());
        // The profile is reached through the account's profileId, so this checks the record that
        // the account points to.
        assertEquals("verified", host.read(s -> s.find("profiles",
                stubserver.Store.find(s.list("accounts"), "email", "dora@example.com").path("profileId").asText())
                .path("verified").asText()));
        // the launcher again, now with dora's verified profile: the main screen, no sign-up screen
        Activity launcher = AppHost.next(verify);
        // Only the route is read from the launcher's next intent; that activity is not started.
        assertEquals(MainActivity.class.getName(), AppHost.await("the launcher's route",
                () -> shadowOf(launcher).getNextStartedActivity()).getComponent().getClassName());
    }

    @Test
    public void aUsedLinkHasExpired() throws Exception {
        String link = signUpDora();
        // The first tap must finish before the second one, so the link has already been used when
        // it is tapped again.
        AppHost.await("the first verification", tap(link)::isFinishing);
        Activity again = tap(link);
        String expired = again.getString(R.string.verification_link_expired);
        // The expired-link toast follows a server reply and is awaited. The screen stays open,
        // whereas a successful check finishes it.
        AppHost.await("the expired link", () -> expired.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!again.isFinishing());
    }

    private static String error(Activity activity, int id) {
        // String.valueOf turns a null text into "null", so a missing error compares unequal to any
        // message instead of throwing.
        return String.valueOf(((FloatLabelEditText) activity.findViewById(id)).errorView.getText());
    }

    /** Logs in on the launcher's sign-up screen, switched to its login mode. */
    private Activity logIn(String email, String password) throws Exception {
        Activity signUp = signUpScreen();
        // Switches the form to login mode first; the repeat-password field and the terms box are
        // left untouched.
        AppHost.click(signUp, R.id.switch_action_container);
        type(signUp, R.id.email_edit_text, email);
        type(signUp, R.id.password_edit_text, password);
        type(signUp, R.id.access_code, "BRIV-2025");
        AppHost.click(signUp, R.id.sign_up_button);
        // Returns right after the tap without waiting, so each caller awaits either the screen
        // finishing or an error message.
        return signUp;
    }

    @Test
    public void logInOpensTheAccount() throws Exception {
        Activity login = logIn("anna@example.com", "anna-pass-1");
        AppHost.await("the login screen to close", login::isFinishing);
        while (shadowOf(login).getNextStartedActivity() != null) {
            // the screens that the login opened are left behind
        }
        // The change-email item is awaited until visible, which is how the test sees that the
        // signed-in account has an e-mail login.
        Activity settings = AppHost.start(SingleActivity.class,
                SingleActivity.intent(login, "brivivel-demo", null, new AppSettingsFragment()));
        AppHost.await("the settings of an account with an e-mail",
                () -> settings.findViewById(R.id.change_email_item).getVisibility() == View.VISIBLE);
    }

    @Test
    public void fieldsShowTheirHintsAndMaskThePassword() throws Exception {
        FloatLabelEditText password = signUpScreen().findViewById(R.id.password_edit_text);
        // The hint and the masking are read from the inner EditText that FloatLabelEditText wraps.
        assertEquals(password.getContext().getString(R.string.password), String.valueOf(password.getEditText().getHint()));
        assertTrue(password.getEditText().getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void wrongFieldsShowTheirMessages() throws Exception {
        Activity signUp = signUpScreen();
        // Each later tap fixes the field that failed before, so validation moves to the next check
        // in turn: empty e-mail, malformed e-mail, short password, mismatched repeat, terms not
        // accepted. The errors are asserted right after each tap without awaiting.
        AppHost.click(signUp, R.id.sign_up_button);
        assertEquals(signUp.getString(R.string.email_is_empty), error(signUp, R.id.email_edit_text));
        type(signUp, R.id.email_edit_text, "dora@");
        AppHost.click(signUp, R.id.sign_up_button);
        assertEquals(signUp.getString(R.string.email_is_invalid), error(signUp, R.id.email_edit_text));
        type(signUp, R.id.email_edit_text, "dora@example.com");
        type(signUp, R.id.password_edit_text, "short");
        AppHost.click(signUp, R.id.sign_up_button);
        assertEquals(signUp.getString(R.string.password_is_too_short), error(signUp, R.id.password_edit_text));
        type(signUp, R.id.password_edit_text, "dora-pass-1");
        type(signUp, R.id.repeat_password_edit_text, "dora-pass-2");
        AppHost.click(signUp, R.id.sign_up_button);
        assertEquals(signUp.getString(R.string.passwords_do_not_match), error(signUp, R.id.repeat_password_edit_text));
        type(signUp, R.id.repeat_password_edit_text, "dora-pass-1");
        AppHost.click(signUp, R.id.sign_up_button);
        // The terms error appears twice, on the checkbox label and as a toast.
        assertEquals(signUp.getString(R.string.accept_terms_error), String.valueOf(((TextView) signUp.findViewById(R.id.checkbox_text)).getError()));
        assertEquals(signUp.getString(R.string.accept_terms_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        Activity login = logIn("anna@example.com", "anna-pass-2");
        String wrong = login.getString(R.string.wrong_email_or_password);
        // The refusal comes from the server, so it is awaited, and it lands on the password field.
        AppHost.await("the wrong password error", () -> wrong.equals(error(login, R.id.password_edit_text)));
        assertTrue(!login.isFinishing());
    }

    /** The account settings of the user who logged in on this screen. */
    private Activity settings(Activity login) throws Exception {
        // Waits for the login to finish so that the account is signed in when the settings screen
        // loads.
        AppHost.await("the login screen to close", login::isFinishing);
        Activity settings = AppHost.start(SingleActivity.class,
                SingleActivity.intent(login, "brivivel-demo", null, new AppSettingsFragment()));
        AppHost.await("the settings of an account with an e-mail",
                () -> settings.findViewById(R.id.change_email_item).getVisibility() == View.VISIBLE);
        return settings;
    }

    private String password(String email) {
        // The store keeps the password as typed, which lets the tests compare it directly.
        return host.read(s -> stubserver.Store.find(s.list("accounts"), "email", email).path("password").asText());
    }

    @Test
    public void changePasswordChecksTheCurrentOne() throws Exception {
        Activity settings = settings(logIn("anna@example.com", "anna-pass-1"));
        AppHost.click(settings, R.id.change_password_item);
        Activity change = AppHost.next(settings);
        // The first field takes the current password, and the second and third take the new
        // password and its repeat.
        type(change, R.id.first_edit_text, "not-annas");
        type(change, R.id.second_edit_text, "anna-pass-2");
        type(change, R.id.third_edit_text, "anna-pass-2");
        AppHost.click(change, R.id.submit_button);
        String invalid = change.getString(R.string.password_current_is_invalid);
        // A wrong current password gives an error on the first field and leaves the screen open,
        // so the retry below reuses the same screen.
        AppHost.await("the wrong current password", () -> invalid.equals(error(change, R.id.first_edit_text)));

        type(change, R.id.first_edit_text, "anna-pass-1");
        AppHost.click(change, R.id.submit_button);
        AppHost.await("the change screen to close", change::isFinishing);
        assertEquals("anna-pass-2", password("anna@example.com"));
    }

    @Test
    public void changeEmailSendsTheConfirmation() throws Exception {
        Activity settings = settings(logIn("anna@example.com", "anna-pass-1"));
        // Destroys the finished login screen so that only live activities remain started.
        AppHost.destroyFinished();
        while (shadowOf(settings).getNextStartedActivity() != null) {
            // the screens that the login opened are left behind
        }
        AppHost.click(settings, R.id.change_email_item);
        Activity change = AppHost.next(settings);
        // The current e-mail is filled in after the screen opens, so it is awaited.
        AppHost.await("the current e-mail", () -> "anna@example.com".equals(String.valueOf(
                ((FloatLabelEditText) change.findViewById(R.id.first_edit_text)).getText())));
        // This address already belongs to another seeded account, so the server answers with the
        // used-address error on the second field.
        type(change, R.id.second_edit_text, "ben@example.com");
        type(change, R.id.third_edit_text, "anna-pass-1");
        AppHost.click(change, R.id.submit_button);
        String used = change.getString(R.string.email_is_already_used);
        AppHost.await("the used e-mail", () -> used.equals(error(change, R.id.second_edit_text)));

        type(change, R.id.second_edit_text, "anna.s@example.com");
        type(change, R.id.third_edit_text, "not-annas");
        AppHost.click(change, R.id.submit_button);
        String invalid = change.getString(R.string.password_is_invalid);
        AppHost.await("the wrong password", () -> invalid.equals(error(change, R.id.third_edit_text)));

        type(change, R.id.third_edit_text, "anna-pass-1");
        AppHost.click(change, R.id.submit_button);
        // Only after the server has stored the new address does the screen open the verify screen
        // and then finish.
        AppHost.await("the new e-mail on the server", () -> host.read(s -> stubserver.Store.find(
                s.list("accounts"), "email", "anna.s@example.com") != null));
        Activity verify = AppHost.next(change);
        AppHost.await("the verify screen with the new e-mail",
                () -> AppHost.texts(verify).stream().anyMatch(text -> text.contains("anna.s@example.com")));
        AppHost.await("the change screen to close", change::isFinishing);
    }

    @Test
    public void resetPasswordSendsTheInstructions() throws Exception {
        // Switched off in the hub settings before the launcher starts.
        host.change(s -> s.app().with("hubSettings").put("accessCode", false));
        Activity signUp = signUpScreen();
        AppHost.click(signUp, R.id.forgot_password);
        Activity reset = AppHost.next(signUp);
        type(reset, R.id.email_edit_text, "nobody@example.com");
        AppHost.click(reset, R.id.send_button);
        String notFound = reset.getString(R.string.email_not_found);
        AppHost.await("the unknown e-mail", () -> notFound.equals(error(reset, R.id.email_edit_text)));

        type(reset, R.id.email_edit_text, "anna@example.com");
        AppHost.click(reset, R.id.send_button);
        String sent = reset.getString(R.string.reset_password_sent, "anna@example.com");
        // The message is formatted with the typed e-mail and compared with the dialog's message
        // view.
        AlertDialog dialog = AppHost.await("the sent message", () -> (AlertDialog) ShadowDialog.getLatestDialog());
        assertEquals(sent, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // closed with its X, the reset screen returns to the one that opened it
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The first ImageButton under the content frame is the screen's close button.
        ScheduleJobsTest.findView(reset.findViewById(R.id.content_frame), ImageButton.class).performClick();
        assertTrue(reset.isFinishing());
        // Closing starts no new activity and leaves the sign-up screen open beneath it.
        assertNull(shadowOf(reset).getNextStartedActivity());
        assertTrue(!signUp.isFinishing());
    }

    /** The app as a new process finds it: what it kept on the device, no component or state in memory. */
    private static void restart() {
        // Only the two component maps are cleared; shared preferences and files stay in place.
        BaseBrivivelApplication app = (BaseBrivivelApplication) RuntimeEnvironment.getApplication();
        app.appComponents.clear();
        app.appStageComponents.clear();
    }

    /** Where the launcher of the app, started anew, routes to. */
    private static Intent launcherRoute() throws Exception {
        Activity launcher = AppHost.start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // Returns the launcher's intent without starting it, so callers can check its target.
        return AppHost.await("the launcher's route", () -> shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void logOutClearsTheProfile() throws Exception {
        Activity settings = settings(logIn("anna@example.com", "anna-pass-1"));
        while (shadowOf(settings).getNextStartedActivity() != null) {
            // the launcher's own screens
        }
        // The provider is taken from the settings fragment before logout, so its profile can still
        // be checked once the screen has gone.
        UserProfileProvider profiles = ((AppSettingsFragment) ((BaseActivity) settings).currentFragment()).userProfileProvider;
        AppHost.click(settings, R.id.logout_item);
        AlertDialog confirm = AppHost.await("the logout question", () -> (AlertDialog) ShadowDialog.getLatestDialog());
        // Confirming starts a logout activity, which in turn starts the launcher again.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity logout = AppHost.next(settings);
        assertEquals(SplashActivity.class.getName(), AppHost.await("the launcher again",
                () -> shadowOf(logout).getNextStartedActivity()).getComponent().getClassName());
        assertNull(profiles.profile());
        // The cached profile must also be gone from the app's shared preferences.
        assertNull(logout.getSharedPreferences("storate_brivivel-demo", 0).getString("user_profile", null));
        // the seed has no session of anna's: the one that the login opened is closed, with the device's sign-in
        assertTrue(!host.read(s -> s.sessions.containsValue("p-anna")));
        // The device's sign-in record for the profile must be removed on the server too.
        assertTrue(!host.read(s -> s.deviceProfiles.containsValue("p-anna")));

        restart();
        // After a restart the launcher's intent names the sign-up fragment, so nothing kept on the
        // device still signs the user in.
        assertEquals(SignupFragment.class.getName(), launcherRoute().getStringExtra(BaseMainActivity.FRAGMENT_NAME));
    }

    @Test
    public void aRestartKeepsTheSignIn() throws Exception {
        Activity login = logIn("anna@example.com", "anna-pass-1");
        AppHost.await("the login screen to close", login::isFinishing);
        while (shadowOf(login).getNextStartedActivity() != null) {
            // the screens that the login opened are left behind
        }
        restart();
        // A restart still routes to the main screen, so the stored sign-in survived the cleared
        // components.
        assertEquals(MainActivity.class.getName(), launcherRoute().getComponent().getClassName());
        // the server still knows this device as anna's
        Activity devices = openFromSettings(login, R.id.devices_item);
        // The formatted this-device label is the prefix of the row that lists this device.
        String here = devices.getString(R.string.this_device_s, "Android");
        AppHost.await("this device", () -> AppHost.texts(devices).stream().anyMatch(text -> text.startsWith(here)));
    }

    /** The screen that this item of anna's settings opens. */
    private Activity openFromSettings(int item) throws Exception {
        // Logs the seeded user in first, then opens the item.
        return openFromSettings(logIn("anna@example.com", "anna-pass-1"), item);
    }

    private Activity openFromSettings(Activity login, int item) throws Exception {
        Activity settings = settings(login);
        while (shadowOf(settings).getNextStartedActivity() != null) {
            // the launcher's own screens
        }
        settings.findViewById(item).performClick();
        // The item's screen replaces the settings fragment within the same activity, so the test
        // waits for the logout item to disappear and returns that same activity.
        AppHost.await("the settings to give way", () -> settings.findViewById(R.id.logout_item) == null);
        return settings;
    }

    private ObjectNode anna() {
        // A deep copy taken under the store lock, so the returned node does not change while a
        // test compares it with later reads.
        return host.read(s -> s.find("profiles", "p-anna").deepCopy());
    }

    @Test
    public void notificationSettingsKeepTheMessagingChoice() throws Exception {
        Activity screen = openFromSettings(R.id.notifications_item);
        CompoundButton messaging = screen.findViewById(R.id.messaging_switch);
        // The settings are compared as JSON text, so any change to them after the click counts.
        String before = anna().path("settings").toString();
        messaging.performClick();
        AppHost.await("the choice on the server", () -> !before.equals(anna().path("settings").toString()));
    }

    @Test
    public void devicesListTheSignedInOnes() throws Exception {
        Activity screen = openFromSettings(R.id.devices_item);
        String here = screen.getString(R.string.this_device_s, "Android");
        AppHost.await("this device", () -> AppHost.texts(screen).stream().anyMatch(text -> text.startsWith(here)));
    }

    @Test
    public void requestADemoIsSent() throws Exception {
        Activity screen = openFromSettings(R.id.request_demo_item);
        // The form is filled in with the user's name from the profile, which loads asynchronously.
        AppHost.await("the user's name", () -> AppHost.texts(screen).contains("Anna Schmidt"));
        assertTrue(AppHost.texts(screen).contains("App ID: brivivel-demo   Version: v2.8.0.2"));
        type(screen, R.id.email_edit_text, "anna@");
        AppHost.click(screen, R.id.request_a_demo_button);
        // The e-mail check runs on the tap itself, and the button staying shown means nothing was
        // sent.
        assertEquals(screen.getString(R.string.email_is_invalid), error(screen, R.id.email_edit_text));
        assertTrue(screen.findViewById(R.id.request_a_demo_button).isShown());
        type(screen, R.id.email_edit_text, "anna@example.com");
        AppHost.click(screen, R.id.request_a_demo_button);
        AlertDialog dialog = AppHost.await("the thanks", () -> (AlertDialog) ShadowDialog.getLatestDialog());
        assertEquals(screen.getString(R.string.we_ll_be_in_touch), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void editProfileSavesTheBadge() throws Exception {
        Activity screen = openFromSettings(R.id.edit_profile_item);
        AppHost.await("anna's badge", () -> AppHost.texts(screen).contains("Northwind Apps"));
        type(screen, R.id.position_edit_text, "Head of Product");
        AppHost.click(screen, R.id.save_button);
        // The new position must appear under badge.attrs on the server.
        AppHost.await("the badge on the server",
                () -> "Head of Product".equals(anna().path("badge").path("attrs").path("position").asText()));
    }

    @Test
    public void completeYourProfileFromTheMenuReturnsToTheMainScreen() throws Exception {
        host.change(s -> s.app().with("hubSettings").put("accessCode", false));
        // An empty first name leaves the profile incomplete, so tapping the menu header after
        // login opens the profile form.
        host.change(s -> s.find("profiles", "p-anna").with("badge").with("attrs").put("firstName", ""));
        Activity home = AppHost.next(AppHost.start(SplashActivity.class, new Intent(Intent.ACTION_MAIN)));
        // The first tap on the header, before any login, starts a login screen.
        AppHost.<View>await("the menu header", () -> home.findViewById(R.id.avatar_image_container)).performClick();
        Activity login = AppHost.next(home);
        AppHost.click(login, R.id.switch_action_container);
        type(login, R.id.email_edit_text, "anna@example.com");
        type(login, R.id.password_edit_text, "anna-pass-1");
        AppHost.click(login, R.id.sign_up_button);
        AppHost.await("the login screen to close", login::isFinishing);
        // After the login, the header opens the profile form inside the same home activity.
        AppHost.<View>await("the menu header", () -> home.findViewById(R.id.avatar_image_container)).performClick();
        AppHost.await("anna's badge", () -> AppHost.texts(home).contains("Northwind Apps"));
        type(home, R.id.first_name_edit_text, "Anna");
        AppHost.click(home, R.id.save_button);
        AppHost.await("the badge on the server", () -> "Anna".equals(anna().path("badge").path("attrs").path("firstName").asText()));
        // The save button disappearing means the form has closed and home is showing the main
        // screen again.
        AppHost.await("the main screen again", () -> home.findViewById(R.id.save_button) == null);
        assertTrue(!home.isFinishing());
    }

    @Test
    public void editProfileSavesThePhoto() throws Exception {
        Activity screen = openFromSettings(R.id.edit_profile_item);
        AppHost.await("anna's badge", () -> AppHost.texts(screen).contains("Northwind Apps"));
        // The photo item reveals the URL field, which is filled with the current photo's URL; it
        // is awaited until it ends with the current file name.
        AppHost.click(screen, R.id.photo_item);
        String photo = host.server.baseUrl() + "images/profiles/anna-new.png";
        AppHost.await("anna's photo", () -> screen.findViewById(R.id.photo_url_edit_text) != null
                && String.valueOf(((FloatLabelEditText) screen.findViewById(R.id.photo_url_edit_text)).getText()).endsWith("anna.png"));
        type(screen, R.id.photo_url_edit_text, photo);
        AppHost.click(screen, R.id.save_button);
        AppHost.await("the photo on the server",
                () -> photo.equals(anna().path("badge").path("attrs").path("icon").asText()));
    }

    @Test
    public void socialNetworksDisconnectAndConnect() throws Exception {
        // Links a twitter account to the profile before the screen opens, so the button starts in
        // its disconnect state.
        host.change(s -> s.find("profiles", "p-anna").with("social").put("twitter", "anna_tw"));
        Activity screen = openFromSettings(R.id.edit_profile_item);
        TextView twitter = screen.findViewById(R.id.twitter_button);
        String disconnect = screen.getString(R.string.disconnect_s, "twitter");
        AppHost.await("the connected network", () -> disconnect.equals(twitter.getText().toString()));
        twitter.performClick();
        // Disconnecting removes the twitter key from the profile's social object.
        AppHost.await("the network off the server", () -> !anna().path("social").has("twitter"));

        String connect = screen.getString(R.string.connect_s, "twitter");
        AppHost.await("the network to connect", () -> connect.equals(twitter.getText().toString()));
        twitter.performClick();
        // the social network library's stand-in signs in to twitter as the server's twitterAccount
        AppHost.await("the network on the server", () -> "504".equals(anna().path("social").path("twitter").asText()));
        AppHost.await("the network connected again", () -> disconnect.equals(twitter.getText().toString()));
    }

    @Test
    public void loginWithoutAnEmailAsksToAddOne() throws Exception {
        // anna's profile as if she had signed up with a social network only
        host.change(s -> s.find("profiles", "p-anna").with("social").remove("brivivel"));
        Activity login = logIn("anna@example.com", "anna-pass-1");
        AppHost.await("the login screen to close", login::isFinishing);
        // After the login, the account record is removed, leaving the profile with no e-mail
        // login.
        host.change(s -> stubserver.Store.remove(s.list("accounts"),
                stubserver.Store.find(s.list("accounts"), "profileId", "p-anna")));
        Intent next;
        // Takes each started intent in turn, discarding the others, until one names
        // AddEmailFragment.
        do {
            next = AppHost.await("the add e-mail screen", () -> shadowOf(login).getNextStartedActivity());
        } while (!AddEmailFragment.class.getName().equals(next.getStringExtra(BaseMainActivity.FRAGMENT_NAME)));
        Activity add = AppHost.start(ModalActivity.class, next);
        type(add, R.id.first_edit_text, "anna.new@example.com");
        type(add, R.id.second_edit_text, "anna-pass-9");
        // A mismatched repeat is tried first, and its error appears on the third field.
        type(add, R.id.third_edit_text, "anna-pass-8");
        AppHost.click(add, R.id.submit_button);
        String mismatch = add.getString(R.string.passwords_do_not_match);
        AppHost.await("the password mismatch", () -> mismatch.equals(error(add, R.id.third_edit_text)));

        type(add, R.id.third_edit_text, "anna-pass-9");
        AppHost.click(add, R.id.submit_button);
        AppHost.await("the new account", () -> host.read(s -> stubserver.Store.find(s.list("accounts"), "email", "anna.new@example.com") != null));
        // The new account keeps the password that was typed twice.
        assertEquals("anna-pass-9", password("anna.new@example.com"));
    }
}
