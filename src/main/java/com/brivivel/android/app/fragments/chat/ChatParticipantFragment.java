/*
 * Shows one chat participant, whose id comes from the arguments, and lets the user block or
 * unblock them. ChatParticipantPresenter loads the attendee record and reports loading, success or
 * error. EventBlocksPresenter holds the block list and answers isBlocked. Both callbacks end in
 * updateBlockButton, which reads isMe from the last loaded participant and the block state from
 * the presenter. The presenters are attached after the views and the button listener are set up,
 * and detached in reverse order.
 */
package com.brivivel.android.app.fragments.chat;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.mvp.chat.ChatParticipantPresenter;
import com.brivivel.android.app.mvp.chat.EventBlocksPresenter;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * A chat participant's page: who they are, and blocking or unblocking them in the chat.
 */
public class ChatParticipantFragment extends BaseAppFragment
        implements AppStageInjectable, ChatParticipantPresenter.View, EventBlocksPresenter.View {

    public static final String ARG_PARTICIPANT_ID = "participantId";

    public ChatParticipantPresenter presenter;
    public EventBlocksPresenter blocksPresenter;

    public String participantId;
    /**
     * Starts true so the block button stays hidden if a block-list update arrives before the
     * participant has loaded.
     */
    public boolean isMe = true;

    public ImageView icon;
    public TextView name;
    public TextView info;
    public TextView error;
    public ProgressBar progress;
    public Button blockButton;

    /**
     * Also stores the conversation id under ChatFragment's key, next to the participant id.
     */
    public static ChatParticipantFragment newInstance(String participantId, String conversationId) {
        ChatParticipantFragment fragment = new ChatParticipantFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARTICIPANT_ID, participantId);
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
        return R.layout.fragment_chat_participant;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.chat_participant);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        participantId = getArguments().getString(ARG_PARTICIPANT_ID);
        icon = view.findViewById(R.id.chat_participant_icon);
        name = view.findViewById(R.id.chat_participant_name);
        info = view.findViewById(R.id.chat_participant_info);
        error = view.findViewById(R.id.chat_participant_error);
        progress = view.findViewById(R.id.chat_participant_progress);
        blockButton = view.findViewById(R.id.chat_participant_block);
        // The button toggles: on each click it asks the blocks presenter for the current state,
        // then unblocks or blocks.
        blockButton.setOnClickListener(v -> {
            if (blocksPresenter.isBlocked(participantId)) {
                blocksPresenter.unblock(participantId);
            } else {
                blocksPresenter.block(participantId);
            }
        });
        presenter.attachView(this, participantId);
        blocksPresenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        blocksPresenter.detachView();
        presenter.detachView();
        super.onDestroyView();
    }

    /**
     * Hidden on the user's own page. Otherwise its label follows the presenter's current block
     * state for this participant.
     */
    public void updateBlockButton() {
        blockButton.setVisibility(isMe ? View.GONE : View.VISIBLE);
        blockButton.setText(blocksPresenter.isBlocked(participantId) ? R.string.chat_unblock : R.string.chat_block);
    }

    @Override
    public void onParticipantLoading(boolean loading) {
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onParticipantLoaded(Attendee attendee, boolean isMe) {
        // Stored before updateBlockButton below reads it.
        this.isMe = isMe;
        // A successful load hides any earlier error text.
        error.setVisibility(View.GONE);
        BadgeAttributes attrs = attendee.badge().attrs();
        Utils.setValueOrHide(attrs.name(), name, false);
        String position = attrs.position();
        String company = attrs.company();
        // Builds the info line from position and company. With both set it gives "position,
        // company"; with company empty it gives the position alone. With position empty, the
        // company value is passed as it is, even when that is empty too.
        Utils.setValueOrHide(TextUtils.isEmpty(position) ? company
                : TextUtils.isEmpty(company) ? position : position + ", " + company, info, false);
        // Without an icon URL nothing is loaded, and the image view keeps its current content.
        if (!TextUtils.isEmpty(attrs.icon())) {
            Picasso.with(getContext()).load(attrs.icon()).into(icon);
        }
        updateBlockButton();
    }

    @Override
    public void onParticipantError(Throwable throwable) {
        // Only the error text is shown; the name, info line and button are left as they were.
        error.setVisibility(View.VISIBLE);
        error.setText(R.string.chat_participant_error);
    }

    @Override
    public void onBlocksUpdated(List<String> blockedIds) {
        updateBlockButton();
    }
}
