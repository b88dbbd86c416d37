/*
 * Drives an attendee search screen as a small state machine. Every change produces a new immutable
 * State that is pushed into a BehaviorSubject, and the view only ever observes that subject.
 * search starts a fresh first-page request, loadMore appends the next page using the stored
 * cursor, and applyFilter stores a filter and reruns search. Network results and errors are folded
 * back into the state through swap. bindView must run before requests are sent, because it creates
 * the SerialSubscription that isAttached checks; while no view is bound, search and loadMore only
 * update state.
 */
package com.brivivel.android.app.mvp.chat;

import android.text.TextUtils;

import com.brivivel.android.app.model.StreamResponse;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeeFilter;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.ConversationsBlocksProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.google.auto.value.AutoValue;

import support.app.generated.shared.inner.classes.AutoValue_AttendeeSearchPresenterImpl_State;
import support.app.generated.shared.inner.classes.Predicates;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

public class AttendeeSearchPresenterImpl
        extends BasePresenter<AttendeeSearchPresenter.View>
        implements AttendeeSearchPresenter {

    public final RpcApi rpcApi;
    public final UserProfileProvider profileProvider;
    public final ConversationsBlocksProvider blocksProvider;

    /**
     * Holds the latest State and replays it to each new subscriber, so a newly bound view
     * immediately receives the current attendees and flags.
     */
    public final BehaviorSubject<State> stateObservable;

    /**
     * Owns the single in-flight request. set() unsubscribes whatever it held before, so a new
     * search or page load cancels the previous one. A fresh instance is created in every bindView.
     */
    public SerialSubscription serialSubscription;

    /**
     * Remembered from the last search call so applyFilter can rerun the search with the same
     * setting.
     */
    public boolean excludeMe;

    public AttendeeSearchPresenterImpl(RpcApi rpcApi, UserProfileProvider profileProvider,
                                       ConversationsBlocksProvider blocksProvider) {
        this.rpcApi = rpcApi;
        this.profileProvider = profileProvider;
        this.blocksProvider = blocksProvider;

        // Initial state: nothing loaded, no cursor, and an empty query and filter. hasNext starts
        // true, yet loadMore still does nothing until a response supplies a cursor.
        stateObservable = BehaviorSubject.create(new AutoValue_AttendeeSearchPresenterImpl_State.Builder()
                .isRefreshing(false)
                .attendees(Collections.<Attendee>emptyList())
                .cursor(null)
                .availableFilters(AttendeeAvailableFilters.empty())
                .filter(AttendeeFilter.empty())
                .query("")
                .hasNext(true)
                .isLoadingMore(false)
                .totalCount(0)
                .error(null)
                .build());
    }

    private State currentState() {
        return stateObservable.getValue();
    }

    /**
     * True only between bindView and the moment the composite holding serialSubscription is
     * unsubscribed. Before the first bind the field is null.
     */
    private boolean isAttached() {
        return serialSubscription != null && !serialSubscription.isUnsubscribed();
    }

    /**
     * Used on detach; it leaves results, cursor, counts and error untouched.
     */
    public static State finishLoading(State state) {
        return state.toBuilder()
                .isLoadingMore(false)
                .isRefreshing(false)
                .build();
    }

    public static State startLoadingMore(State state) {
        return state.toBuilder()
                .isLoadingMore(true)
                .build();
    }

    /**
     * Clears the cursor and hasNext as well as both loading flags, so loadMore stays blocked until
     * a new search succeeds.
     */
    private void onLoadingError(Throwable throwable) {
        swap(input -> input.toBuilder()
                .isRefreshing(false)
                .isLoadingMore(false)
                .hasNext(false)
                .cursor(null)
                .error(throwable)
                .build());
    }

    /**
     * Removes at most one entry: the first whose badge id equals the signed-in profile's badge id.
     * This happens only when excludeMe is set and a profile exists. The given list is mutated in
     * place, and a true result tells callers to reduce the server's total by one.
     */
    private boolean removeSelf(List<Attendee> attendeeList) {
        Profile profile = profileProvider.profile();

        if (profile != null && excludeMe) {
            for (int i = 0; i < attendeeList.size(); i++) {
                Attendee attendee = attendeeList.get(i);

                if (profile.badge().id().equals(attendee.badge().id())) {
                    attendeeList.remove(i);
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * All state changes except the loading-flag helpers go through here. The function receives the
     * current snapshot and must return a new State, which is then emitted to every subscriber.
     */
    private void swap(Func1<State, State> func) {
        stateObservable.onNext(func.call(currentState()));
    }

/*  AttendeeSearchPresenter  */

    @Override
    public void search(String query, boolean excludeMe) {
        this.excludeMe = excludeMe;

        // Resets results before requesting. hasNext false and isRefreshing true make loadMore's
        // guard fail until the first page arrives, and bindView's main subscription skips this
        // refreshing state.
        swap(input -> input.toBuilder()
                .query(query)
                .attendees(Collections.<Attendee>emptyList())
                .cursor(null)
                .error(null)
                .hasNext(false)
                .isLoadingMore(false)
                .totalCount(0)
                .isRefreshing(true)
                .build());

        if (isAttached()) {
            AttendeeFilter filter = currentState().filter();

            AttendeesConfig request;
            // A non-empty query or a non-empty filter selects the search request. With query ""
            // and an empty filter, the plain listing sorted by first name is fetched instead.
            if (!TextUtils.isEmpty(query) || !filter.isEmpty()) {
                request = AttendeesConfig.search(query, filter);
            } else {
                request = AttendeesConfig.fetch(AttendeesConfig.Sorting.firstName);
            }

            Observable<StreamResponse<Attendee>> observable =
                    rpcApi.attendeesInitialConfig(request);

            serialSubscription.set(observable.subscribe(response -> {
                List<Attendee> list = response.items();
                boolean removedSelf = removeSelf(list);

                // Example: the server reports 40 attendees and the current user is among the
                // returned items, so the view is told 39.
                int totalCount = removedSelf ? response.totalCount() - 1 : response.totalCount();

                swap(input -> input.toBuilder()
                        .isLoadingMore(false)
                        .isRefreshing(false)
                        .attendees(list)
                        .hasNext(response.hasNext())
                        .totalCount(totalCount)
                        .cursor(response.cursor())
                        .error(null)
                        .build());

            }, throwable -> onLoadingError(throwable)));
        }
    }

    @Override
    public void loadMore() {
        // Pages only when idle, with more data reported and a cursor present. A null cursor,
        // before the first response or after an error, keeps this a no-op.
        if (!currentState().isRefreshing() && !currentState().isLoadingMore()
                && currentState().hasNext()
                && currentState().cursor() != null) {

            stateObservable.onNext(startLoadingMore(currentState()));

            if (isAttached()) {
                serialSubscription.set(rpcApi.attendeesFetchPage(currentState().cursor())
                        .subscribe(response -> {
                            // Builds a new list instead of appending to the current one, so the
                            // previous State keeps its own list and distinctUntilChanged can tell
                            // the two states apart.
                            List<Attendee> attendeeList = new ArrayList<>(currentState()
                                    .attendees());

                            List<Attendee> newList = new ArrayList<>(response.items());

                            int totalCount;

                            // When the user is dropped from this page, the server's total minus
                            // one is used; otherwise the count already in the state is kept.
                            totalCount = removeSelf(newList) ? response.totalCount() - 1
                                    : currentState().totalCount();

                            attendeeList.addAll(newList);

                            // Copied into an effectively final local so the lambda below can
                            // capture it.
                            int finalTotalCount = totalCount;
                            swap(input -> input.toBuilder()
                                    .isLoadingMore(false)
                                    .isRefreshing(false)
                                    .attendees(attendeeList)
                                    .hasNext(response.hasNext())
                                    .totalCount(finalTotalCount)
                                    .cursor(response.cursor())
                                    .error(null)
                                    .build());

                        }, throwable -> onLoadingError(throwable)));
            }

        }
    }

    @Override
    public void applyFilter(AttendeeFilter filter) {
        // The filter is stored first because search reads it back through currentState().filter().
        // search also clears the current list and reuses the last excludeMe value.
        swap(input -> input.toBuilder()
                .filter(filter)
                .build());

        search(currentState().query(), excludeMe);
    }

    @Override
    public void selectFilter() {
        // Opens the picker only once the server's available filters have arrived and are
        // non-empty.
        if (!currentState().availableFilters().isEmpty()) {
            withView(view -> view.onSelectFilter(currentState().availableFilters(),
                    currentState().filter()));
        }
    }

/*  BasePresenter  */

    @Override
    public void detachView() {
        super.detachView();
        // Clears both loading flags when the view goes away. A state left with isLoadingMore or
        // isRefreshing true would make every later loadMore return early and keep bindView's main
        // subscription from delivering it.
        stateObservable.onNext(finishLoading(currentState()));
    }

    @Override
    public void bindView(AttendeeSearchPresenter.View view,
                                  CompositeSubscription compositeSubscription) {

        // A new SerialSubscription is created per bind and registered with the view's composite,
        // so it is released together with the other subscriptions.
        serialSubscription = new SerialSubscription();
        compositeSubscription.add(serialSubscription);

        // Only settled states reach the view, and distinctUntilChanged relies on State's value
        // equality, so an identical snapshot is not redelivered. An error in the state wins over
        // the list. The final flag is true when neither a query nor a filter is active.
        compositeSubscription.add(stateObservable
                .filter(state -> !state.isLoadingMore() && !state.isRefreshing())
                .distinctUntilChanged()

                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(state -> {
                    if (state.error() != null) {
                        view.onAttendeesLoadingError(state.error());
                        return;
                    }
                    view.onAttendeesLoaded(
                            state.attendees(), state.totalCount(),
                            TextUtils.isEmpty(state.query())
                                    && state.filter().isEmpty());
                }, view::onAttendeesLoadingError));

        // just display refreshing state
        compositeSubscription.add(stateObservable
                .map(state -> state.isRefreshing())
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onAttendeesLoading));

        compositeSubscription.add(stateObservable
                .map(state -> state.isLoadingMore())
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onAttendeesLoadingMore));

        // Filtering is offered only while the server's available filters are non-empty.
        compositeSubscription.add(stateObservable
                .map(input -> !input.availableFilters().isEmpty())
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onFilteringEnabled));

        // Applied filters are forwarded only once available filters exist, so the initial empty
        // filter is not reported before filtering is offered.
        compositeSubscription.add(stateObservable
                .filter(state -> !state.availableFilters().isEmpty())
                .map(state -> state.filter())
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onFilterApplied));

        // load extra data, like existing filters
        compositeSubscription.add(rpcApi.attendeeAvailableFilters()
                .filter(Predicates.NOT_NULL)
                .subscribe(attendeeAvailableFilters -> {
                    // Null emissions are dropped before this point. Storing the list here drives
                    // onFilteringEnabled and onFilterApplied through the subscriptions above.
                    swap(input -> input.toBuilder()
                            .availableFilters(attendeeAvailableFilters)
                            .build());
                }, throwable -> {
                    // Filters stay unavailable when they cannot be loaded.
                }));

    }

    /**
     * Immutable snapshot of the screen. AutoValue supplies value-based equals, which the
     * distinctUntilChanged calls in bindView depend on. cursor is null before the first response
     * and after a failure, and error is null unless the last request failed.
     */
    @AutoValue
    public static abstract class State {
        public abstract Throwable error();

        public abstract boolean isRefreshing();

        public abstract String cursor();

        public abstract int totalCount();

        public abstract List<Attendee> attendees();

        public abstract AttendeeFilter filter();

        public abstract String query();

        public abstract boolean hasNext();

        public abstract boolean isLoadingMore();

        public abstract AttendeeAvailableFilters availableFilters();

        public abstract State.Builder toBuilder();

        @AutoValue.Builder
        public static abstract class Builder {
            public abstract Builder isRefreshing(boolean isRefreshing);

            public abstract Builder attendees(List<Attendee> attendees);

            public abstract Builder cursor(String cursor);

            public abstract Builder totalCount(int totalCount);

            public abstract Builder error(Throwable error);

            public abstract Builder filter(AttendeeFilter filter);

            public abstract Builder query(String query);

            public abstract Builder hasNext(boolean hasNext);

            public abstract Builder isLoadingMore(boolean isLoadingMore);

            public abstract Builder availableFilters(AttendeeAvailableFilters filters);

            public abstract State build();
        }
    }
}
