package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.adapters.delegates.EventCodeDelegate;
import com.brivivel.android.app.data.reductor.meta.FlavorAppState;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Builds the rows of the known events list from the events part of the app state cursor. For each
 * new events state it keeps the events that are not hidden or that the user attended, in state
 * order, and always appends one event code row. It then pushes the loading flag, the rows and any
 * error to the view. refresh asks for app configs and events again, and the results come back
 * through the cursor.
 */
public class EventsLocalListPresenterImpl extends BasePresenter<EventsLocalListPresenter.View>
        implements EventsLocalListPresenter {

    public final AppConfigsProvider appConfigsProvider;
    public final EventsProvider eventsProvider;
    public final Cursor<FlavorAppState> flavourAppStateCursor;

    public EventsLocalListPresenterImpl(AppConfigsProvider appConfigsProvider,
                                        EventsProvider eventsProvider,
                                        Cursor<FlavorAppState> flavourAppStateCursor) {
        this.appConfigsProvider = appConfigsProvider;
        this.eventsProvider = eventsProvider;
        this.flavourAppStateCursor = flavourAppStateCursor;
    }

    @Override
    public void bindView(View view, CompositeSubscription subscriptions) {
        // distinctUntilChanged on the events part means changes elsewhere in the app state do not
        // rebuild the list.
        subscriptions.add(RxUtils.asObservable(flavourAppStateCursor)
                .map(FlavorAppState::events)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> {
                    List<Object> items = new ArrayList<>();
                    for (Event event : state.events()) {
                        // A hidden event is kept only when attended; a hidden one the user did not
                        // attend is dropped.
                        if (!event.card().isHidden() || event.attended()) {
                            items.add(event);
                        }
                    }
                    // Added even with no events, so the list always has at least the code row.
                    items.add(new EventCodeDelegate.EventCodeItem());
                    withView(v -> {
                        v.showLoading(state.loading());
                        v.showItems(items);
                        // Loading and items are pushed even when there is an error, so the rows
                        // stay visible beside the error.
                        if (state.error() != null) {
                            v.showError(state.error());
                        }
                    });
                }));
    }

    @Override
    public void refresh() {
        appConfigsProvider.reload();
        eventsProvider.reload();
    }
}
