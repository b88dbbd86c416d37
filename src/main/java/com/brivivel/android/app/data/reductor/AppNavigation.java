/*
 * Keeps the navigation selection of an app stage in a reductor state. SELECT sets it, skipping
 * repeats, and RESTORED fills it only while nothing is selected. The epic loads the kept selection
 * at start and turns it into RESTORED. It also writes every SELECT's value to the Persister.
 * Because of this order, a selection made before the stored one arrives wins over it.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.annotations.ActionCreator;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import rx.Observable;

/**
 * What the navigation of the app stage shows: the selected item, e.g. the opened event.
 */
public class AppNavigation {

    public static final String SELECT = "APP_NAVIGATION_SELECT";
    public static final String RESTORED = "APP_NAVIGATION_RESTORED";

    /**
     * Actions.from builds action creators from the annotated interface below.
     */
    public static final AppNavigationActions ACTIONS = Actions.from(AppNavigationActions.class);

    public static class State {

        public final String selection;

        public State(String selection) {
            this.selection = selection;
        }

        /**
         * The selected item, or null while nothing is selected.
         */
        public String selection() {
            return selection;
        }
    }

    public static State initial() {
        return new State(null);
    }

    @ActionCreator
    public interface AppNavigationActions {

        @ActionCreator.Action(SELECT)
        Action select(String selection);

        /**
         * The selection kept on the device; it does not replace a selection made since.
         */
        @ActionCreator.Action(RESTORED)
        Action restored(String selection);
    }

    /**
     * A pure reducer; each case returns either the same state or a new one and never mutates.
     */
    public static Reducer<State> reducer() {
        return (state, action) -> {
            // The store passes null before the first action, so every action starts from
            // initial().
            if (state == null) {
                state = initial();
            }
            switch (action.type) {
                case SELECT: {
                    String selection = action.getValue(0);
                    // A repeated selection, including null after null, returns the same instance.
                    // For example, with state "e1", select("e1") leaves the state unchanged.
                    if (selection == null ? state.selection == null : selection.equals(state.selection)) {
                        return state;
                    }
                    return new State(selection);
                }
                case RESTORED:
                    // A kept value arriving late must not overwrite the user's newer choice. For
                    // example, with state "e2", restored("e1") is ignored.
                    if (state.selection != null) {
                        return state;
                    }
                    return new State(action.getValue(0));
                default:
                    return state;
            }
        };
    }

    @Module
    public static class EpicsModule {

        /**
         * Puts the kept selection into the state when the stage starts, and keeps each new one.
         */
        @Provides
        @IntoSet
        public AppStageEpic cacheSelection(Persister persister) {
            // The load runs when the epic is subscribed and emits RESTORED only for a stored
            // value. The save branch writes on every SELECT, even repeats, and emits no actions
            // because ignoreElements drops them.
            return (actions, store) -> Observable.merge(
                    Observable.fromCallable(() -> persister.load(StorageKeys.NAVIGATION_SELECTION, String.class))
                            .filter(selection -> selection != null)
                            .map(selection -> (Object) ACTIONS.restored(selection)),
                    actions
                            .filter(action -> SELECT.equals(action.type))
                            .doOnNext(action -> persister.save(StorageKeys.NAVIGATION_SELECTION, action.getValue(0)))
                            .ignoreElements()
                            .cast(Object.class));
        }
    }
}
