/*
 * Static helpers that each set one injected field of an AbstractFeatureFragment by calling get()
 * on the given Provider once, at the moment of the call. They write the fields directly, so those
 * fields must be reachable from this package. The caller chooses which helpers run and in what
 * order. Nothing is cached: calling a helper again calls get() again and overwrites the field.
 */
package com.brivivel.android.app.fragments.base;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Provider;

public final class AbstractFeatureFragment_MembersInjector {

  public static <T extends Feature> void injectAppConfigsProvider(AbstractFeatureFragment<T> instance,
      Provider<AppConfigsProvider> appConfigsProvider) {
    instance.appConfigsProvider = appConfigsProvider.get();
  }

  public static <T extends Feature> void injectAppSettingsProvider(AbstractFeatureFragment<T> instance,
      Provider<AppSettingsProvider> appSettingsProvider) {
    instance.appSettingsProvider = appSettingsProvider.get();
  }

  /**
   * The field receives the Cursor object itself, not a Colors value read from it at injection
   * time.
   */
  public static <T extends Feature> void injectAppColorsCursor(AbstractFeatureFragment<T> instance,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    instance.appColorsCursor = appColorsCursorProvider.get();
  }

  public static <T extends Feature> void injectNotificationsPresenter(AbstractFeatureFragment<T> instance,
      Provider<NotificationsPresenter> notificationsPresenterProvider) {
    instance.notificationsPresenter = notificationsPresenterProvider.get();
  }

  public static <T extends Feature> void injectMetadataHelper(AbstractFeatureFragment<T> instance,
      Provider<AppMetadataHelper> metadataHelperProvider) {
    instance.metadataHelper = metadataHelperProvider.get();
  }
}
