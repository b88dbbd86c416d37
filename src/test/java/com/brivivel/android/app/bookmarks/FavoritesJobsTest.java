/*
 * Robolectric UI tests for bookmarks and notes: bookmarking speakers and sessions, listing them by
 * feature on the favourites screen, and writing, editing, sharing, tagging and deleting notes.
 * They also cover server sync of the briefcases when signed in, ownership after signing in,
 * keeping data across a restart, and clearing it on logout. Navigation and text helpers come from
 * GuideJobsTest. The static helpers here (openSpeaker, tapAction, writeNote, openFavorites,
 * featurePicker, logIn, refresh) chain the same steps and are visible to other tests. Each step
 * waits through AppHost.await or current(), because screens open as new activities and load their
 * data later.
 */
package com.brivivel.android.app.bookmarks;

import static com.brivivel.android.app.guide.GuideJobsTest.awaitText;
import static com.brivivel.android.app.guide.GuideJobsTest.click;
import static com.brivivel.android.app.guide.GuideJobsTest.current;
import static com.brivivel.android.app.guide.GuideJobsTest.find;
import static com.brivivel.android.app.guide.GuideJobsTest.openEvent;
import static com.brivivel.android.app.guide.GuideJobsTest.openFeature;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.SingleActivity;
import com.brivivel.android.app.data.reductor.AppStageState;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.fragments.settings.AppSettingsFragment;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.tabs.TabLayout;
import com.yheriatovych.reductor.Store;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Favourites and notes: bookmarked items by feature, notes written, read, edited, tagged and deleted. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesJobsTest {

    /**
     * Rebuilt before every test. change edits the stub server data, read queries it, and stop ends
     * it after the test.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // Set before the event opens, so the first settings load already sees accessCode false.
        host.change(s -> s.app().with("hubSettings").put("accessCode", false));
    }

    @After
    public void tearDown() {
        // Ends the host after every test, failed or not.
        host.stop();
    }

    /** Opens a speaker's details from the Speakers feature. */
    static void openSpeaker(Activity event, String name) throws Exception {
        // The notes action appearing is the sign that the speaker's details screen is shown with
        // its actions.
        openFeature(event, "Speakers");
        click(event, name);
        AppHost.await("the details actions", () -> event.findViewById(R.id.menu_notes));
    }

    /** Opens the screen's actions menu, as a user taps its button, and taps the action. */
    static void tapAction(Activity event, int id) throws Exception {
        // The floating menu is opened as a user would open it, and open(false) skips the animation
        // so its items are tappable at once.
        AppHost.<FloatingActionMenu>await("the actions menu", () -> event.findViewById(R.id.menu_fab)).open(false);
        AppHost.click(event, id);
    }

    /** Writes a note from the details' note action; the editor closes once it is saved. */
    static void writeNote(Activity event, String text) throws Exception {
        // The note editor opens as a new activity, taken from current().
        tapAction(event, R.id.menu_notes);
        Activity editor = current(event);
        ((EditText) editor.findViewById(R.id.note_text)).setText(text);
        AppHost.click(editor, R.id.note_save);
        // Saving closes the editor, so its finishing state confirms the note was accepted. An
        // empty note would keep it open.
        AppHost.await("the note editor to close", editor::isFinishing);
    }

    /** The favourites and notes screen, from the Schedule's "my schedule" button. */
    static Activity openFavorites(Activity event) throws Exception {
        // The favourites screen opens from the Schedule's floating button and becomes the current
        // activity.
        openFeature(event, "Schedule");
        AppHost.<View>await("the my schedule button", () -> event.findViewById(R.id.fab)).performClick();
        return current(event);
    }

    @Test
    public void bookmarkedSpeakerIsListedUnderSpeakersAndCanBeRemoved() throws Exception {
        Activity event = openEvent();
        openSpeaker(event, "Maria Lind");
        tapAction(event, R.id.menu_bookmarks);
        Activity favorites = openFavorites(event);
        awaitText(favorites, "Maria Lind");
        List<String> texts = AppHost.texts(favorites);
        // In the text order the group heading comes right before the item, so the entry before the
        // name must be Speakers.
        assertEquals("Speakers", texts.get(texts.indexOf("Maria Lind") - 1));

        ((View) find(favorites.getWindow().getDecorView(), "Maria Lind").getParent())
                .findViewById(R.id.bookmark_button).performClick();
        // The bookmark button in the item's row removes it. With no bookmarks left, the empty text
        // is shown.
        awaitText(favorites, favorites.getString(R.string.favorites_empty));
        assertFalse(AppHost.texts(favorites).contains("Maria Lind"));
    }

    /** The favourites screen's feature picker, as the fragment shows it. */
    static RecyclerView featurePicker(Activity favorites) {
        // Looks among the activity's fragments for the pager fragment and returns its picker list.
        // It throws AssertionError if no pager is there.
        for (Fragment fragment : ((FragmentActivity) favorites).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FavoritesNotesPagerFragment) {
                return ((FavoritesNotesPagerFragment) fragment).mRecyclerView;
            }
        }
        throw new AssertionError("no favourites pager");
    }

    /** Opens the event and bookmarks the speaker Maria Lind, then her keynote from her details. */
    private static Activity bookmarkMariaAndHerKeynote() throws Exception {
        Activity event = openEvent();
        openSpeaker(event, "Maria Lind");
        // The speaker's bookmark view is kept before moving on, because the session's details show
        // a view with the same id.
        View speakerBookmark = event.findViewById(R.id.menu_bookmarks);
        speakerBookmark.performClick();
        click(event, "Opening keynote: apps that respect people");
        // Waiting until a different view instance has that id makes sure the session's action is
        // tapped and not the speaker's.
        AppHost.await("the session's bookmark action", () -> {
            View shown = event.findViewById(R.id.menu_bookmarks);
            return shown != speakerBookmark ? shown : null;
        }).performClick();
        return event;
    }

    @Test
    public void featurePickerShowsOnlyTheChosenFeaturesBookmarks() throws Exception {
        Activity event = bookmarkMariaAndHerKeynote();

        // from the Schedule, its own group is picked first
        Activity favorites = openFavorites(event);
        // Opened from the Schedule, the screen picks the Schedule group first, so the speaker
        // bookmark is hidden.
        awaitText(favorites, "Opening keynote: apps that respect people");
        assertFalse(AppHost.texts(favorites).contains("Maria Lind"));

        AppHost.click(favorites, R.id.feature_selector);
        RecyclerView picker = featurePicker(favorites);
        AppHost.await("the Speakers group", () -> find(picker, "Speakers"));
        List<String> groups = new ArrayList<>();
        // Reads the titles of the laid-out picker rows in order, which must be All, Schedule, then
        // Speakers.
        for (int i = 0; i < picker.getChildCount(); i++) {
            groups.add(((TextView) picker.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        assertEquals(Arrays.asList(favorites.getString(R.string.favorites_all), "Schedule", "Speakers"), groups);
        ((View) find(picker, "Speakers").getParent()).performClick();
        // After Speakers is picked, only the speaker shows and the header names the chosen group.
        awaitText(favorites, "Maria Lind");
        assertFalse(AppHost.texts(favorites).contains("Opening keynote: apps that respect people"));
        assertEquals("Speakers", ((TextView) favorites.findViewById(R.id.feature_name)).getText().toString());
    }

    @Test
    public void sessionsAreListedUnderTheirDayAndTheChosenGroupStays() throws Exception {
        Activity event = bookmarkMariaAndHerKeynote();
        Activity favorites = openFavorites(event);
        awaitText(favorites, "Opening keynote: apps that respect people");
        // Session bookmarks carry a day heading above them.
        assertTrue(AppHost.texts(favorites).contains("Thursday, June 12"));

        // the user picks "All", then removes a bookmark: "All" stays
        String all = favorites.getString(R.string.favorites_all);
        AppHost.click(favorites, R.id.feature_selector);
        RecyclerView picker = featurePicker(favorites);
        ((View) AppHost.await("the All group", () -> find(picker, all)).getParent()).performClick();
        // With All chosen both bookmarks show, so the speaker can be removed from this view.
        awaitText(favorites, "Maria Lind");
        ((View) find(favorites.getWindow().getDecorView(), "Maria Lind").getParent())
                .findViewById(R.id.bookmark_button).performClick();
        AppHost.await("Maria's bookmark to go", () -> !AppHost.texts(favorites).contains("Maria Lind"));
        // The header still names All after the removal, so removing an item does not reset the
        // chosen group.
        assertEquals(all, ((TextView) favorites.findViewById(R.id.feature_name)).getText().toString());
    }

    @Test
    public void noteIsWrittenReadAndEdited() throws Exception {
        Activity event = openEvent();
        openSpeaker(event, "Maria Lind");
        writeNote(event, "Ask about offline sync");
        FloatingActionButton notes = event.findViewById(R.id.menu_notes);
        // The notes action's label turns into the formatted count once the note is saved, here
        // formatted with 1.
        AppHost.await("the notes count", () -> event.getString(R.string.notes_count, 1).equals(notes.getLabelText()));

        notes.performClick();
        Activity list = current(event);
        awaitText(list, "Ask about offline sync");
        click(list, "Ask about offline sync");
        Activity view = current(list);
        awaitText(view, "Maria Lind");
        // Share goes through a chooser intent. The shared intent inside it carries the note in its
        // text extra.
        shadowOf(view).clickMenuItem(R.id.menu_share);
        Intent chooser = shadowOf(view).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Ask about offline sync"));

        // The editor opens with the existing text, and saving updates both the list and the note
        // view.
        shadowOf(view).clickMenuItem(R.id.menu_edit);
        Activity editor = current(view);
        EditText text = editor.findViewById(R.id.note_text);
        assertEquals("Ask about offline sync", text.getText().toString());
        text.setText("Ask about offline sync and push");
        AppHost.click(editor, R.id.note_save);
        awaitText(list, "Ask about offline sync and push");
        assertFalse(AppHost.texts(list).contains("Ask about offline sync"));
        awaitText(view, "Ask about offline sync and push");
        // The name appears once in the note view, so the update does not add its header a second
        // time.
        assertEquals(1, Collections.frequency(AppHost.texts(view), "Maria Lind"));
    }

    @Test
    public void noteFromTheNotesPageIsSavedWithoutATag() throws Exception {
        Activity favorites = openFavorites(openEvent());
        ((TabLayout) favorites.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Tab 1 is the notes page, and its floating button opens a note editor with no item
        // attached.
        AppHost.click(favorites, R.id.fab);
        Activity editor = current(favorites);
        ((EditText) editor.findViewById(R.id.note_text)).setText("Bring business cards");
        AppHost.click(editor, R.id.note_save);
        AppHost.await("the note editor to close", editor::isFinishing);
        awaitText(favorites, "Bring business cards");
    }

    @Test
    public void detailsActionsHaveLabels() throws Exception {
        Activity event = openEvent();
        openSpeaker(event, "Maria Lind");
        AppHost.<FloatingActionMenu>await("the actions menu", () -> event.findViewById(R.id.menu_fab)).open(false);
        // Opening the menu shows the labels of both actions.
        awaitText(event, event.getString(R.string.add_to_favorites));
        awaitText(event, event.getString(R.string.add_note));
    }

    @Test
    public void emptyNoteIsNotSaved() throws Exception {
        Activity event = openEvent();
        openSpeaker(event, "Maria Lind");
        tapAction(event, R.id.menu_notes);
        Activity editor = current(event);
        EditText text = editor.findViewById(R.id.note_text);
        // Text of spaces only counts as empty. The field shows the error, the editor stays open,
        // and the notes label keeps its add text.
        text.setText("   ");
        AppHost.click(editor, R.id.note_save);
        assertEquals(editor.getString(R.string.note_empty), String.valueOf(text.getError()));
        assertFalse(editor.isFinishing());
        FloatingActionButton notes = event.findViewById(R.id.menu_notes);
        assertEquals(event.getString(R.string.add_note), notes.getLabelText());
    }

    @Test
    public void notesAreDeletedAfterConfirmation() throws Exception {
        Activity event = openEvent();
        openSpeaker(event, "Maria Lind");
        writeNote(event, "Ask about offline sync");
        Activity favorites = openFavorites(event);
        awaitText(favorites, "Ask about offline sync");

        ((View) find(favorites.getWindow().getDecorView(), "Ask about offline sync").getParent()).performLongClick();
        // The long press selects the note, and the delete action then asks for confirmation before
        // anything is removed.
        tapAction(favorites, R.id.note_delete);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(favorites.getString(R.string.delete_notes_alert),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Only the positive button deletes. The empty-notes text then shows.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitText(favorites, favorites.getString(R.string.notes_empty));
        assertFalse(AppHost.texts(favorites).contains("Ask about offline sync"));
    }

    @Test
    public void noteIsTaggedWithAnotherItem() throws Exception {
        Activity event = openEvent();
        openSpeaker(event, "Maria Lind");
        tapAction(event, R.id.menu_notes);
        Activity editor = current(event);
        // Tag choice opens another activity. Picking another speaker replaces the speaker the note
        // started with.
        AppHost.click(editor, R.id.note_add_tag);
        Activity tags = current(editor);
        click(tags, "Jonas Berg");
        awaitText(editor, "Jonas Berg");
        assertFalse(AppHost.texts(editor).contains("Maria Lind"));
    }

    /** Logs in from the menu header's sign-up screen, switched to log in. */
    public static void logIn(Activity event, String email, String password) throws Exception {
        // The menu header opens a sign-up screen. Its switch turns it into a log-in form, and the
        // sign-up button then submits the log in.
        AppHost.<View>await("the menu header", () -> event.findViewById(R.id.avatar_image_container)).performClick();
        Activity signUp = current(event);
        AppHost.<View>await("the log in switch", () -> signUp.findViewById(R.id.switch_action_container)).performClick();
        ((FloatLabelEditText) signUp.findViewById(R.id.email_edit_text)).setText(email);
        ((FloatLabelEditText) signUp.findViewById(R.id.password_edit_text)).setText(password);
        AppHost.click(signUp, R.id.sign_up_button);
        // The helper returns only once the screen is finishing, which is when the log in has
        // completed.
        AppHost.await("the log in to finish", signUp::isFinishing);
    }

    /** Bookmarks Maria Lind; her bookmark once it is on the server: a copy, which the test may change. */
    private ObjectNode bookmarkMaria(Activity event) throws Exception {
        openSpeaker(event, "Maria Lind");
        tapAction(event, R.id.menu_bookmarks);
        return AppHost.await("the bookmark on the server", () -> host.read(s -> {
            ObjectNode bookmark = s.find("briefcases", "follow-e-summit-sp-maria");
            return bookmark == null ? null : bookmark.deepCopy();
        }));
    }

    @Test
    public void signedInBookmarkIsSavedOnTheServerAndServerNotesComeWithASync() throws Exception {
        Activity event = openEvent();
        logIn(event, "anna@example.com", "anna-pass-1");
        ObjectNode note = bookmarkMaria(event);
        // A bookmark made while signed in is stored with the signed-in user's profile id as owner.
        assertEquals("p-anna", note.path("ownerId").asText());

        // The copy becomes a note with its own id and text and is added to the server data, as if
        // written elsewhere.
        note.put("type", "note").put("id", "note-from-web").putObject("attrs").put("text", "Written on the web");
        host.change(s -> s.list("briefcases").add(note));
        Activity favorites = openFavorites(event);
        awaitText(favorites, "Maria Lind");
        // A pull to refresh syncs the briefcases, which is how the new note reaches the screen.
        refresh(favorites, "Maria Lind");
        awaitText(favorites, "Written on the web");
    }

    @Test
    public void bookmarkMadeBeforeSigningInIsTheUsersAfterIt() throws Exception {
        Activity event = openEvent();
        ObjectNode note = bookmarkMaria(event);
        // The bookmark made before signing in is copied into a note owned by the user. After the
        // log in, the server entry for the bookmark must carry the same owner.
        note.put("type", "note").put("id", "note-from-web").put("ownerId", "p-anna").putObject("attrs").put("text", "Written on the web");
        host.change(s -> s.list("briefcases").add(note));

        logIn(event, "anna@example.com", "anna-pass-1");
        Activity favorites = openFavorites(event);
        awaitText(favorites, "Maria Lind");
        refresh(favorites, "Maria Lind");
        awaitText(favorites, "Written on the web");
        assertEquals("p-anna", host.read(s -> s.find("briefcases", "follow-e-summit-sp-maria").path("ownerId").asText()));
    }

    @Test
    public void notesAMonthApartAreListedNewestFirst() throws Exception {
        Activity event = openEvent();
        ObjectNode bookmark = bookmarkMaria(event);
        long now = System.currentTimeMillis();
        // Thirty days in milliseconds is 2,592,000,000, which is more than an int can hold. The L
        // suffix keeps the arithmetic in long.
        ObjectNode older = bookmark.deepCopy().put("type", "note").put("id", "note-older").put("timestamp", now - 30L * 24 * 60 * 60 * 1000);
        older.putObject("attrs").put("text", "Written a month ago");
        ObjectNode newer = bookmark.deepCopy().put("type", "note").put("id", "note-newer").put("timestamp", now);
        newer.putObject("attrs").put("text", "Written today");
        host.change(s -> s.list("briefcases").add(older).add(newer));
        Activity favorites = openFavorites(event);
        awaitText(favorites, "Maria Lind");
        // The refresh brings both notes in before the notes tab is opened.
        refresh(favorites, "Maria Lind");
        ((TabLayout) favorites.findViewById(R.id.tab_layout)).getTabAt(1).select();
        awaitText(favorites, "Written a month ago");
        awaitText(favorites, "Written today");
        List<String> texts = AppHost.texts(favorites);
        // Newer notes come first in text order. The message prints the texts if the check fails.
        assertTrue(texts.toString(), texts.indexOf("Written today") < texts.indexOf("Written a month ago"));
    }

    /** Pulls the list that shows the text to refresh it. */
    static void refresh(Activity favorites, String shown) throws Exception {
        // Climbs three parents from the shown text to its SwipeRefreshLayout, so it depends on the
        // list's layout depth. A different depth makes the cast fail.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) find(favorites.getWindow().getDecorView(), shown).getParent().getParent().getParent();
        // Reads the layout's private listener by reflection and calls onRefresh directly, the same
        // call a finished pull gesture makes, without simulating the gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    @Test
    public void bookmarkAndNoteAreKeptAcrossARestart() throws Exception {
        Activity event = openEvent();
        openSpeaker(event, "Maria Lind");
        tapAction(event, R.id.menu_bookmarks);
        writeNote(event, "Ask about offline sync");

        // a new process: fresh components over the same preferences and files, and no server to sync with
        BaseBrivivelApplication app = BaseBrivivelApplication.getApp(event);
        // Clearing the cached components makes the next start build new ones, which must read the
        // bookmark and note from local storage.
        app.appComponents.clear();
        app.appStageComponents.clear();
        // With the server stopped, only locally kept data can make the bookmark and note show up.
        host.server.stop();
        Activity restarted = AppHost.start(event.getClass(), event.getIntent());
        Activity favorites = openFavorites(restarted);
        awaitText(favorites, "Maria Lind");
        awaitText(favorites, "Ask about offline sync");
    }

    @Test
    public void logOutForgetsTheBookmarksAndTheAttendee() throws Exception {
        Activity event = openEvent();
        logIn(event, "anna@example.com", "anna-pass-1");
        // The app component's dispatcher is cast to the reductor Store so the test can read the
        // user attendee from the state of the event's stage.
        @SuppressWarnings("unchecked")
        Store<GlobalAppState> store = (Store<GlobalAppState>) BaseBrivivelApplication.getApp(event)
                .getAppComponent("brivivel-demo").dispatcher();
        // The stage key is built from the app and event ids, the same pair the event was opened
        // with.
        String stage = AppStageState.key("brivivel-demo", "e-summit");
        AppHost.await("anna's attendee", () -> store.getState().appStage(stage).userAttendee().attendee());
        SharedPreferences saved = event.getSharedPreferences("storate_brivivel-demo_e-summit", Context.MODE_PRIVATE);
        // The attendee is saved in the event's shared preferences under the USER_ATTENDEE key. The
        // test waits for that before logging out.
        AppHost.await("anna's attendee saved", () -> saved.contains(StorageKeys.USER_ATTENDEE.id()));
        bookmarkMaria(event);

        // Settings open in a SingleActivity that hosts the app settings fragment, and logout needs
        // the dialog's positive answer.
        Activity settings = AppHost.start(SingleActivity.class,
                SingleActivity.intent(event, "brivivel-demo", null, new AppSettingsFragment()));
        AppHost.<View>await("the logout item", () -> settings.findViewById(R.id.logout_item)).performClick();
        AppHost.await("the logout question", () -> (AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The logout continues in the activity that settings starts, and the test waits for it to
        // finish.
        AppHost.await("the logout to finish", AppHost.next(settings)::isFinishing);

        // After logout, the attendee is gone from the state and from the saved preferences.
        assertNull(store.getState().appStage(stage).userAttendee().attendee());
        AppHost.await("the saved attendee to go", () -> !saved.contains(StorageKeys.USER_ATTENDEE.id()));
        // A new start of the event shows the favourites empty, so the bookmark was not kept.
        Activity favorites = openFavorites(AppHost.start(event.getClass(), event.getIntent()));
        awaitText(favorites, favorites.getString(R.string.favorites_empty));
        assertFalse(AppHost.texts(favorites).contains("Maria Lind"));
    }
}
