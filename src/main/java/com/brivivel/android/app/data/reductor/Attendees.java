/*
 * Keeps the attendee list of one stage and drives its loading; the epics read the stage state
 * after the action they see has been reduced. A RELOAD marks the state loading and drops its
 * cursor; the reload epic then fetches the first page in the state's sorting and the filters epic
 * fetches the available filters. A LOAD_MORE sets loadingMore when a next page exists; the
 * loadMore epic reads that from the state and answers with MORE_LOADED, which is appended. The
 * cache epic saves the list after each page, and the restore epic emits the saved list when the
 * epics start, which fills only an empty list.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.StreamResponse;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.core.type.TypeReference;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.annotations.ActionCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import rx.Observable;
import timber.log.Timber;

/**
 * The attendee list of the event: the pages loaded so far in the chosen sorting, the cursor of the
 * next page, and what the list can be filtered by.
 */
public class Attendees {

    public static final String RELOAD = "ATTENDEES_RELOAD";
    public static final String LOAD_MORE = "ATTENDEES_LOAD_MORE";
    public static final String SET_SORTING = "ATTENDEES_SET_SORTING";
    public static final String LOADED = "ATTENDEES_LOADED";
    public static final String MORE_LOADED = "ATTENDEES_MORE_LOADED";
    public static final String RESTORED = "ATTENDEES_RESTORED";
    public static final String ERROR = "ATTENDEES_ERROR";
    public static final String AVAILABLE_FILTERS_LOADED = "ATTENDEES_AVAILABLE_FILTERS_LOADED";

    /**
     * Every reducer case builds a new State or returns the given one and never changes a State in
     * place. The cursor is the server's token for the next page; it and hasNext come from the last
     * page response and are cleared by a reload.
     */
    public static class State {

        public final List<Attendee> attendees;
        public final AttendeesConfig.Sorting sorting;
        public final String cursor;
        public final boolean hasNext;
        public final boolean loading;
        public final boolean loadingMore;
        public final Throwable error;
        public final AttendeeAvailableFilters availableFilters;

        public State(List<Attendee> attendees,
                     AttendeesConfig.Sorting sorting,
                     String cursor,
                     boolean hasNext,
                     boolean loading,
                     boolean loadingMore,
                     Throwable error,
                     AttendeeAvailableFilters availableFilters) {
            this.attendees = attendees;
            this.sorting = sorting;
            this.cursor = cursor;
            this.hasNext = hasNext;
            this.loading = loading;
            this.loadingMore = loadingMore;
            this.error = error;
            this.availableFilters = availableFilters;
        }

        public List<Attendee> attendees() {
            return attendees;
        }

        public AttendeesConfig.Sorting sorting() {
            return sorting;
        }

        public String cursor() {
            return cursor;
        }

        public boolean hasNext() {
            return hasNext;
        }

        public boolean loading() {
            return loading;
        }

        public boolean loadingMore() {
            return loadingMore;
        }

        public Throwable error() {
            return error;
        }

        public AttendeeAvailableFilters availableFilters() {
            return availableFilters;
        }

        public boolean hasData() {
            return !attendees.isEmpty();
        }
    }

    /**
     * The first state sorts by first name and has no cursor and hasNext false, so LOAD_MORE does
     * nothing until a page has arrived.
     */
    public static State initial() {
        return new State(Collections.<Attendee>emptyList(), AttendeesConfig.Sorting.firstName,
                null, false, false, false, null, AttendeeAvailableFilters.empty());
    }

    /**
     * Actions.from implements these methods so that each one returns an action of the annotated
     * type whose values are its arguments in order, which the reducer reads with getValue(0).
     */
    @ActionCreator
    public interface AttendeesActions {

        /**
         * Loads the first page again, in the current sorting, and the available filters.
         */
        @ActionCreator.Action(RELOAD)
        Action reload();

        /**
         * Loads the next page, when there is one and nothing is loading.
         */
        @ActionCreator.Action(LOAD_MORE)
        Action loadMore();

        /**
         * Sets the sorting of the next reload.
         */
        @ActionCreator.Action(SET_SORTING)
        Action setSorting(AttendeesConfig.Sorting sorting);

        @ActionCreator.Action(LOADED)
        Action loaded(StreamResponse<Attendee> response);

