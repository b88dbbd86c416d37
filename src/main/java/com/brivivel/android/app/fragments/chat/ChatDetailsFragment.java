/*
 * Shows one conversation's settings, using the conversation id from the arguments, and turns each
 * user action into a ChatDetailsPresenter call. onViewCreated finds the views, tints the two
 * buttons, and wires rename, mute and leave to the presenter. Only then does it attach this view,
 * so presenter callbacks find every view ready. The presenter pushes state back through
 * onConversationUpdated, which fills the title, mute box and participant rows, and through
 * onTitleEmpty and onConversationLeft. The presenter is detached in onDestroyView before the views
 * go away.
 */
package com.brivivel.android.app.fragments.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.chat.ChatDetailsPresenter;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.ConversationHelper;
import com.yheriatovych.reductor.Cursor;

/**
 * A conversation's details: its title to rename, mute, its participants (each opens their page)
 * and leaving it.
 */
public class ChatDetailsFragment extends BaseAppFragment
        implements AppStageInjectable, ChatDetailsPresenter.View {

    /**
     * Both fields are set by ChatDetailsFragment_MembersInjector through component.inject. They
     * must be filled before onViewCreated, which uses them at once.
     */
    public ChatDetailsPresenter presenter;
    public Cursor<AppearanceSettings.Colors> appearanceColorsCursor;

    public String conversationId;

    public EditText titleInput;
    public Button renameButton;
    public CheckBox muteCheckBox;
    public LinearLayout participantsList;
    public Button leaveButton;

    /**
     * Stores the id under ChatFragment's argument key, the same key onViewCreated reads back.
     */
    public static ChatDetailsFragment newInstance(String conversationId) {
        ChatDetailsFragment fragment = new ChatDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ChatFragment.ARG_CONVERSATION_ID, conversationId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat_details;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.chat_details);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        conversationId = getArguments().getString(ChatFragment.ARG_CONVERSATION_ID);
        titleInput = view.findViewById(R.id.chat_details_title);
        renameButton = view.findViewById(R.id.chat_details_rename);
        muteCheckBox = view.findViewById(R.id.chat_details_mute);
        participantsList = view.findViewById(R.id.chat_details_participants);
        leaveButton = view.findViewById(R.id.chat_details_leave);

        // The foreground color is read once here, so later changes to the cursor's state do not
        // recolor the buttons.
        int foreground = appearanceColorsCursor.getState().foreground();
        renameButton.setTextColor(foreground);
        leaveButton.setTextColor(foreground);
        // Sends the current text of the input as the new title.
        renameButton.setOnClickListener(v -> presenter.rename(titleInput.getText().toString()));
        muteCheckBox.setOnClickListener(v -> presenter.switchMute());
        leaveButton.setOnClickListener(v -> presenter.leave());
        presenter.attachView(this, conversationId);
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onConversationUpdated(Conversation conversation, Profile me) {
        // The title is left alone while the input has focus, so an update arriving mid-edit does
        // not overwrite what the user is typing. A null description leaves the old text in place.
        if (conversation.description() != null && !titleInput.hasFocus()) {
            titleInput.setText(conversation.description().title());
        }
        muteCheckBox.setChecked(conversation.muted());
        // The rows are rebuilt from scratch on every update. Participants who left are skipped,
        // and the user's own row shows the chat_me text instead of a name.
        participantsList.removeAllViews();
        for (ChatParticipant participant : conversation.participants()) {
            if (participant.left()) {
                continue;
            }
            TextView item = (TextView) getLayoutInflater().inflate(R.layout.adapter_item_chat_participant, participantsList, false);
            item.setText(ConversationHelper.isMe(participant.id(), me) ? getString(R.string.chat_me)
                    : ConversationHelper.participantName(participant));
            // Each row opens that participant's page and passes this conversation's id along.
            item.setOnClickListener(v -> getBaseActivity().switchContent(
                    ChatParticipantFragment.newInstance(participant.id(), conversationId)));
            participantsList.addView(item);
        }
    }

    @Override
    public void onTitleEmpty() {
        titleInput.setError(getString(R.string.chat_title_empty));
    }

    @Override
    public void onConversationLeft() {
        getBaseActivity().switchContent(new ConversationsFragment(), true);
    }
}
