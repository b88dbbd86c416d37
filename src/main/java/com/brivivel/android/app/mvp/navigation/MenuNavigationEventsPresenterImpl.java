/*
 * Shows or hides the way back to the events list as the app's stage config changes. bindView
 * subscribes to the config stream and turns each update into one flag. That flag is true only when
 * isSingle is false and the config's data is an event. Repeated equal flags are dropped, and
 * changes reach the view on the main thread.
 */
package com.brivivel.android.app.mvp.navigation;

import android.content.SharedPreferences;

import com.brivivel.android.app.model.config.AppStageType;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class MenuNavigationEventsPresenterImpl extends BasePresenter<MenuNavigationEventsPresenter.View>
        implements MenuNavigationEventsPresenter {

    public final AppConfigsProvider configsProvider;

    public String appId;
    public SharedPreferences globalPreferences;
    public EventsProvider eventsProvider;
    /**
     * This is read on every config update, not once at bind time, so a later change takes effect
     * with the next emission.
     */
    public boolean isSingle;

    public MenuNavigationEventsPresenterImpl(AppConfigsProvider configsProvider) {
        this.configsProvider = configsProvider;
    }

    @Override
    public void bindView(View view, CompositeSubscription subscriptions) {
        subscriptions.add(configsProvider.appStageConfigUpdates()
                .map(config -> !isSingle && config.data() != null && config.data().getType() == AppStageType.event)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(inEvent -> withView(v -> v.showBackToEvents(inEvent)),
                        e -> timber.log.Timber.e(e, "menu events")));
    }
}