        @ActionCreator.Action(MORE_LOADED)
        Action moreLoaded(StreamResponse<Attendee> response);

        /**
         * The list saved before; it fills the state only while nothing was loaded.
         */
        @ActionCreator.Action(RESTORED)
        Action restored(List<Attendee> attendees);

        @ActionCreator.Action(ERROR)
        Action error(Throwable error);

        @ActionCreator.Action(AVAILABLE_FILTERS_LOADED)
        Action availableFiltersLoaded(AttendeeAvailableFilters filters);
    }

    public static Reducer<State> reducer() {
        return (state, action) -> {
            if (state == null) {
                state = initial();
            }
            switch (action.type) {
                case RELOAD:
                    // The old list stays while loading. Clearing cursor and hasNext makes any
                    // LOAD_MORE during the reload return the state unchanged, so no page of the
                    // old list is appended to the new one.
                    return new State(state.attendees, state.sorting, null, false,
                            true, false, null, state.availableFilters);
                case LOAD_MORE:
                    // A next-page load starts only when nothing is loading and the last page named
                    // a next one. Example: loading false, loadingMore false, hasNext true and
                    // cursor "c2" give loadingMore true; a second LOAD_MORE before that page
                    // arrives finds loadingMore true and changes nothing.
                    if (state.loading || state.loadingMore || !state.hasNext || state.cursor == null) {
                        return state;
                    }
                    return new State(state.attendees, state.sorting, state.cursor, state.hasNext,
                            false, true, null, state.availableFilters);
                case SET_SORTING: {
                    AttendeesConfig.Sorting sorting = action.getValue(0);
                    // A null or unchanged sorting returns the same state. The list and cursor stay
                    // as they are; the list keeps its old order until a RELOAD, whose epic reads
                    // this sorting.
                    if (sorting == null || sorting == state.sorting) {
                        return state;
                    }
                    return new State(state.attendees, sorting, state.cursor, state.hasNext,
                            state.loading, state.loadingMore, state.error, state.availableFilters);
                }
                case LOADED: {
                    StreamResponse<Attendee> response = action.getValue(0);
                    // A first page replaces the list, including a restored one; a response without
                    // items gives an empty list.
                    return new State(items(response), state.sorting, response.cursor, response.hasNext,
                            false, false, null, state.availableFilters);
                }
                case MORE_LOADED: {
                    StreamResponse<Attendee> response = action.getValue(0);
                    // The list is copied before appending so the previous state's list stays as it
                    // was. Example: 20 attendees and a page of 20 give 40, with that page's cursor
                    // and hasNext.
                    List<Attendee> attendees = new ArrayList<>(state.attendees);
                    attendees.addAll(items(response));
                    return new State(Collections.unmodifiableList(attendees), state.sorting,
                            response.cursor, response.hasNext, false, false, null, state.availableFilters);
                }
                case RESTORED: {
                    List<Attendee> attendees = action.getValue(0);
                    // Restored attendees fill only an empty list, and only when there are some, so
                    // a page that came before them is kept. The restored list gets no cursor and
                    // hasNext false, so it cannot be paged until a reload.
                    if (!state.attendees.isEmpty() || attendees == null || attendees.isEmpty()) {
                        return state;
                    }
                    return new State(Collections.unmodifiableList(attendees), state.sorting, null, false,
                            state.loading, state.loadingMore, state.error, state.availableFilters);
                }
                case ERROR:
                    // The list, cursor and hasNext are kept, so after a failed next-page load
                    // another LOAD_MORE asks for the same cursor again.
                    return new State(state.attendees, state.sorting, state.cursor, state.hasNext,
                            false, false, action.getValue(0), state.availableFilters);
                case AVAILABLE_FILTERS_LOADED: {
                    // Null filters become the empty ones, so availableFilters is never null.
                    AttendeeAvailableFilters filters = action.getValue(0);
                    return new State(state.attendees, state.sorting, state.cursor, state.hasNext,
                            state.loading, state.loadingMore, state.error,
                            filters != null ? filters : AttendeeAvailableFilters.empty());
                }
                default:
                    return state;
            }
        };
    }

    private static List<Attendee> items(StreamResponse<Attendee> response) {
        return response.items != null ? response.items : Collections.<Attendee>emptyList();
    }

    @Module
    public static class EpicsModule {

