/*
 * Starts a new chat conversation. It hosts a participant picker as a child fragment, and its start
 * button hands the picked participants and the trimmed title to the presenter. The presenter
 * answers through the View callbacks, which toggle the progress bar and button, show a
 * string-resource error, or on success leave this screen and open the new conversation's chat. The
 * presenter is attached in onViewCreated and detached in onDestroyView, so callbacks arrive while
 * the views found here exist.
 */
package com.brivivel.android.app.fragments.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.mvp.chat.ConversationCreatePresenter;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.CreateConversationParams;
import com.brivivel.android.app.utils.AppStageInjectable;

/**
 * Starts a conversation: an optional title and the people picked in the participants list below
 * (SelectParticipantsFragment); people given in the params are picked already.
 */
public class CreateConversationFragment extends BaseAppFragment
        implements AppStageInjectable, ParametrizedFragment<CreateConversationParams>,
        ConversationCreatePresenter.View {

    public ConversationCreatePresenter presenter;

    public EditText titleInput;
    public Button startButton;
    public TextView errorView;
    public ProgressBar progress;
    public SelectParticipantsFragment selectFragment;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_conversation;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.chat_new_conversation);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleInput = view.findViewById(R.id.create_conversation_title);
        startButton = view.findViewById(R.id.create_conversation_start);
        errorView = view.findViewById(R.id.create_conversation_error);
        progress = view.findViewById(R.id.create_conversation_progress);

        // After the view is recreated the child manager still holds the earlier picker, so a new
        // one is made and seeded with the params' participants only when none is found, and a
        // restored picker's choices are not overwritten.
        selectFragment = (SelectParticipantsFragment) getChildFragmentManager()
                .findFragmentById(R.id.create_conversation_select);
        if (selectFragment == null) {
            selectFragment = new SelectParticipantsFragment();
            CreateConversationParams params = getParams(this);
            if (params != null) {
                selectFragment.initialParticipants = params.participants();
            }
            // commitNow runs the transaction at once, so the picker is attached before this method
            // returns.
            getChildFragmentManager().beginTransaction()
                    .add(R.id.create_conversation_select, selectFragment)
                    .commitNow();
        }
        startButton.setOnClickListener(v -> {
            errorView.setVisibility(View.GONE);
            // An empty or all-space title reaches the presenter as an empty string; the error from
            // an earlier attempt is hidden first.
            presenter.create(selectFragment.selected(), titleInput.getText().toString().trim());
        });
        presenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    /**
     * Takes a string resource id, not text; the error stays shown until the next start tap hides
     * it.
     */
    public void showError(int message) {
        errorView.setVisibility(View.VISIBLE);
        errorView.setText(message);
    }

    @Override
    public void onCreating(boolean creating) {
        progress.setVisibility(creating ? View.VISIBLE : View.GONE);
        // The button is disabled while a request runs, so a second tap can't start a duplicate
        // creation.
        startButton.setEnabled(!creating);
    }

    @Override
    public void onNoParticipants() {
        showError(R.string.chat_no_participants);
    }

    @Override
    public void onConversationCreated(Conversation conversation) {
        // The top back-stack entry is popped before the chat for the new conversation's id is
        // shown.
        getFragmentManager().popBackStack();
        getBaseActivity().switchContent(ChatFragment.newInstance(conversation.id()));
    }

    @Override
    public void onCreateError(Throwable error) {
        showError(R.string.chat_create_error);
    }
}
