package com.brivivel.android.app.adapters.timeline;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionSet;

/**
 * The transition that animates the list while a poll card changes its state.
 */
public class PollAnimationHelper {

    /**
     * In milliseconds.
     */
    public static final int DURATION = 300;

    public static TransitionSet createTransition(LinearLayoutManager layoutManager) {
        TransitionSet transition = new AutoTransition();
        transition.setDuration(DURATION);
        return transition;
    }
}
