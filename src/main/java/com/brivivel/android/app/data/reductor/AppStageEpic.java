package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Store;

import rx.Observable;

/**
 * An epic of one app stage (the app or one of its events): it watches the actions dispatched to
 * the stage, does the work they ask for (server calls, caching) and emits the objects that the
 * stage dispatches next.
 */
public interface AppStageEpic {

    /**
     * @param actions the actions dispatched to this stage and to the whole app, after the reducer
     *                has run
     * @param store   the stage's store, to read its current state
     * @return the objects to dispatch to the stage
     */
    Observable<Object> run(Observable<Action> actions, Store<AppStageState> store);
}
