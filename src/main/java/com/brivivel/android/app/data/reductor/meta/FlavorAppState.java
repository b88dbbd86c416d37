package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.BuilderEvents;

/**
 * The part of the app-wide state that belongs to this flavor of the app: the events it lists.
 */
public class FlavorAppState {

    public final BuilderEvents.State events;

    public FlavorAppState(BuilderEvents.State events) {
        this.events = events;
    }

    public BuilderEvents.State events() {
        return events;
    }

    /**
     * The starting state when the reducer gets null; it holds the initial events slice.
     */
    public static FlavorAppState initial() {
        return new FlavorAppState(BuilderEvents.initial());
    }
}
