/*
 * Fills the three handler fields of GcmIntentService from providers. injectMembers sets all of
 * them at once, and each static inject method sets one. The constructor and create() only store
 * the providers; each injection call asks every provider involved for a value at that moment.
 */
package com.brivivel.android.app.gcm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GcmIntentService_MembersInjector implements MembersInjector<GcmIntentService> {
  public final Provider<NotificationHandlerImpl> notificationHandlerProvider;

  public final Provider<ChatMessageHandlerImpl> chatMessageHandlerProvider;

  public final Provider<AnnouncementHandlerImpl> announcementHandlerProvider;

  public GcmIntentService_MembersInjector(
      Provider<NotificationHandlerImpl> notificationHandlerProvider,
      Provider<ChatMessageHandlerImpl> chatMessageHandlerProvider,
      Provider<AnnouncementHandlerImpl> announcementHandlerProvider) {
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.chatMessageHandlerProvider = chatMessageHandlerProvider;
    this.announcementHandlerProvider = announcementHandlerProvider;
  }

  /**
   * Rejects a null service before touching any provider, then assigns the notification, chat and
   * announcement handlers in that order.
   */
  @Override
  public void injectMembers(GcmIntentService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.notificationHandler = notificationHandlerProvider.get();
    instance.chatMessageHandler = chatMessageHandlerProvider.get();
    instance.announcementHandler = announcementHandlerProvider.get();
  }

  /**
   * Returns a new injector typed as MembersInjector, with no checks on the providers.
   */
  public static MembersInjector<GcmIntentService> create(
      Provider<NotificationHandlerImpl> notificationHandlerProvider,
      Provider<ChatMessageHandlerImpl> chatMessageHandlerProvider,
      Provider<AnnouncementHandlerImpl> announcementHandlerProvider) {
    return new GcmIntentService_MembersInjector(
        notificationHandlerProvider, chatMessageHandlerProvider, announcementHandlerProvider);
  }

  /**
   * Single-field variant with no null check on the instance. A null service fails with a plain
   * NullPointerException on assignment, not with the descriptive message from injectMembers.
   */
  public static void injectNotificationHandler(
      GcmIntentService instance, Provider<NotificationHandlerImpl> notificationHandlerProvider) {
    instance.notificationHandler = notificationHandlerProvider.get();
  }

  public static void injectChatMessageHandler(
      GcmIntentService instance, Provider<ChatMessageHandlerImpl> chatMessageHandlerProvider) {
    instance.chatMessageHandler = chatMessageHandlerProvider.get();
  }

  public static void injectAnnouncementHandler(
      GcmIntentService instance, Provider<AnnouncementHandlerImpl> announcementHandlerProvider) {
    instance.announcementHandler = announcementHandlerProvider.get();
  }
}
