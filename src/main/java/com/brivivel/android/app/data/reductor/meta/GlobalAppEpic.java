package com.brivivel.android.app.data.reductor.meta;

import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Store;

import rx.Observable;

/**
 * An epic of the app-wide store: it watches the dispatched actions, does the work they ask for
 * (server calls, caching) and emits the objects that the store dispatches next.
 */
public interface GlobalAppEpic {

    /**
     * @param actions every action dispatched to the store, after the reducer has run
     * @param store   the app-wide store, to read the current state
     * @return the objects to dispatch to the store
     */
    Observable<Object> run(Observable<Action> actions, Store<GlobalAppState> store);
}
