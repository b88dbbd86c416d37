// Stand-in for reductor's com.yheriatovych.reductor.Store (library not served here).
package com.yheriatovych.reductor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the state, changes it by running each dispatched {@link Action} through the reducer, and
 * tells the subscribed listeners the new state.
 */
public class Store<State> implements Dispatcher, Cursor<State> {

    public final Reducer<State> reducer;
    public final List<StateChangeListener<State>> listeners = new CopyOnWriteArrayList<>();
    public volatile State state;

    public Store(Reducer<State> reducer, State initialState) {
        this.reducer = reducer;
        this.state = initialState;
    }

    public static <S> Store<S> create(Reducer<S> reducer, S initialState) {
        return new Store<>(reducer, initialState);
    }

    @Override
    public State getState() {
        return state;
    }

    /**
     * Objects that are not an {@link Action} leave the state as it is.
     */
    @Override
    public void dispatch(Object action) {
        if (!(action instanceof Action)) {
            return;
        }
        State newState;
        synchronized (this) {
            newState = reducer.reduce(state, (Action) action);
            if (newState == state) {
                return;
            }
            state = newState;
        }
        for (StateChangeListener<State> listener : listeners) {
            listener.onStateChanged(newState);
        }
    }

    @Override
    public Cancelable subscribe(final StateChangeListener<State> listener) {
        listeners.add(listener);
        return new Cancelable() {
            @Override
            public void cancel() {
                listeners.remove(listener);
            }
        };
    }
}