        /**
         * The TypeReference carries the element type Attendee, which List.class alone cannot, for
         * loading the saved list.
         */
        public static final TypeReference<List<Attendee>> ATTENDEE_LIST = new TypeReference<List<Attendee>>() {
        };

        /**
         * Fetches the first page in the sorting of the state; a newer reload drops the older
         * request.
         */
        @Provides
        @IntoSet
        public AppStageEpic reload(RpcApi rpcApi) {
            AttendeesActions actions = Actions.from(AttendeesActions.class);
            // The sorting is read when the RELOAD arrives, after it was reduced. switchMap drops
            // the response of an older reload, and onErrorReturn turns a failure into an ERROR
            // action so this epic goes on to later reloads.
            return (actionStream, store) -> actionStream
                    .filter(action -> RELOAD.equals(action.type))
                    .switchMap(action -> rpcApi
                            .attendeesInitialConfig(AttendeesConfig.fetch(store.getState().attendees().sorting))
                            .<Object>map(actions::loaded)
                            .onErrorReturn(actions::error));
        }

        /**
         * Fetches the next page each time the state starts loading more; a reload or an error,
         * which end the loading, drop the request.
         */
        @Provides
        @IntoSet
        public AppStageEpic loadMore(RpcApi rpcApi) {
            AttendeesActions actions = Actions.from(AttendeesActions.class);
            // Every action maps to the cursor being loaded, or to an empty string while
            // loadingMore is false, and distinctUntilChanged lets only changes through. Example: a
            // LOAD_MORE that sets loadingMore with cursor "c2" starts one fetch of "c2", and later
            // actions that keep it add nothing. MORE_LOADED, ERROR or RELOAD bring back the empty
            // string, which switchMap answers with nothing, unsubscribing any fetch still running.
            return (actionStream, store) -> actionStream
                    .map(action -> {
                        State state = store.getState().attendees();
                        return state.loadingMore ? state.cursor : "";
                    })
                    .distinctUntilChanged()
                    .switchMap(cursor -> cursor.isEmpty()
                            ? Observable.empty()
                            : rpcApi.attendeesFetchPage(cursor)
                                    .<Object>map(actions::moreLoaded)
                                    .onErrorReturn(actions::error));
        }

        /**
         * Loads what the attendees can be filtered by along with each reload; without them the
         * filters stay as they are.
         */
        @Provides
        @IntoSet
        public AppStageEpic reloadAvailableFilters(RpcApi rpcApi) {
            AttendeesActions actions = Actions.from(AttendeesActions.class);
            return (actionStream, store) -> actionStream
                    .filter(action -> RELOAD.equals(action.type))
                    .switchMap(action -> rpcApi.attendeeAvailableFilters()
                            .<Object>map(actions::availableFiltersLoaded)
                            .onErrorResumeNext(throwable -> {
                                // The failure is dropped inside switchMap, so this epic still
                                // answers later reloads.
                                Timber.w(throwable, "attendee filters were not loaded");
                                return Observable.empty();
                            }));
        }

        /**
         * Saves the list after each page that comes from the server.
         */
        @Provides
        @IntoSet
        public AppStageEpic cache(Persister persister) {
            // Saves the list from the store, which already holds the reduced page, so after
            // MORE_LOADED the saved list has every page so far; ignoreElements means this epic
            // dispatches nothing.
            return (actionStream, store) -> actionStream
                    .filter(action -> LOADED.equals(action.type) || MORE_LOADED.equals(action.type))
                    .doOnNext(action -> persister.save(StorageKeys.ATTENDEES, store.getState().attendees().attendees))
                    .ignoreElements()
                    .cast(Object.class);
        }

        /**
         * Gives the saved list to the state once, when the epics start.
         */
        @Provides
        @IntoSet
        public AppStageEpic restoreFromCache(Persister persister) {
            AttendeesActions actions = Actions.from(AttendeesActions.class);
            // defer reads the saved list when the epics are subscribed, once per run of the
            // stage's epics; a null list dispatches nothing.
            return (actionStream, store) -> Observable.defer(() -> {
                List<Attendee> attendees = persister.load(StorageKeys.ATTENDEES, ATTENDEE_LIST);
                return attendees == null
                        ? Observable.empty()
                        : Observable.<Object>just(actions.restored(attendees));
            });
        }
    }
}
