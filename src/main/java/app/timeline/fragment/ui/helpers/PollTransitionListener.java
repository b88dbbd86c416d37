package app.timeline.fragment.ui.helpers;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;

/**
 * When a poll's transition ends, the new poll state is stored, so the timeline keeps it.
 */
public class PollTransitionListener extends TransitionListenerAdapter {

    public final TimeLineFragment fragment;
    public final QuickPollTimeLineItem item;

    public PollTransitionListener(TimeLineFragment fragment, QuickPollTimeLineItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        // Removes itself first, so a reused transition does not store this item again.
        transition.removeListener(this);
        // Stored only after the animation ends, so the view animates from the old state.
        fragment.mPollsReactiveDataset.updateItem(item);
    }
}
