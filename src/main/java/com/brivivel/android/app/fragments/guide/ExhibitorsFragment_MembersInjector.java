/*
 * Fills the dependency fields of an ExhibitorsFragment from six Provider objects handed in at
 * construction. injectMembers first checks the target for null, then passes five providers to the
 * static helpers of AbstractFeatureFragment_MembersInjector and finally sets mBookmarkController
 * itself. Every injection calls get() once on each provider. The static injectMBookmarkController
 * lets other code set just that one field from a provider.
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

public final class ExhibitorsFragment_MembersInjector implements MembersInjector<ExhibitorsFragment> {
  /**
   * The first five providers are only stored here and passed unchanged to the
   * AbstractFeatureFragment_MembersInjector helpers; only mBookmarkControllerProvider is read
   * directly by this class.
   */
  public final Provider<AppConfigsProvider> appConfigsProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public final Provider<NotificationsPresenter> notificationsPresenterProvider;

  public final Provider<AppMetadataHelper> metadataHelperProvider;

  public final Provider<FollowBookmarkController> mBookmarkControllerProvider;

  public ExhibitorsFragment_MembersInjector(
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<NotificationsPresenter> notificationsPresenterProvider,
      Provider<AppMetadataHelper> metadataHelperProvider,
      Provider<FollowBookmarkController> mBookmarkControllerProvider) {
    this.appConfigsProvider = appConfigsProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.appColorsCursorProvider = appColorsCursorProvider;
    this.notificationsPresenterProvider = notificationsPresenterProvider;
    this.metadataHelperProvider = metadataHelperProvider;
    this.mBookmarkControllerProvider = mBookmarkControllerProvider;
  }

  /**
   * Same as calling the constructor with the same six providers in the same order; every parameter
   * has a distinct type, so a swapped argument fails to compile.
   */
  public static MembersInjector<ExhibitorsFragment> create(
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<NotificationsPresenter> notificationsPresenterProvider,
      Provider<AppMetadataHelper> metadataHelperProvider,
      Provider<FollowBookmarkController> mBookmarkControllerProvider) {
    return new ExhibitorsFragment_MembersInjector(appConfigsProvider, appSettingsProvider, appColorsCursorProvider, notificationsPresenterProvider, metadataHelperProvider, mBookmarkControllerProvider);
  }

  @Override
  public void injectMembers(ExhibitorsFragment instance) {
    // A null target fails fast with NullPointerException before any provider's get() is called, so
    // no dependency is resolved for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields reached through the base-class helpers are set before the fragment's own field.
    // Each helper takes the provider rather than a value, so each helper resolves its own
    // dependency.
    AbstractFeatureFragment_MembersInjector.injectAppConfigsProvider(instance, appConfigsProvider);
    AbstractFeatureFragment_MembersInjector.injectAppSettingsProvider(instance, appSettingsProvider);
    AbstractFeatureFragment_MembersInjector.injectAppColorsCursor(instance, appColorsCursorProvider);
    AbstractFeatureFragment_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenterProvider);
    AbstractFeatureFragment_MembersInjector.injectMetadataHelper(instance, metadataHelperProvider);
    // The controller is resolved on every call, so injecting two fragments calls get() twice;
    // whether they end up sharing one controller depends on what the provider returns.
    instance.mBookmarkController = mBookmarkControllerProvider.get();
  }

  /**
   * Sets only mBookmarkController and skips the null check that injectMembers does. A null
   * instance therefore surfaces as a NullPointerException on the field write, after the provider's
   * get() has already run.
   */
  public static void injectMBookmarkController(
      ExhibitorsFragment instance, Provider<FollowBookmarkController> mBookmarkControllerProvider) {
    instance.mBookmarkController = mBookmarkControllerProvider.get();
  }
}
