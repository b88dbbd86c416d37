/*
 * Loads a session's quick polls from the RPC API and renders each one as a question with a column
 * of option buttons. loadPolls fetches the polls and showPolls rebuilds the container from
 * scratch. A vote on an open poll posts the chosen option index and then calls loadPolls again, so
 * the screen is redrawn from the server's answer after each successful vote. Subscriptions go
 * through addSubscription, and failures are only logged.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.hannesdorfmann.fragmentargs.annotation.Arg;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

/**
 * The polls of a session: an open poll shows its options to vote on, an answered or closed one
 * its votes per option.
 */
public class SessionPollsFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Can be read back from the arguments under the key "sessionId" by
     * SessionPollsFragmentBuilder.injectArguments.
     */
    @Arg
    public String sessionId;

    public RpcApi rpcApi;

    public FlowUtils flowUtils;

    public LinearLayout mPollsContainer;

    public static SessionPollsFragment newInstance(String sessionId) {
        return new SessionPollsFragmentBuilder(sessionId).build();
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_session_polls;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.polls);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The container is looked up here, before loadPolls, because showPolls writes into it as
        // soon as the response arrives.
        mPollsContainer = (LinearLayout) view.findViewById(R.id.polls_container);
        loadPolls();
    }

    public void loadPolls() {
        addSubscription(rpcApi.pollsForSession(sessionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> showPolls(response.items),
                        e -> Timber.e(e, "fail to load polls for session %s", sessionId)));
    }

    public void showPolls(List<QuickPollTimeLineItem> polls) {
        // Clearing first lets each reload after a vote replace the previous list instead of
        // appending to it.
        mPollsContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (QuickPollTimeLineItem poll : polls) {
            final QuickPollEntry entry = poll.entry;
            QuickPollEntry.State state = entry.getState();
            // Hidden polls get no view at all; every other state is rendered.
            if (state == QuickPollEntry.State.HIDDEN) {
                continue;
            }
            View pollView = inflater.inflate(R.layout.adapter_item_session_poll, mPollsContainer, false);
            ((TextView) pollView.findViewById(R.id.poll_question)).setText(entry.question);
            LinearLayout options = (LinearLayout) pollView.findViewById(R.id.poll_options);
            for (int i = 0; i < entry.options.size(); i++) {
                // A final copy of the loop index, needed by the click lambda.
                final int index = i;
                Button option = (Button) inflater.inflate(R.layout.adapter_item_poll_option, options, false);
                if (state == QuickPollEntry.State.QUESTION) {
                    option.setText(entry.options.get(i));
                    option.setOnClickListener(v -> addSubscription(
                            flowUtils.loginedAction(() -> vote(entry, index), getBaseActivity())));
                } else {
                    // Any state other than QUESTION shows counts. For example, with options [Yes,
                    // No] and stat null, both buttons read the votes string with 0, and the
                    // disabled buttons take no clicks.
                    Integer votes = entry.stat == null ? null : entry.stat.get(i);
                    option.setText(getString(R.string.poll_option_votes, entry.options.get(i), votes == null ? 0 : votes));
                    option.setEnabled(false);
                }
                options.addView(option);
            }
            mPollsContainer.addView(pollView);
        }
    }

    public void vote(QuickPollEntry entry, int optionIndex) {
        // The option is sent as its zero-based position in text form, e.g. "2" for the third
        // option. Success reloads all polls; failure is only logged.
        addSubscription(rpcApi.pollVote(entry.id, String.valueOf(optionIndex))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(voted -> loadPolls(),
                        e -> Timber.e(e, "fail to vote in poll %s", entry.id)));
    }
}
