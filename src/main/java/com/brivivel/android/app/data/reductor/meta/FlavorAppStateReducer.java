package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.BuilderEvents;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;

/**
 * Reduces the flavor's part of the app-wide state; the same state comes back when nothing
 * changed.
 */
public class FlavorAppStateReducer implements Reducer<FlavorAppState> {

    public final Reducer<BuilderEvents.State> eventsReducer = BuilderEvents.reducer();

    @Override
    public FlavorAppState reduce(FlavorAppState state, Action action) {
        if (state == null) {
            state = FlavorAppState.initial();
        }
        BuilderEvents.State events = eventsReducer.reduce(state.events, action);
        // Identity check: when the events reducer gives back its input, the same FlavorAppState is
        // returned, so GlobalAppState sees no change either.
        if (events == state.events) {
            return state;
        }
        return new FlavorAppState(events);
    }
}
