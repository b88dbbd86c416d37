/*
 * Draws a quick poll card in one of its states and sends the user's vote. bindView and animateTo
 * both store the item and rebuild the card through showState, which clears and refills the option
 * buttons or result rows each time. A tap on an option goes through the adapter's login flow
 * before vote runs. vote disables the buttons, calls the poll API on an io thread, stamps votedAt
 * on the answer on the main thread and hands it to the container; on failure the buttons are
 * enabled again so the user can retry.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * A quick poll card: the question with an answer button per option, then thanks or the results.
 */
public class PollItemViewHolder extends TimelineViewHolder {

    public final TextView questionTextView;
    public final LinearLayout optionsLayout;
    public final LinearLayout resultsLayout;
    public final TextView thanksTextView;
    public QuickPollTimeLineItem item;

    public PollItemViewHolder(BaseSocialContentAdapter adapter, ViewGroup parent) {
        // The poll layout is inflated into a new root container for this row with attachToRoot
        // true, so inflate returns that root and it becomes itemView.
        super(adapter, LayoutInflater.from(parent.getContext()).inflate(R.layout.timeline_poll,
                TimelineViewHolder.createRootContainer(parent), true));
        questionTextView = (TextView) itemView.findViewById(R.id.question);
        optionsLayout = (LinearLayout) itemView.findViewById(R.id.options);
        resultsLayout = (LinearLayout) itemView.findViewById(R.id.results);
        thanksTextView = (TextView) itemView.findViewById(R.id.thanks);
    }

    @Override
    public void bindView(TimeLineItem timeLineItem, Context context) {
        // The cast requires that only poll items are bound to this holder.
        item = (QuickPollTimeLineItem) timeLineItem;
        showState(item.entry, context);
    }

    /**
     * Shows the poll in its new state; the list's transition animates the change.
     */
    public void animateTo(QuickPollTimeLineItem updated) {
        item = updated;
        showState(updated.entry, itemView.getContext());
    }

    private void showState(QuickPollEntry entry, Context context) {
        QuickPollEntry.State state = entry.getState();
        // HIDDEN hides the whole card but still fills it; each of QUESTION, RESULT and THANKS
        // shows exactly one of the three blocks below.
        itemView.setVisibility(state == QuickPollEntry.State.HIDDEN ? View.GONE : View.VISIBLE);
        questionTextView.setText(entry.question);
        // Both layouts are emptied first, so rebinding a reused holder or moving to a new state
        // never keeps old buttons or rows.
        optionsLayout.removeAllViews();
        resultsLayout.removeAllViews();
        optionsLayout.setVisibility(state == QuickPollEntry.State.QUESTION ? View.VISIBLE : View.GONE);
        resultsLayout.setVisibility(state == QuickPollEntry.State.RESULT ? View.VISIBLE : View.GONE);
        thanksTextView.setVisibility(state == QuickPollEntry.State.THANKS ? View.VISIBLE : View.GONE);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < entry.options.size(); i++) {
            // A final copy of the loop index, which the click lambda needs to capture.
            final int option = i;
            if (state == QuickPollEntry.State.QUESTION) {
                Button button = (Button) inflater.inflate(R.layout.timeline_poll_option, optionsLayout, false);
                button.setText(entry.options.get(i));
                // The vote only runs through loginedAction, and the resulting subscription is kept
                // by the holder through addSubscription.
                button.setOnClickListener(v -> addSubscription(((TimeLineAdapter) socialAdapter).flowUtils
                        .loginedAction(() -> vote(option), getSocialAdapterContainer().getBaseActivity())));
                optionsLayout.addView(button);
            } else if (state == QuickPollEntry.State.RESULT) {
                View row = inflater.inflate(R.layout.timeline_poll_result, resultsLayout, false);
                // stat gives the vote count for option i; a missing stat or a missing count counts
                // as zero votes.
                Integer count = entry.stat == null ? null : entry.stat.get(i);
                int votes = count == null ? 0 : count;
                // Integer division truncates: 1 vote of 3 gives 1 * 100 / 3 = 33, so the shown
                // percents can add up to less than 100; with zero total votes the result is 0 and
                // no division happens.
                int percent = entry.votes > 0 ? votes * 100 / entry.votes : 0;
                ((TextView) row.findViewById(R.id.text)).setText(entry.options.get(i));
                ((TextView) row.findViewById(R.id.percent)).setText(context.getString(R.string.poll_percent, percent));
                ((ProgressBar) row.findViewById(R.id.progress)).setProgress(percent);
                // voted counts options from 1, so option i is highlighted when voted equals i + 1;
                // a value of 0 highlights no row.
                row.setSelected(entry.voted == i + 1);
                resultsLayout.addView(row);
            }
        }
    }

    /**
     * The vote goes to the server, which answers with the poll's new state.
     */
    public void vote(int option) {
        // Disabling first keeps a second tap from sending another vote while this one is in
        // flight.
        setOptionsEnabled(false);
        addSubscription(socialAdapter.rpcApi.pollVote(item.id, String.valueOf(option))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updated -> {
                    // votedAt is set on the client to the time the server's answer arrived.
                    updated.entry.votedAt = System.currentTimeMillis();
                    // The container gets both this holder and the updated poll and decides how the
                    // card moves to its new state.
                    getSocialAdapterContainer().notifyPollUpdated(this, updated);
                }, e -> {
                    Timber.e(e, "poll vote failed");
                    setOptionsEnabled(true);
                }));
    }

    /**
     * Touches only the option buttons; in RESULT or THANKS the options layout is empty and this
     * does nothing.
     */
    private void setOptionsEnabled(boolean enabled) {
        for (int i = 0; i < optionsLayout.getChildCount(); i++) {
            optionsLayout.getChildAt(i).setEnabled(enabled);
        }
    }
}
