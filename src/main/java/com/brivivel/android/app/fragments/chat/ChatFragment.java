/*
 * Runs a single conversation screen, whose id comes from the arguments in onCreate. Two presenters
 * drive it. ChatPresenter supplies the conversation, its messages and the loading state, and takes
 * send, edit, remove, resend and load-previous requests. ChatBlocksPresenter decides whether the
 * send box is usable and shows a banner for disabled messaging or blocked participants. Both are
 * attached at the end of onViewCreated, after the list, adapter and listeners exist, and detached
 * in reverse order in onDestroyView. MessagesAdapter reads the fragment's conversation and
 * presenter while binding rows.
 */
package com.brivivel.android.app.fragments.chat;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.chat.ChatBlocksPresenter;
import com.brivivel.android.app.mvp.chat.ChatPresenter;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.ConversationHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * One conversation: its messages (older ones load when the list is scrolled to the top), the box
 * to send a message, and the user's own messages to edit or remove with a long tap.
 */
public class ChatFragment extends BaseAppFragment
        implements AppStageInjectable, ChatPresenter.View, ChatBlocksPresenter.View {

    /**
     * Argument key shared with ChatDetailsFragment and ChatParticipantFragment, which store the
     * conversation id under the same name.
     */
    public static final String ARG_CONVERSATION_ID = "conversationId";

    public ChatPresenter presenter;
    public ChatBlocksPresenter blocksPresenter;

    public String conversationId;
    /**
     * Null until the first conversation update, so getTitle falls back to the generic chat title
     * until then.
     */
    public String title;
    /**
     * Latest conversation from the presenter. MessagesAdapter.authorName looks up participant
     * names in it, so author names stay blank before the first update.
     */
    public Conversation conversation;

    public RecyclerView messagesList;
    public EditText messageInput;
    public Button sendButton;
    public ProgressBar progress;
    public View blockedBanner;
    public TextView blockedText;
    public Button blockedAction;
    public MessagesAdapter adapter;

    public static ChatFragment newInstance(String conversationId) {
        ChatFragment fragment = new ChatFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CONVERSATION_ID, conversationId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    public String getTitle(Context context) {
        return title != null ? title : context.getString(R.string.chat_title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        conversationId = getArguments().getString(ARG_CONVERSATION_ID);
        // Needed so onCreateOptionsMenu runs and the details item appears in the menu.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_chat, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.chat_details) {
            getBaseActivity().switchContent(ChatDetailsFragment.newInstance(conversationId));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        messagesList = view.findViewById(R.id.chat_messages);
        messageInput = view.findViewById(R.id.chat_input);
        sendButton = view.findViewById(R.id.chat_send);
        progress = view.findViewById(R.id.chat_progress);
        blockedBanner = view.findViewById(R.id.chat_blocked_banner);
        blockedText = view.findViewById(R.id.chat_blocked_text);
        blockedAction = view.findViewById(R.id.chat_blocked_action);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Stacking from the end keeps a short conversation pinned to the bottom of the list, next
        // to the input.
        layoutManager.setStackFromEnd(true);
        messagesList.setLayoutManager(layoutManager);
        adapter = new MessagesAdapter();
        messagesList.setAdapter(adapter);
        // A negative dy means the list moved toward older messages. While the first item is
        // visible, each such scroll step calls loadPrevious, so repeated calls reach the presenter
        // as the user keeps scrolling at the top.
        messagesList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy < 0 && layoutManager.findFirstVisibleItemPosition() == 0) {
                    presenter.loadPrevious();
                }
            }
        });
        // The input is cleared only when the presenter accepts the text. On false, the text stays
        // in place for the user to correct.
        sendButton.setOnClickListener(v -> {
            if (presenter.send(messageInput.getText().toString())) {
                messageInput.setText("");
            }
        });
        presenter.attachView(this, conversationId);
        blocksPresenter.attachView(this, conversationId);
    }

    @Override
    public void onDestroyView() {
        // Detaching runs in the reverse order of attaching in onViewCreated.
        blocksPresenter.detachView();
        presenter.detachView();
        super.onDestroyView();
    }

    /**
     * Only the user's own messages that are not removed get the menu. The item order fixes the
     * choice: index 0 is edit and index 1 is remove, so reordering the array means changing the
     * check below as well.
     */
    public void onMessageLongClick(Message message) {
        if (!presenter.isMine(message) || message.deleted()) {
            return;
        }
        new AlertDialog.Builder(requireContext())
                .setItems(new CharSequence[]{getString(R.string.chat_edit), getString(R.string.chat_remove)},
                        (dialog, which) -> {
                            if (which == 0) {
                                showEditDialog(message);
                            } else {
                                presenter.remove(message);
                            }
                        })
                .show();
    }

    /**
     * The input starts with the message's current text. OK sends the new text to the presenter,
     * and Cancel just closes the dialog.
     */
    public void showEditDialog(Message message) {
        EditText input = new EditText(requireContext());
        input.setText(message.content().text());
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.chat_edit)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> presenter.edit(message, input.getText().toString()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

/*  ChatPresenter.View  */

    @Override
    public void onConversationUpdated(Conversation conversation, Profile me) {
        this.conversation = conversation;
        // The title is worked out and stored before setupTitle is called, so getTitle can already
        // return it.
        title = new ConversationHelper(conversation, me).getTitle(requireContext());
        getBaseActivity().setupTitle(this);
    }

    @Override
    public void onMessagesUpdated(List<Message> messages) {
        // The list's position is checked before the data is swapped. It counts as at the end when
        // the list was empty or cannot scroll further down. Example: a user reading older messages
        // when the count goes from 40 to 41 stays where they are, while a user at the bottom jumps
        // to index 40.
        boolean atEnd = adapter.getItemCount() == 0 || !messagesList.canScrollVertically(1);
        // A copy is kept so later changes to the presenter's list do not alter the adapter between
        // notifications.
        adapter.messages = new ArrayList<>(messages);
        adapter.notifyDataSetChanged();
        if (atEnd && !messages.isEmpty()) {
            messagesList.scrollToPosition(messages.size() - 1);
        }
    }

    @Override
    public void onLoading(boolean loading) {
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadingPrevious(boolean loading) {
        // Uses the same progress bar as onLoading, so either call shows or hides the same view.
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onEmptyMessage() {
        messageInput.setError(getString(R.string.chat_message_empty));
    }

/*  ChatBlocksPresenter.View  */

    @Override
    public void onMessagingDisabled() {
        // When messaging is off, the banner's button turns it back on, and both input and send are
        // disabled. The click listener is replaced on each banner state, so the button does
        // whatever the latest state set.
        blockedBanner.setVisibility(View.VISIBLE);
        blockedText.setText(R.string.chat_messaging_disabled);
        blockedAction.setText(R.string.enable);
        blockedAction.setOnClickListener(v -> blocksPresenter.enableMessaging());
        messageInput.setEnabled(false);
        sendButton.setEnabled(false);
    }

    /**
     * Hides the banner and re-enables sending. The action button keeps its last listener.
     */
    @Override
    public void onMessagingUnblocked() {
        blockedBanner.setVisibility(View.GONE);
        messageInput.setEnabled(true);
        sendButton.setEnabled(true);
    }

    @Override
    public void onBlockedParticipants(List<ChatParticipant> blocked) {
        // Blocked names are joined with a comma and a space into the banner text. Sending stays
        // enabled here, and the action only asks the presenter to ignore the blocks.
        List<String> names = new ArrayList<>();
        for (ChatParticipant participant : blocked) {
            names.add(ConversationHelper.participantName(participant));
        }
        blockedBanner.setVisibility(View.VISIBLE);
        blockedText.setText(getString(R.string.chat_blocked_participants, android.text.TextUtils.join(", ", names)));
        blockedAction.setText(R.string.chat_show_anyway);
        blockedAction.setOnClickListener(v -> blocksPresenter.ignoreBlocked());
        messageInput.setEnabled(true);
        sendButton.setEnabled(true);
    }

    /**
     * The messages, oldest first; the user's own ones on the end side.
     */
    public class MessagesAdapter extends RecyclerView.Adapter<MessageViewHolder> {

        /**
         * Replaced as a whole by onMessagesUpdated. The order the presenter gives is kept as is.
         */
        public List<Message> messages = new ArrayList<>();

        @Override
        public int getItemCount() {
            return messages.size();
        }

        @Override
        public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MessageViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_item_message, parent, false));
        }

        @Override
        public void onBindViewHolder(MessageViewHolder holder, int position) {
            Message message = messages.get(position);
            boolean mine = presenter.isMine(message);
            Context context = holder.itemView.getContext();
            ((LinearLayout) holder.itemView).setGravity(mine ? Gravity.END : Gravity.START);
            holder.author.setVisibility(mine ? View.GONE : View.VISIBLE);
            // The author is set even on hidden own rows. authorName returns an empty string when
            // no conversation is loaded yet or the owner is not among its participants.
            holder.author.setText(authorName(message.ownerId()));
            holder.text.setText(message.deleted() ? context.getString(R.string.chat_message_removed)
                    : message.content().text());
            // Relative time, measured from the message's creation time to now.
            String time = DateUtils.getRelativeTimeSpanString(message.createdAt().getTime()).toString();
            // A failed message shows the failure text in place of the time and resends on tap. The
            // else branch clears the click listener, because a recycled holder would otherwise
            // keep the resend action from an earlier failed message.
            if (message.status() == Message.Status.FAILED) {
                time = context.getString(R.string.chat_message_failed);
                holder.itemView.setOnClickListener(v -> presenter.resend(message));
            } else {
                holder.itemView.setOnClickListener(null);
            }
            // An edited message wraps the time in the edited label. A removed message shows only
            // the time or the failure text.
            holder.info.setText(message.edited() && !message.deleted() ? context.getString(R.string.chat_message_edited, time) : time);
            // Set on every bind. onMessageLongClick itself filters out messages that are not the
            // user's or are removed.
            holder.itemView.setOnLongClickListener(v -> {
                onMessageLongClick(message);
                return true;
            });
        }

        /**
         * Linear scan of the participants that returns the name of the first one whose id equals
         * ownerId.
         */
        public String authorName(String ownerId) {
            if (conversation != null) {
                for (ChatParticipant participant : conversation.participants()) {
                    if (participant.id().equals(ownerId)) {
                        return ConversationHelper.participantName(participant);
                    }
                }
            }
            return "";
        }
    }

    /**
     * Holds the three text views of one message row, looked up once when the holder is created.
     */
    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        public final TextView author;
        public final TextView text;
        public final TextView info;

        public MessageViewHolder(View itemView) {
            super(itemView);
            author = itemView.findViewById(R.id.message_author);
            text = itemView.findViewById(R.id.message_text);
            info = itemView.findViewById(R.id.message_info);
        }
    }
}
