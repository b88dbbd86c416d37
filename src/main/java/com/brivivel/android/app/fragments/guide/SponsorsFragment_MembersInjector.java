/*
 * Fills a SponsorsFragment's injected fields from six providers. The five fields declared by the
 * feature base class are set through that class's static injector methods, and the bookmark
 * controller is set directly. The order puts every inherited field before the subclass field.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment_MembersInjector;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.yheriatovych.reductor.Cursor;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the AbstractFeatureFragment fields first and then the bookmark controller of SponsorsFragment.
 */
public final class SponsorsFragment_MembersInjector implements MembersInjector<SponsorsFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call asks them again.
   */
  public final Provider<AppConfigsProvider> appConfigsProviderProvider;

  public final Provider<AppSettingsProvider> appSettingsProviderProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public final Provider<NotificationsPresenter> notificationsPresenterProvider;

  public final Provider<AppMetadataHelper> metadataHelperProvider;

  public final Provider<FollowBookmarkController> mBookmarkControllerProvider;

  public SponsorsFragment_MembersInjector(Provider<AppConfigsProvider> appConfigsProviderProvider, Provider<AppSettingsProvider> appSettingsProviderProvider, Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider, Provider<NotificationsPresenter> notificationsPresenterProvider, Provider<AppMetadataHelper> metadataHelperProvider, Provider<FollowBookmarkController> mBookmarkControllerProvider) {
    this.appConfigsProviderProvider = appConfigsProviderProvider;
    this.appSettingsProviderProvider = appSettingsProviderProvider;
    this.appColorsCursorProvider = appColorsCursorProvider;
    this.notificationsPresenterProvider = notificationsPresenterProvider;
    this.metadataHelperProvider = metadataHelperProvider;
    this.mBookmarkControllerProvider = mBookmarkControllerProvider;
  }

  public static MembersInjector<SponsorsFragment> create(Provider<AppConfigsProvider> appConfigsProviderProvider, Provider<AppSettingsProvider> appSettingsProviderProvider, Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider, Provider<NotificationsPresenter> notificationsPresenterProvider, Provider<AppMetadataHelper> metadataHelperProvider, Provider<FollowBookmarkController> mBookmarkControllerProvider) {
    return new SponsorsFragment_MembersInjector(appConfigsProviderProvider, appSettingsProviderProvider, appColorsCursorProvider, notificationsPresenterProvider, metadataHelperProvider, mBookmarkControllerProvider);
  }

  @Override
  public void injectMembers(SponsorsFragment instance) {
    // Fails with NullPointerException before touching any provider when given null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The five inherited fields are set first, in this order, and each call reads its own provider
    // once.
    AbstractFeatureFragment_MembersInjector.injectAppConfigsProvider(instance, appConfigsProviderProvider);
    AbstractFeatureFragment_MembersInjector.injectAppSettingsProvider(instance, appSettingsProviderProvider);
    AbstractFeatureFragment_MembersInjector.injectAppColorsCursor(instance, appColorsCursorProvider);
    AbstractFeatureFragment_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenterProvider);
    AbstractFeatureFragment_MembersInjector.injectMetadataHelper(instance, metadataHelperProvider);
    // The subclass's own field is set last, after every inherited one is in place.
    instance.mBookmarkController = mBookmarkControllerProvider.get();
  }

  /**
   * Sets only the bookmark controller and leaves the inherited fields untouched.
   */
  public static void injectMBookmarkController(SponsorsFragment instance, Provider<FollowBookmarkController> mBookmarkControllerProvider) {
    instance.mBookmarkController = mBookmarkControllerProvider.get();
  }
}
