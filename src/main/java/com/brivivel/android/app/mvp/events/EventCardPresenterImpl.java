package com.brivivel.android.app.mvp.events;

import android.content.SharedPreferences;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Drives an event card: it streams the app colors to the view, loads an event by id and decides
 * how joining goes. loadEvent records the id as the last opened event and reports the open before
 * fetching. joinEvent picks one of three paths: enter at once, ask for a password, or join an open
 * event with a server request. Both requests are added to the container stored by bindView, so
 * bindView must run first, and both send their failures to onError.
 */
public class EventCardPresenterImpl extends BasePresenter<EventCardPresenter.View> implements EventCardPresenter {

    /**
     * Preference key under which loadEvent stores the id of the last event card opened.
     */
    public static final String KEY_LAST_EVENT = "last_event_card";

    public final SharedPreferences appSharedPreferences;
    public final Cursor<AppearanceSettings.Colors> appColorsCursor;
    public final EventsProvider eventsProvider;
    public final UserProfileProvider userProfileProvider;
    public final FlowUtils flowUtils;
    public final KeenHelper keenHelper;
    /**
     * Set by bindView; loadEvent and joinEvent add their requests here.
     */
    public CompositeSubscription subscriptions;

    public EventCardPresenterImpl(SharedPreferences appSharedPreferences,
                                  Cursor<AppearanceSettings.Colors> appColorsCursor,
                                  EventsProvider eventsProvider,
                                  UserProfileProvider userProfileProvider,
                                  FlowUtils flowUtils,
                                  KeenHelper keenHelper) {
        this.appSharedPreferences = appSharedPreferences;
        this.appColorsCursor = appColorsCursor;
        this.eventsProvider = eventsProvider;
        this.userProfileProvider = userProfileProvider;
        this.flowUtils = flowUtils;
        this.keenHelper = keenHelper;
    }

    @Override
    public void bindView(View view, CompositeSubscription subscriptions) {
        this.subscriptions = subscriptions;
        subscriptions.add(RxUtils.asObservable(appColorsCursor)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(colors -> withView(v -> v.showColors(colors))));
    }

    @Override
    public void loadEvent(String eventId) {
        // Written before the fetch, so the id is kept even when the fetch fails; apply saves it in
        // the background.
        appSharedPreferences.edit().putString(KEY_LAST_EVENT, eventId).apply();
        keenHelper.reportOpenEventProfile(eventId);
        // Cleared by the success callback or by onError.
        withView(v -> v.showLoading(true));
        subscriptions.add(eventsProvider.fetch(eventId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> withView(v -> {
                    v.showLoading(false);
                    v.showEvent(event);
                }), this::onError));
    }

    /**
     * An event the user has access to opens at once; a protected one asks for its password.
     */
    @Override
    public void joinEvent(Event event) {
        // An event the user can already access, or one holding an attendee record, needs no
        // request: the open is reported and the same event object is passed on.
        if (event.access() || event.attendee() != null) {
            keenHelper.reportOpenEvent(event.id(), false);
            withView(v -> v.onEventJoined(event));
        } else if (event.card().isProtected() || event.card().codeRequired()) {
            withView(v -> v.askPassword(event));
        } else {
            // An open event is joined with a null password, and the event returned by the server,
            // not the one passed in, is reported and handed to the view.
            withView(v -> v.showLoading(true));
            subscriptions.add(eventsProvider.join(event.id(), null)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(joined -> withView(v -> {
                        v.showLoading(false);
                        keenHelper.reportOpenEvent(joined.id(), false);
                        v.onEventJoined(joined);
                    }), this::onError));
        }
    }

    /**
     * Shared error path for the fetch and the join request: it turns the indicator off before
     * showing the error.
     */
    public void onError(Throwable e) {
        withView(v -> {
            v.showLoading(false);
            v.showError(e);
        });
    }
}
