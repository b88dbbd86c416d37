/*
 * Presents the attendee list screen. bindView reads the hub settings once to fix the sort options
 * and the display flags. It then subscribes to two provider streams: attendee state updates, which
 * are filtered and pushed to the view with the current sorting, and view states, which drive the
 * reloading, load-more and error indicators. All of these subscriptions go into the caller's
 * CompositeSubscription, and so does innerSubscription, which collects the subscriptions opened by
 * later user actions. sortByClicked and onSignupClicked rely on innerSubscription and
 * sortingVariants, so bindView must run before them.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.adapters.attendee.AttendeeSorting;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.AttendeesProvider;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class AttendeesPresenterImpl extends BasePresenter<AttendeesPresenter.View>
        implements AttendeesPresenter {

    public final AttendeesProvider attendeesProvider;
    public final FlowUtils flowUtils;
    public final FollowBookmarkController bookmarkController;
    public final AppSettingsProvider appSettingsProvider;
    /**
     * Created in bindView and added to the outer subscription, so unsubscribing the outer one also
     * ends pending sort and sign-up subscriptions; it is null until bindView runs.
     */
    public CompositeSubscription innerSubscription;
    /**
     * Built in bindView from the hub settings and handed to the sort dialog by sortByClicked.
     */
    public List<AttendeeSorting> sortingVariants;

    public AttendeesPresenterImpl(AttendeesProvider attendeesProvider, FlowUtils flowUtils,
                                  FollowBookmarkController bookmarkController,
                                  AppSettingsProvider appSettingsProvider) {
        this.attendeesProvider = attendeesProvider;
        this.flowUtils = flowUtils;
        this.bookmarkController = bookmarkController;
        this.appSettingsProvider = appSettingsProvider;
    }

    @Override
    public void bindView(View view, CompositeSubscription subscription) {
        // The settings are captured once per bind, so a later appSettingsProvider.reload from
        // refresh does not change the sort options or the hide flags until bindView runs again.
        HubSettings settings = appSettingsProvider.getHubSettings();
        sortingVariants = createSortingOptions(settings);
        boolean showPrecreatedProfiles = settings.showPrecreatedProfiles;
        boolean hideColleagues = settings.hideProfileCompany;
        boolean hidePositions = settings.hideProfilePosition;
        innerSubscription = new CompositeSubscription();
        subscription.add(innerSubscription);

        // Asked on every bind, before the list subscriptions start.
        bookmarkController.updateBookmarks();

        subscription.add(
            attendeesProvider.attendeesStateUpdates()
                    .subscribe(state -> {
                        AttendeeSorting sorting = state.sorting().toAttendeeSorting();
                        // toBlocking().first() works synchronously over an in-memory list and
                        // always yields a list, which is empty when nothing passes. An attendee is
                        // kept when precreated profiles are shown, or when it reports
                        // isPrecreatedShowable.
                        List<Attendee> attendees = Observable.from(state.attendees())
                                .filter(i -> showPrecreatedProfiles || i.isPrecreatedShowable())
                                .toList().toBlocking().first();
                        view.showAttendeeList(attendees, sorting, hideColleagues, hidePositions);
                    })
        );
        subscription.add(
                attendeesProvider.viewStates()
                        .subscribe(state -> {
                            // Loading, load-more and error flags are forwarded on each view state;
                            // the view is told only whether an error exists, not what it is.
                            view.setReloading(state.loading(), state.hasData());
                            view.setLoadingMore(state.loadingMore());
                            view.showError(state.error() != null);
                        })
        );
    }

    @Override
    public void sortByClicked() {
        // first() takes just the current selection, so each click opens one dialog and its
        // subscription then completes; the result moves to the main thread before reaching the
        // view.
        innerSubscription.add(
                selectedAttendeeFilter()
                        .first()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            withView(v -> v.showSortByDialog(sortingVariants, s));
                        })
        );
    }

    private Observable<AttendeeSorting> selectedAttendeeFilter() {
        return
            attendeesProvider
                    .selectedSortingObservable()
                    .map(AttendeesConfig.Sorting::toAttendeeSorting);
    }

    /**
     * All sortings but the last one; rating is never offered, company only when it is shown.
     */
    private List<AttendeeSorting> createSortingOptions(HubSettings settings) {
        // The range end is length - 1, so the last declared constant is dropped; for example, with
        // five constants only the first four remain.
        final AttendeeSorting[] sortingValues =
                Arrays.copyOfRange(
                        AttendeeSorting.values(),
                        0, AttendeeSorting.values().length - 1);
        // The list is copied into an ArrayList because the list from Arrays.asList has a fixed
        // size and cannot remove elements.
        List<AttendeeSorting> en = new ArrayList<>(Arrays.asList(sortingValues));
        // With an enum argument this calls remove(Object), not remove(int); it removes the first
        // match and does nothing if the value is absent.
        en.remove(AttendeeSorting.RATING);
        if (settings.hideProfileCompany) {
            en.remove(AttendeeSorting.COMPANY);
        }
        return en;
    }

    @Override
    public void refresh() {
        // Both datasets reload, but the sort options built in bindView are not rebuilt here.
        attendeesProvider.reload();
        appSettingsProvider.reload();
    }

    @Override
    public void onAttendeeSortingChanged(AttendeeSorting sorting) {
        // The sorting is stored before the reload so that the reload fetches the list in the new
        // order.
        attendeesProvider.setSorting(sorting);
        attendeesProvider.reload();
    }

    @Override
    public void onSignupClicked() {
        // Each action emitted by loginActionRequired starts a login flow on the main thread.
        innerSubscription.add(
            flowUtils
                .loginActionRequired()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action -> withView(v -> v.startLoginFlow(action)))
        );
    }

    @Override
    public void onListEndReached() {
        // Further pages come through the attendeesStateUpdates stream that bindView subscribed to.
        attendeesProvider.loadMore();
    }
}
