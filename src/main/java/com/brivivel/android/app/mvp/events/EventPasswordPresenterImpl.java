/*
 * Joins the event named by the params, sending the typed code as the password. The request is
 * added to the container stored by bindView, so bindView must run first. On success the joined
 * event goes to onEventFound, and any failure goes to the static helper
 * FindEventPresenterImpl.onError, which chooses the view callback.
 */
package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.ui.navigation.params.FindEventParams;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Joins the event of the params with the typed password; a wrong password gives onEventNotFound.
 */
public class EventPasswordPresenterImpl extends BasePresenter<EventCodePresenter.View>
        implements EventCodePresenter.EventPasswordPresenter {

    public final EventsProvider eventsProvider;
    /**
     * Null until bindView runs; findEvent adds its join request here.
     */
    public CompositeSubscription subscriptions;

    public EventPasswordPresenterImpl(EventsProvider eventsProvider) {
        this.eventsProvider = eventsProvider;
    }

    @Override
    public void bindView(View view, CompositeSubscription subscriptions) {
        this.subscriptions = subscriptions;
    }

    @Override
    public void findEvent(FindEventParams params, String code) {
        // Only the event id is taken from the params; the code is passed unchanged, without
        // trimming.
        subscriptions.add(eventsProvider.join(params.eventId(), code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> withView(view -> view.onEventFound(event)),
                        e -> withView(view -> FindEventPresenterImpl.onError(view, e))));
    }
}
