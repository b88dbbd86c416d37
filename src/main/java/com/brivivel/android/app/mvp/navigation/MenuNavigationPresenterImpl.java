/*
 * Keeps the menu's feature list in step with the app stage config. bindView subscribes to config
 * updates, turns each into a feature list, drops a list equal to the previous one, and shows each
 * new list on the main thread; errors are only logged. Of the constructor values, bindView reads
 * only navigationProvider.
 */
package com.brivivel.android.app.mvp.navigation;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.NavigationProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class MenuNavigationPresenterImpl extends BasePresenter<MenuNavigationPresenter.View>
        implements MenuNavigationPresenter {

    public final String eventId;
    public final EventsProvider eventsProvider;
    public final AppSettingsProvider appSettingsProvider;
    public final AppMetadataHelper appMetadataHelper;
    public final UserProfileProvider userProfileProvider;
    public final NavigationProvider navigationProvider;

    public MenuNavigationPresenterImpl(String eventId,
                                       EventsProvider eventsProvider,
                                       AppSettingsProvider appSettingsProvider,
                                       AppMetadataHelper appMetadataHelper,
                                       UserProfileProvider userProfileProvider,
                                       NavigationProvider navigationProvider) {
        this.eventId = eventId;
        this.eventsProvider = eventsProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.appMetadataHelper = appMetadataHelper;
        this.userProfileProvider = userProfileProvider;
        this.navigationProvider = navigationProvider;
    }

    @Override
    public void bindView(View view, CompositeSubscription subscriptions) {
        // Reaches the config updates through the navigation provider's appConfigsProvider field.
        subscriptions.add(navigationProvider.appConfigsProvider.appStageConfigUpdates()
                .map(config -> config.data() == null ? new ArrayList<Feature>() : Utils.emptyIfNull(config.data().features()))
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(features -> withView(v -> v.showFeatures(features)),
                        e -> timber.log.Timber.e(e, "menu features")));
    }
}
