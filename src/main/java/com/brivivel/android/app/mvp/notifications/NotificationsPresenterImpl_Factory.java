/*
 * Makes NotificationsPresenterImpl objects. get() reads one value each from flowUtilsProvider,
 * briefcaseHelperProvider, notificationsDatasetProvider and conversationsProvider, builds the
 * presenter from them, and then passes it to the stored members injector. All state is these four
 * provider references plus the injector, fixed in the constructor, so each get() call constructs a
 * new presenter and no call affects another.
 */
package com.brivivel.android.app.mvp.notifications;

import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsPresenterImpl_Factory implements Factory<NotificationsPresenterImpl> {
  public final MembersInjector<NotificationsPresenterImpl> notificationsPresenterImplMembersInjector;

  public final Provider<FlowUtils> flowUtilsProvider;

  public final Provider<BriefcaseHelper> briefcaseHelperProvider;

  /**
   * Named notificationsDatasetProvider but typed NotificationsReactiveDataset; its value is the
   * presenter's third constructor argument.
   */
  public final Provider<NotificationsReactiveDataset> notificationsDatasetProvider;

  public final Provider<ConversationsProvider> conversationsProvider;

  /**
   * Stored without null checks, so a null provider only fails once get() dereferences it.
   */
  public NotificationsPresenterImpl_Factory(
      MembersInjector<NotificationsPresenterImpl> notificationsPresenterImplMembersInjector,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<NotificationsReactiveDataset> notificationsDatasetProvider,
      Provider<ConversationsProvider> conversationsProvider) {
    this.notificationsPresenterImplMembersInjector = notificationsPresenterImplMembersInjector;
    this.flowUtilsProvider = flowUtilsProvider;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    this.notificationsDatasetProvider = notificationsDatasetProvider;
    this.conversationsProvider = conversationsProvider;
  }

  /**
   * Providers are queried left to right before the constructor runs. If one throws, the presenter
   * is not built and the members injector is not reached.
   */
  @Override
  public NotificationsPresenterImpl get() {
    // The new presenter is passed with the members injector to MembersInjectors.injectMembers,
    // whose return value is the result.
    return MembersInjectors.injectMembers(
        notificationsPresenterImplMembersInjector,
        new NotificationsPresenterImpl(
            flowUtilsProvider.get(),
            briefcaseHelperProvider.get(),
            notificationsDatasetProvider.get(),
            conversationsProvider.get()));
  }

  /**
   * Static shortcut that does nothing beyond the constructor, taking the same five arguments.
   */
  public static Factory<NotificationsPresenterImpl> create(
      MembersInjector<NotificationsPresenterImpl> notificationsPresenterImplMembersInjector,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<NotificationsReactiveDataset> notificationsDatasetProvider,
      Provider<ConversationsProvider> conversationsProvider) {
    return new NotificationsPresenterImpl_Factory(
        notificationsPresenterImplMembersInjector,
        flowUtilsProvider,
        briefcaseHelperProvider,
        notificationsDatasetProvider,
        conversationsProvider);
  }
}
