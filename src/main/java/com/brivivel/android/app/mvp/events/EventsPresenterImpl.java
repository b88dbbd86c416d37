package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.data.reductor.BuilderEvents;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.FlavorAppState;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Sorts the events part of the app state into featured, yours, upcoming and past groups for the
 * home view, and streams the appearance settings. bindView subscribes to the appearance, passing
 * only non-null values, and to the events part. It then reloads events only if the current state
 * holds none, so binding again over cached events does not fetch them. refresh reloads settings,
 * configs and events, and the new state comes back through the cursor into showState.
 */
public class EventsPresenterImpl extends BasePresenter<EventsPresenter.View> implements EventsPresenter {

    public final EventsProvider eventsProvider;
    public final AppSettingsProvider settingsProvider;
    public final AppConfigsProvider appConfigsProvider;
    public final Cursor<AppearanceSettings.State> appearanceCursor;
    public final Cursor<FlavorAppState> flavourAppStateCursor;

    public EventsPresenterImpl(EventsProvider eventsProvider,
                               AppSettingsProvider settingsProvider,
                               AppConfigsProvider appConfigsProvider,
                               Cursor<AppearanceSettings.State> appearanceCursor,
                               Cursor<FlavorAppState> flavourAppStateCursor) {
        this.eventsProvider = eventsProvider;
        this.settingsProvider = settingsProvider;
        this.appConfigsProvider = appConfigsProvider;
        this.appearanceCursor = appearanceCursor;
        this.flavourAppStateCursor = flavourAppStateCursor;
    }

    @Override
    public void bindView(View view, CompositeSubscription subscriptions) {
        subscriptions.add(RxUtils.asObservable(appearanceCursor)
                .filter(state -> state.appearance() != null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> withView(v -> v.showAppearance(state.appearance()))));
        subscriptions.add(RxUtils.asObservable(flavourAppStateCursor)
                .map(FlavorAppState::events)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showState));
        // Read synchronously at bind time, after the subscriptions are in place.
        if (flavourAppStateCursor.getState().events().events().isEmpty()) {
            eventsProvider.reload();
        }
    }

    /**
     * Each event lands in exactly one of yours, past or upcoming, except hidden events that are
     * not the user's, which are skipped. Featured is an extra group, so a featured event also
     * appears in one of the others.
     */
    public void showState(BuilderEvents.State state) {
        withView(v -> v.showLoading(state.loading()));
        if (state.error() != null) {
            withView(v -> v.showError(state.error()));
        }
        List<Event> featured = new ArrayList<>();
        List<Event> yours = new ArrayList<>();
        List<Event> upcoming = new ArrayList<>();
        List<Event> past = new ArrayList<>();
        // Taken from the device clock in the default time zone.
        LocalDate today = LocalDate.now();
        for (Event event : state.events()) {
            // The user's events go to yours even when hidden or already ended.
            boolean own = event.attended() || event.attendee() != null;
            if (own) {
                yours.add(event);
            } else if (event.card().isHidden()) {
                // continue also skips the featured check, so these events appear nowhere.
                continue;
            } else if (event.card().endDate() != null && event.card().endDate().isBefore(today)) {
                past.add(event);
            } else {
                upcoming.add(event);
            }
            // Since hidden events that are not the user's never reach here, the hidden check only
            // keeps the user's hidden events out of featured.
            if (event.card().isFeatured() && !event.card().isHidden()) {
                featured.add(event);
            }
        }
        withView(v -> v.showEvents(featured, yours, upcoming, past));
    }

    @Override
    public void refresh() {
        settingsProvider.reload();
        appConfigsProvider.reload();
        eventsProvider.reload();
    }
}
