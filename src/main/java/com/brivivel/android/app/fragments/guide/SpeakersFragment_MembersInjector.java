/*
 * Fills a SpeakersFragment's dependency fields from six Dagger providers. The first five are set
 * through static helpers on AbstractFeatureFragment_MembersInjector, so the field setting logic
 * from that injector is reused here. The sixth, the bookmark controller, is set through this
 * class's own static helper. Providers are stored at construction and are read only when
 * injectMembers runs.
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
 * Of the six dependencies, only the bookmark controller is written by a helper in this class; the
 * other five go through the AbstractFeatureFragment injector's helpers.
 */
public final class SpeakersFragment_MembersInjector implements MembersInjector<SpeakersFragment> {
  public final Provider<AppConfigsProvider> appConfigsProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public final Provider<NotificationsPresenter> notificationsPresenterProvider;

  public final Provider<AppMetadataHelper> metadataHelperProvider;

  public final Provider<FollowBookmarkController> mBookmarkControllerProvider;

  /**
   * Only stores the providers; each is kept under the field with the same name and none is called
   * yet.
   */
  public SpeakersFragment_MembersInjector(Provider<AppConfigsProvider> appConfigsProvider,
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

  public static MembersInjector<SpeakersFragment> create(Provider<AppConfigsProvider> appConfigsProvider, Provider<AppSettingsProvider> appSettingsProvider, Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider, Provider<NotificationsPresenter> notificationsPresenterProvider, Provider<AppMetadataHelper> metadataHelperProvider, Provider<FollowBookmarkController> mBookmarkControllerProvider) {
    return new SpeakersFragment_MembersInjector(appConfigsProvider, appSettingsProvider, appColorsCursorProvider, notificationsPresenterProvider, metadataHelperProvider, mBookmarkControllerProvider);
  }

  @Override
  public void injectMembers(SpeakersFragment instance) {
    // Rejects a null fragment before any helper runs, so no provider is called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The five helper calls come first and the bookmark controller last, so by the time it is set
    // the other five fields are already filled.
    AbstractFeatureFragment_MembersInjector.injectAppConfigsProvider(instance, appConfigsProvider);
    AbstractFeatureFragment_MembersInjector.injectAppSettingsProvider(instance, appSettingsProvider);
    AbstractFeatureFragment_MembersInjector.injectAppColorsCursor(instance, appColorsCursorProvider);
    AbstractFeatureFragment_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenterProvider);
    AbstractFeatureFragment_MembersInjector.injectMetadataHelper(instance, metadataHelperProvider);
    injectMBookmarkController(instance, mBookmarkControllerProvider);
  }

  /**
   * Public and static, so the bookmark controller can be set without a full injector; it calls get
   * once and has no null check, so a null instance throws on the field write.
   */
  public static void injectMBookmarkController(SpeakersFragment instance, Provider<FollowBookmarkController> mBookmarkControllerProvider) {
    instance.mBookmarkController = mBookmarkControllerProvider.get();
  }
}
