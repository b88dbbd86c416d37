/*
 * Supplies the five fields that AboutListFragment inherits from AbstractFeatureFragment, each from
 * its own provider. The assignments are delegated to the static inject helpers of
 * AbstractFeatureFragment_MembersInjector, so the base class's field handling lives in that one
 * helper class. create only forwards to the constructor, and injectMembers passes each stored
 * provider on.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment_MembersInjector;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the AbstractFeatureFragment fields of AboutListFragment.
 */
public final class AboutListFragment_MembersInjector implements MembersInjector<AboutListFragment> {
  /**
   * The providers are kept as given and handed over on each injectMembers call.
   */
  public final Provider<AppConfigsProvider> appConfigsProviderProvider;

  public final Provider<AppSettingsProvider> appSettingsProviderProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public final Provider<NotificationsPresenter> notificationsPresenterProvider;

  public final Provider<AppMetadataHelper> metadataHelperProvider;

  /**
   * create forwards its arguments to this constructor in the same order.
   */
  public AboutListFragment_MembersInjector(Provider<AppConfigsProvider> appConfigsProviderProvider, Provider<AppSettingsProvider> appSettingsProviderProvider, Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider, Provider<NotificationsPresenter> notificationsPresenterProvider, Provider<AppMetadataHelper> metadataHelperProvider) {
    this.appConfigsProviderProvider = appConfigsProviderProvider;
    this.appSettingsProviderProvider = appSettingsProviderProvider;
    this.appColorsCursorProvider = appColorsCursorProvider;
    this.notificationsPresenterProvider = notificationsPresenterProvider;
    this.metadataHelperProvider = metadataHelperProvider;
  }

  public static MembersInjector<AboutListFragment> create(Provider<AppConfigsProvider> appConfigsProviderProvider, Provider<AppSettingsProvider> appSettingsProviderProvider, Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider, Provider<NotificationsPresenter> notificationsPresenterProvider, Provider<AppMetadataHelper> metadataHelperProvider) {
    return new AboutListFragment_MembersInjector(appConfigsProviderProvider, appSettingsProviderProvider, appColorsCursorProvider, notificationsPresenterProvider, metadataHelperProvider);
  }

  @Override
  public void injectMembers(AboutListFragment instance) {
    // A null target is rejected before any provider is handed over.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider goes to its own base class helper, in a fixed order: configs, settings,
    // colours cursor, notifications presenter, metadata helper.
    AbstractFeatureFragment_MembersInjector.injectAppConfigsProvider(instance, appConfigsProviderProvider);
    AbstractFeatureFragment_MembersInjector.injectAppSettingsProvider(instance, appSettingsProviderProvider);
    AbstractFeatureFragment_MembersInjector.injectAppColorsCursor(instance, appColorsCursorProvider);
    AbstractFeatureFragment_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenterProvider);
    AbstractFeatureFragment_MembersInjector.injectMetadataHelper(instance, metadataHelperProvider);
  }
}
