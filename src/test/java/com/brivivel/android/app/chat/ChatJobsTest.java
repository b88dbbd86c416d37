/*
 * Robolectric tests that drive the chat screens through the real activities against a stub server
 * held by AppHost, then check both the views and the server's stored JSON. Each test signs in on
 * the login screen, opens the event in MainActivity and reaches the conversation list from the
 * menu header. From there chat(), details() and the create button lead further in. Every
 * asynchronous step is waited on with AppHost.await, and the server state is changed through
 * host.change before screens open or read back through host.read afterwards.
 */
package com.brivivel.android.app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.SingleActivity;
import com.brivivel.android.app.fragments.chat.ChatDetailsFragment;
import com.brivivel.android.app.fragments.chat.ChatFragment;
import com.brivivel.android.app.fragments.chat.ChatParticipantFragment;
import com.brivivel.android.app.fragments.chat.ConversationsFragment;
import com.brivivel.android.app.fragments.chat.CreateConversationFragment;
import com.brivivel.android.app.fragments.profile.LoginFragment;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

/** The chat's jobs: conversations, a new one, messages, details, a participant's page and blocks. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    /**
     * Participant ids as the store uses them in ownerId, participants, muted, lastCleared and the
     * blocks map; the first is the signed-in user, the second the other seeded participant.
     */
    private static final String ANNA = "e-summit@p-anna";
    private static final String BEN = "e-summit@p-ben";

    /**
     * A new host per test, created in setUp and stopped in tearDown, so store changes made by one
     * test never reach the next.
     */
    private AppHost host;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // The hub setting is changed before any activity starts, so every screen opened later
        // reads the changed value.
        host.change(s -> s.app().with("hubSettings").put("accessCode", false));
    }

    @After
    public void tearDown() {
        // Stops the host after every test, including failed ones, because JUnit runs @After
        // regardless of the outcome.
        host.stop();
    }

    /** Signs in on the app's login screen. */
    private static void signIn(String email, String password) throws Exception {
        // The login screen runs in its own SingleActivity, separate from the MainActivity that the
        // helpers start afterwards.
        Activity login = AppHost.start(SingleActivity.class, SingleActivity.intent(RuntimeEnvironment.getApplication(),
                "brivivel-demo", null, new LoginFragment()));
        ((FloatLabelEditText) login.findViewById(R.id.email_edit_text)).setText(email);
        ((FloatLabelEditText) login.findViewById(R.id.password_edit_text)).setText(password);
        AppHost.click(login, R.id.login_button);
        // Waiting for the activity to finish ensures the sign-in has completed before the caller
        // starts MainActivity as the signed-in user.
        AppHost.await("the login screen to close", login::isFinishing);
    }

    /**
     * Anna signs in, opens the event and taps the messages button of the menu header; the menu
     * opens and closes without its animation, which does not run here.
     */
    private ConversationsFragment conversations() throws Exception {
        signIn("anna@example.com", "anna-pass-1");
        main = AppHost.start(MainActivity.class, IntentUtils.createOpenEventIntent(
                RuntimeEnvironment.getApplication(), "brivivel-demo", "e-summit"));
        // currentFragment() stays null until the event has loaded, so the drawer is only opened
        // once a first screen exists.
        AppHost.await("the event's first screen", () -> main.currentFragment() != null);
        main.drawerLayout.openDrawer(GravityCompat.START, false);
        AppHost.click(main, R.id.messages_button);
        // The list fragment is awaited before the drawer closes, and the seeded conversation title
        // is awaited after, so the caller gets a list that already shows its data.
        ConversationsFragment list = screen(ConversationsFragment.class);
        main.drawerLayout.closeDrawer(GravityCompat.START, false);
        showing("Anna & Ben");
        return list;
    }

    /** Opens the seeded conversation from the list. */
    private ChatFragment chat() throws Exception {
        ConversationsFragment list = conversations();
        // The view holder at position 0 is null until the adapter has bound the row, so clicking
        // before this wait would throw.
        AppHost.await("the row", () -> list.recyclerView.findViewHolderForAdapterPosition(0));
        AppHost.click(list.recyclerView.findViewHolderForAdapterPosition(0).itemView, R.id.conversation_content);
        ChatFragment chat = screen(ChatFragment.class);
        showing("See you at the keynote?");
        return chat;
    }

    /**
     * Goes one screen deeper than chat(): it opens the details through the activity's options menu
     * item via the Robolectric shadow, then waits for the other participant's name to appear.
     */
    private ChatDetailsFragment details() throws Exception {
        chat();
        shadowOf(main).clickMenuItem(R.id.chat_details);
        ChatDetailsFragment details = screen(ChatDetailsFragment.class);
        showing("Ben Okafor");
        return details;
    }

    /**
     * Waits until the current fragment is of the given type and its view exists, because a
     * fragment can already be current before onCreateView has run and its fields would still be
     * unset; the awaited value is the cast fragment.
     */
    private <T extends Fragment> T screen(Class<T> type) throws Exception {
        return AppHost.await(type.getSimpleName(), () -> {
            Fragment fragment = main.currentFragment();
            return type.isInstance(fragment) && fragment.getView() != null ? type.cast(fragment) : null;
        });
    }

    private void showing(String text) throws Exception {
        // Matches against the texts AppHost.texts collects from the activity, so the wait ends
        // only once the given text is among them.
        AppHost.await("'" + text + "' on screen", () -> AppHost.texts(main).contains(text));
    }

    /**
     * Scans all stored messages for an exact text match and returns a deep copy, so later store
     * changes cannot alter the returned node; null lets an await keep waiting until the message
     * arrives.
     */
    private JsonNode message(String text) {
        return host.read(s -> {
            for (JsonNode message : s.list("messages")) {
                if (text.equals(message.path("content").path("text").asText())) {
                    return message.deepCopy();
                }
            }
            return null;
        });
    }

    private ObjectNode conversation(String id) {
        // Returns a deep copy of the conversation with the given id, so assertions read a snapshot
        // rather than the live store node.
        return host.read(s -> stubserver.Store.find(s.list("conversations"), "id", id).deepCopy());
    }

    /**
     * Compares each element's text with the value; when path() gives a missing node the loop has
     * nothing to iterate and the result is false, which lets the leave and unblock waits succeed
     * once the id is gone.
     */
    private static boolean has(JsonNode array, String value) {
        for (JsonNode item : array) {
            if (value.equals(item.asText())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only looks at rows the RecyclerView currently has as children, i.e. laid-out rows, so the
     * wanted message must be within the visible part of the list; each child is expected to
     * contain a message_text TextView.
     */
    private View messageRow(ChatFragment chat, String text) throws Exception {
        return AppHost.await("the row of '" + text + "'", () -> {
            for (int i = 0; i < chat.messagesList.getChildCount(); i++) {
                View row = chat.messagesList.getChildAt(i);
                if (text.equals(((TextView) row.findViewById(R.id.message_text)).getText().toString())) {
                    return row;
                }
            }
            return null;
        });
    }

    @Test
    public void conversationsListShowsUnreadCount() throws Exception {
        // Removing lastRead before the list opens is what makes the seeded conversation show an
        // unread counter.
        host.change(s -> stubserver.Store.find(s.list("conversations"), "id", "conv-anna-ben").remove("lastRead"));
        ConversationsFragment list = conversations();
        // Waits for a bound first row whose counter view is visible, since the counter can be
        // hidden or the row unbound at first.
        TextView counter = AppHost.await("the unread counter", () -> {
            RecyclerView.ViewHolder row = list.recyclerView.findViewHolderForAdapterPosition(0);
            TextView view = row == null ? null : ((com.brivivel.android.app.adapters.chat.ConversationsAdapter.ViewHolder) row).newMessagesCounter.counterView;
            return view != null && view.getVisibility() == View.VISIBLE ? view : null;
        });
        assertEquals("1", counter.getText().toString());
    }

    @Test
    public void aRowShowsTheLastMessageUntilCleared() throws Exception {
        ConversationsFragment list = conversations();
        showing("Yes, front row!");
        // The row's delete control clears the conversation for the signed-in user, which the
        // server records under lastCleared keyed by that user's id.
        AppHost.click(list.recyclerView.findViewHolderForAdapterPosition(0).itemView, R.id.conversation_menu_delete);
        AppHost.await("the clear on the server", () -> conversation("conv-anna-ben").path("lastCleared").has(ANNA));
        // After the clear both the last message text and the delete control must be gone, the
        // latter checked as GONE rather than merely invisible.
        AppHost.await("the row without messages", () -> !AppHost.texts(main).contains("Yes, front row!")
                && list.recyclerView.findViewHolderForAdapterPosition(0).itemView
                        .findViewById(R.id.conversation_menu_delete).getVisibility() == View.GONE);
    }

    @Test
    public void chatShowsMessagesAndSendsOne() throws Exception {
        ChatFragment chat = chat();
        // The signed-in user's own message hides the author line, while the other participant's
        // message shows the name.
        assertEquals(View.GONE, messageRow(chat, "Yes, front row!").findViewById(R.id.message_author).getVisibility());
        assertEquals("Ben Okafor", ((TextView) messageRow(chat, "See you at the keynote?").findViewById(R.id.message_author)).getText().toString());

        chat.messageInput.setText("Coffee first?");
        chat.sendButton.performClick();
        // Waiting on the server first means the following ownerId check reads a stored message,
        // then the new row is awaited on screen as well.
        AppHost.await("the message on the server", () -> message("Coffee first?"));
        assertEquals(ANNA, message("Coffee first?").path("ownerId").asText());
        messageRow(chat, "Coffee first?");
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        ChatFragment chat = chat();
        int count = host.read(s -> s.list("messages").size());
        // Whitespace only: the input error is set at once on click, and the stored message count
        // must not change.
        chat.messageInput.setText("   ");
        chat.sendButton.performClick();
        assertEquals(main.getString(R.string.chat_message_empty), String.valueOf(chat.messageInput.getError()));
        assertEquals(count, (int) host.read(s -> s.list("messages").size()));
    }

    @Test
    public void ownMessageIsEditedThenRemoved() throws Exception {
        ChatFragment chat = chat();
        messageRow(chat, "Yes, front row!").performLongClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first item of the long-press menu opens the edit dialog; the second item, used
        // further down, removes the message.
        menu.getListView().performItemClick(null, 0, 0);
        // The edit dialog is told apart from the menu by identity, because both are AlertDialogs
        // and the menu is still the latest dialog until the edit one appears.
        AlertDialog edit = AppHost.await("the edit dialog", () -> ShadowDialog.getLatestDialog() != menu
                ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        // The dialog's input is found by searching its decor view depth first, since no id is used
        // to reach it.
        editText(edit.getWindow().getDecorView()).setText("Yes, second row!");
        edit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.await("the edit on the server", () -> message("Yes, second row!"));

        messageRow(chat, "Yes, second row!").performLongClick();
        AlertDialog menu2 = (AlertDialog) ShadowDialog.getLatestDialog();
        menu2.getListView().performItemClick(null, 1, 1);
        // The removed message is the store's msg-2, which the server marks with deleted set to
        // true rather than dropping it.
        AppHost.await("the removal on the server", () -> host.read(s -> s.find("messages", "msg-2").path("deleted").asBoolean()));
        View removed = messageRow(chat, main.getString(R.string.chat_message_removed));
        // The edited label is rendered with an empty argument and trimmed, so the check looks for
        // the label text without any time part; a removed message must not show it.
        assertFalse(((TextView) removed.findViewById(R.id.message_info)).getText().toString()
                .contains(main.getString(R.string.chat_message_edited, "").trim()));
    }

    @Test
    public void anotherOnesMessageOffersNoEdit() throws Exception {
        ChatFragment chat = chat();
        // Clearing the recorded dialogs makes a null latest dialog prove the long press on another
        // participant's message opened none.
        ShadowDialog.reset();
        messageRow(chat, "See you at the keynote?").performLongClick();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void scrollingToTheTopLoadsOlderMessages() throws Exception {
        // Inserting at index 0 puts the 25 old messages ahead of the seeded ones; the n-th gets
        // minute n, zero-padded, e.g. n = 3 gives 10:03, so "Old 0" is the earliest.
        for (int i = 0; i < 25; i++) {
            int n = i;
            host.change(s -> {
                ObjectNode message = s.list("messages").insertObject(0);
                message.put("id", "old-" + n);
                message.put("rev", "1-a");
                message.put("conversationId", "conv-anna-ben");
                message.put("ownerId", BEN);
                message.put("createdAt", String.format("2025-06-09T10:%02d:00.000Z", n));
                message.putObject("content").put("text", "Old " + n);
                message.put("deleted", false);
            });
        }
        ChatFragment chat = chat();
        // With 25 old plus 2 seeded messages the first page holds 20, and scrolling to the top
        // must load the remaining ones up to 27, with "Old 0" first.
        assertEquals(20, chat.adapter.getItemCount());
        chat.messagesList.scrollBy(0, -100000);
        AppHost.await("the older messages", () -> chat.adapter.getItemCount() == 27);
        assertEquals("Old 0", chat.adapter.messages.get(0).content().text());
    }

    @Test
    public void detailsRenameMuteAndLeave() throws Exception {
        ChatDetailsFragment details = details();
        // Rename, mute and leave run in this order, each awaited on the server, because leaving
        // closes the details and returns to the list.
        details.titleInput.setText("Keynote crew");
        details.renameButton.performClick();
        AppHost.await("the new title on the server", () -> "Keynote crew".equals(conversation("conv-anna-ben").path("content").path("title").asText()));

        details.muteCheckBox.performClick();
        AppHost.await("the mute on the server", () -> has(conversation("conv-anna-ben").path("muted"), ANNA));

        details.leaveButton.performClick();
        AppHost.await("the leave on the server", () -> !has(conversation("conv-anna-ben").path("participants"), ANNA));
        screen(ConversationsFragment.class);
    }

    @Test
    public void anEmptyTitleIsRefused() throws Exception {
        ChatDetailsFragment details = details();
        // A single space counts as empty: the error is shown and the stored title keeps its seeded
        // value.
        details.titleInput.setText(" ");
        details.renameButton.performClick();
        assertEquals(main.getString(R.string.chat_title_empty), String.valueOf(details.titleInput.getError()));
        assertEquals("Anna & Ben", conversation("conv-anna-ben").path("content").path("title").asText());
    }

    @Test
    public void participantPageBlocksAndUnblocks() throws Exception {
        ChatDetailsFragment details = details();
        // Each participant entry is a TextView; clicking the one with the other participant's name
        // opens that person's page.
        for (int i = 0; i < details.participantsList.getChildCount(); i++) {
            TextView item = (TextView) details.participantsList.getChildAt(i);
            if ("Ben Okafor".equals(item.getText().toString())) {
                item.performClick();
            }
        }
        ChatParticipantFragment page = screen(ChatParticipantFragment.class);
        showing("Android Engineer, Fjord Labs");
        AppHost.await("the block button", () -> page.blockButton.getVisibility() == View.VISIBLE);
        // Before any block exists the button offers blocking; after the click the store's blocks
        // map gains the other id under the signed-in user's key and the label turns to unblock.
        assertEquals(main.getString(R.string.chat_block), page.blockButton.getText().toString());

        page.blockButton.performClick();
        AppHost.await("the block on the server", () -> host.read(s -> has(s.map("blocks").path(ANNA), BEN)));
        AppHost.await("the unblock label", () -> main.getString(R.string.chat_unblock).equals(page.blockButton.getText().toString()));

        // A second click removes the block again, which the wait checks through has() turning
        // false.
        page.blockButton.performClick();
        AppHost.await("the unblock on the server", () -> !host.read(s -> has(s.map("blocks").path(ANNA), BEN)));
    }

    @Test
    public void aChatWithABlockedParticipantSaysSo() throws Exception {
        // The block is stored before the chat opens, so the banner must come from the loaded data
        // and name the blocked participant.
        host.change(s -> s.map("blocks").withArray(ANNA).add(BEN));
        ChatFragment chat = chat();
        AppHost.await("the blocked banner", () -> chat.blockedBanner.getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.chat_blocked_participants, "Ben Okafor"), chat.blockedText.getText().toString());
    }

    @Test
    public void newConversationWithAPickedAttendee() throws Exception {
        conversations().createButton.performClick();
        CreateConversationFragment create = screen(CreateConversationFragment.class);
        showing("Carla Diaz");
        // The attendee list shows other attendees but not the signed-in user.
        assertFalse(AppHost.texts(main).contains("Anna Schmidt"));
        RecyclerView list = create.selectFragment.list;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The row is matched by searching its view tree for the attendee's name; a picked
            // attendee appears as one chip.
            if (AppHost.texts(main).contains("Carla Diaz") && rowHas(row, "Carla Diaz")) {
                row.performClick();
            }
        }
        AppHost.await("the chip", () -> create.selectFragment.chips.getChildCount() == 1);
        create.titleInput.setText("Design talk");
        create.startButton.performClick();
        screen(ChatFragment.class);
        // The new conversation is found by its title and copied, then its participants must
        // include the picked attendee's id.
        ObjectNode created = AppHost.await("the conversation on the server", () -> host.read(s -> {
            for (JsonNode conversation : s.list("conversations")) {
                if ("Design talk".equals(conversation.path("content").path("title").asText())) {
                    return (ObjectNode) conversation.deepCopy();
                }
            }
            return null;
        }));
        assertTrue(has(created.path("participants"), "e-summit@p-carla"));
    }

    @Test
    public void anUntitledNewConversationIsNamedForTheOthersAndBackLeavesIt() throws Exception {
        conversations().createButton.performClick();
        CreateConversationFragment create = screen(CreateConversationFragment.class);
        RecyclerView list = create.selectFragment.list;
        // The row is awaited before clicking because the attendee list fills asynchronously.
        AppHost.<View>await("Carla's row", () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (rowHas(list.getChildAt(i), "Carla Diaz")) {
                    return list.getChildAt(i);
                }
            }
            return null;
        }).performClick();
        create.startButton.performClick();
        screen(ChatFragment.class);
        // With no title entered the chat's action bar title is the other participant's name, and
        // back returns to the conversation list instead of the create screen.
        AppHost.await("the title", () -> "Carla Diaz".equals(String.valueOf(main.getSupportActionBar().getTitle())));
        main.onBackPressed();
        screen(ConversationsFragment.class);
    }

    @Test
    public void participantSearchFindsAttendeesByName() throws Exception {
        conversations().createButton.performClick();
        CreateConversationFragment create = screen(CreateConversationFragment.class);
        showing("Carla Diaz");
        // A lower-case surname still finds the attendee, and the adapter must hold exactly one
        // item while the other attendee disappears.
        create.selectFragment.searchInput.setText("okafor");
        AppHost.await("only Ben listed", () -> create.selectFragment.adapter.getItems().size() == 1
                && AppHost.texts(main).contains("Ben Okafor") && !AppHost.texts(main).contains("Carla Diaz"));
    }

    @Test
    public void startingWithoutParticipantsShowsTheError() throws Exception {
        conversations().createButton.performClick();
        CreateConversationFragment create = screen(CreateConversationFragment.class);
        int count = host.read(s -> s.list("conversations").size());
        // With no participant chosen the error text is shown at once and no conversation is
        // stored.
        create.startButton.performClick();
        assertEquals(main.getString(R.string.chat_no_participants), create.errorView.getText().toString());
        assertEquals(count, (int) host.read(s -> s.list("conversations").size()));
    }

    /**
     * Depth-first search returning the first EditText in the view tree, or null when there is
     * none.
     */
    private static android.widget.EditText editText(View view) {
        if (view instanceof android.widget.EditText) {
            return (android.widget.EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.EditText found = editText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Depth-first search that is true when any TextView in the tree has exactly the given text.
     */
    private static boolean rowHas(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (rowHas(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
