/*
 * Injects a PhotoGalleryFragment from six Dagger providers. Five of them are passed to the static
 * injectors of AbstractFeatureFragment_MembersInjector, which set the feature-fragment members.
 * The sixth, for keenHelper, is resolved here with get(). Those shared members are set first and
 * keenHelper last. The constructor, create and injectMembers take the providers in the same order,
 * and injectKeenHelper sets the helper alone.
 */
package com.brivivel.android.app.fragments.event;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment_MembersInjector;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoGalleryFragment_MembersInjector implements MembersInjector<PhotoGalleryFragment> {
  /**
   * Despite the name this is a Provider of an AppConfigsProvider: get() yields the
   * AppConfigsProvider object, not app configs.
   */
  public final Provider<AppConfigsProvider> appConfigsProvider;

  /**
   * Same pattern as appConfigsProvider: a Provider wrapping an AppSettingsProvider.
   */
  public final Provider<AppSettingsProvider> appSettingsProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public final Provider<NotificationsPresenter> notificationsPresenterProvider;

  public final Provider<AppMetadataHelper> metadataHelperProvider;

  public final Provider<KeenHelper> keenHelperProvider;

  public PhotoGalleryFragment_MembersInjector(
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<NotificationsPresenter> notificationsPresenterProvider,
      Provider<AppMetadataHelper> metadataHelperProvider,
      Provider<KeenHelper> keenHelperProvider) {
    this.appConfigsProvider = appConfigsProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.appColorsCursorProvider = appColorsCursorProvider;
    this.notificationsPresenterProvider = notificationsPresenterProvider;
    this.metadataHelperProvider = metadataHelperProvider;
    this.keenHelperProvider = keenHelperProvider;
  }

  /**
   * Arguments must follow the constructor's order; the three dataset types differ, but a mistake
   * there fails to compile only when the types differ.
   */
  public static MembersInjector<PhotoGalleryFragment> create(
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<NotificationsPresenter> notificationsPresenterProvider,
      Provider<AppMetadataHelper> metadataHelperProvider,
      Provider<KeenHelper> keenHelperProvider) {
    return new PhotoGalleryFragment_MembersInjector(
        appConfigsProvider,
        appSettingsProvider,
        appColorsCursorProvider,
        notificationsPresenterProvider,
        metadataHelperProvider,
        keenHelperProvider);
  }

  @Override
  public void injectMembers(PhotoGalleryFragment instance) {
    if (instance == null) {
      // A null fragment is rejected before any of the six providers is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These calls hand over the providers themselves rather than values, so the base injector's
    // static methods do the assignments for these five members.
    AbstractFeatureFragment_MembersInjector.injectAppConfigsProvider(instance, appConfigsProvider);
    AbstractFeatureFragment_MembersInjector.injectAppSettingsProvider(instance, appSettingsProvider);
    AbstractFeatureFragment_MembersInjector.injectAppColorsCursor(instance, appColorsCursorProvider);
    AbstractFeatureFragment_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenterProvider);
    AbstractFeatureFragment_MembersInjector.injectMetadataHelper(instance, metadataHelperProvider);
    // keenHelper is the only member this injector assigns itself, and it is assigned after every
    // base-class member.
    instance.keenHelper = keenHelperProvider.get();
  }

  /**
   * Sets keenHelper alone and, unlike injectMembers, does not check instance for null.
   */
  public static void injectKeenHelper(
      PhotoGalleryFragment instance, Provider<KeenHelper> keenHelperProvider) {
    instance.keenHelper = keenHelperProvider.get();
  }
}
