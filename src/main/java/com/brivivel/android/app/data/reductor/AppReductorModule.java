/*
 * Builds the app-wide store, runs the app-wide epics on it, and gives each app stage its own epics
 * on that same store. Each action dispatched to the store is reduced first, then pushed to a
 * shared subject that every app-wide epic watches, and whatever the epics emit is dispatched back
 * on the main thread. The meta epic starts a stage's epics when that stage's attach action comes.
 * The epics get the actions meant for that stage plus the app-wide ones, and a store that reads
 * the stage's slice and wraps what they dispatch for that stage.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.dagger.AppScope;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks;
import com.brivivel.android.app.data.reductor.meta.ChatPermissions;
import com.brivivel.android.app.data.reductor.meta.Conversations;
import com.brivivel.android.app.data.reductor.meta.FlavorAppStateReducer;
import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.data.reductor.meta.Messages;
import com.brivivel.android.app.data.reductor.meta.UserProfile;
import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Cancelable;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.StateChangeListener;
import com.yheriatovych.reductor.Store;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

import timber.log.Timber;

/**
 * The app-wide store, its epics and the cursors of its slices.
 */
@Module
public class AppReductorModule {

    /**
     * The store of the whole app. Each epic runs once on the stream of the actions dispatched to
     * the store (after the reducer has run), and whatever it emits is dispatched to the store; an
     * epic that fails is logged and ends, the others go on.
     */
    @AppScope
    @Provides
    public Store<GlobalAppState> provideMetaStore(Set<GlobalAppEpic> globalAppEpics,
                                                  Persister persister,
                                                  FlavorAppStateReducer flavourAppStateReducer) {
        // toSerialized lets dispatch be called from any thread while the epics still get one
        // action at a time.
        final Subject<Action, Action> actions = PublishSubject.<Action>create().toSerialized();
        final Store<GlobalAppState> store = new Store<GlobalAppState>(
                GlobalAppState.reducer(flavourAppStateReducer), GlobalAppState.initial()) {
            @Override
            public void dispatch(Object action) {
                // The reducer runs before the epics see the action, so an epic that reads the
                // store gets the state the action has already produced. Only Action objects reach
                // the epics; other dispatched objects go to super.dispatch alone.
                super.dispatch(action);
                if (action instanceof Action) {
                    actions.onNext((Action) action);
                }
            }
        };
        // Every epic is subscribed before the store is returned, and the subject keeps no past
        // actions, so no action dispatched through the returned store is missed by an epic.
        for (GlobalAppEpic epic : globalAppEpics) {
            // the epics' actions reach the store, and so the screens' cursors, on the main thread
            epic.run(actions, store)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(store::dispatch, error -> Timber.e(error, "Epic failed"));
        }
        return store;
    }

    /**
     * Runs the epics of an app stage when an {@link AppStageState#ATTACH_EPICS} action comes: on
     * the actions of that stage and the app-wide ones, with a store that reads and dispatches to
     * that stage. A later attach for the same stage replaces its epics.
     */
    @Provides
    @IntoSet
    public GlobalAppEpic metaEpic() {
        // Grouping by stage key lets switchMap cancel only the earlier run of the same stage: an
        // attach for "a1/e7" stops the epics of the previous "a1/e7" attach, while those of
        // "a1/null" keep running. Without groupBy, one switchMap over all attaches would stop
        // every other stage's epics.
        return (actions, store) -> actions
                .filter(action -> AppStageState.ATTACH_EPICS.equals(action.type))
                .groupBy(action -> AppStageState.key(action.getValue(0), action.getValue(1)))
                .flatMap(attaches -> attaches.switchMap(attach -> runStageEpics(
                        attach.getValue(0), attach.getValue(1), attach.getValue(2), actions, store)));
    }

    private static Observable<Object> runStageEpics(final String appId,
                                                    final String eventId,
                                                    Set<AppStageEpic> epics,
                                                    Observable<Action> actions,
                                                    final Store<GlobalAppState> metaStore) {
        final String key = AppStageState.key(appId, eventId);
        // A stage sees every action that is not a StageAction, which are the app-wide ones, and
        // the StageActions that carry its own key; those addressed to other stages are dropped.
        final Observable<Action> stageActions = actions.filter(action ->
                !(action instanceof AppStageState.StageAction)
                        || key.equals(((AppStageState.StageAction) action).stageKey));
        final Cursor<AppStageState> cursor = ReductorModule.map(metaStore, state -> state.appStage(key));
        final Dispatcher dispatcher = action -> metaStore.dispatch(toStage(appId, eventId, action));
        // The stage store keeps no state of its own: getState and subscribe go through the cursor
        // on the app-wide state, and dispatch goes to the app-wide store, wrapped by toStage so
        // that only this stage reduces it.
        final Store<AppStageState> stageStore = new Store<AppStageState>(AppStageState.reducer(), cursor.getState()) {
            @Override
            public AppStageState getState() {
                return cursor.getState();
            }

            @Override
            public void dispatch(Object action) {
                dispatcher.dispatch(action);
            }

            @Override
            public Cancelable subscribe(StateChangeListener<AppStageState> listener) {
                return cursor.subscribe(listener);
            }
        };
        List<Observable<Object>> runs = new ArrayList<>();
        for (AppStageEpic epic : epics) {
            // A failing epic is logged and ends alone; without this its error would end the merge,
            // this stage's switchMap and the meta epic itself, stopping every stage's epics.
            runs.add(epic.run(stageActions, stageStore)
                    .onErrorResumeNext(error -> {
                        Timber.e(error, "Epic of stage %s failed", key);
                        return Observable.empty();
                    }));
        }
        return Observable.merge(runs)
                .map(result -> toStage(appId, eventId, result));
    }

    /**
     * Wraps a plain Action so that it reaches only the given stage. A StageAction keeps the stage
     * it already names, and an object that is not an Action comes back as it is. Example: "a1",
     * "e7" and a LOADED action give a StageAction whose stageKey is "a1/e7".
     */
    private static Object toStage(String appId, String eventId, Object action) {
        if (action instanceof Action && !(action instanceof AppStageState.StageAction)) {
            return new AppStageState.StageAction(appId, eventId, (Action) action);
        }
        return action;
    }

    /**
     * Each cursor maps the app-wide state to one slice with ReductorModule.map; these methods have
     * no scope, so every injection builds a new cursor.
     */
    @Provides
    public Cursor<AccessSettings.State> accessCursor(Cursor<GlobalAppState> metaAppState) {
        return ReductorModule.map(metaAppState, GlobalAppState::accessSettings);
    }

    @Provides
    public Cursor<UserProfile.State> userProfileCursor(Cursor<GlobalAppState> metaAppState) {
        return ReductorModule.map(metaAppState, GlobalAppState::userProfile);
    }

    @Provides
    public Cursor<Conversations.State> conversationsCursor(Cursor<GlobalAppState> metaAppState) {
        return ReductorModule.map(metaAppState, GlobalAppState::conversations);
    }

    @Provides
    public Cursor<Messages.State> messagesCursor(Cursor<GlobalAppState> metaAppState) {
        return ReductorModule.map(metaAppState, GlobalAppState::messages);
    }

    @Provides
    public Cursor<ChatBlocks.State> chatBlocksCursor(Cursor<GlobalAppState> metaAppState) {
        return ReductorModule.map(metaAppState, GlobalAppState::chatBlocks);
    }

    @Provides
    public Cursor<ChatPermissions.State> chatPermissionsCursor(Cursor<GlobalAppState> metaAppState) {
        return ReductorModule.map(metaAppState, GlobalAppState::chatPermissions);
    }
}
