/*
 * Supplies the presenter field of a NotificationsFragment from a Provider. create returns an
 * injector around the provider, and injectMembers throws for a null fragment, otherwise calling
 * get() once.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.mvp.notifications.NotificationsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  public final Provider<NotificationsListPresenter> presenterProvider;

  public NotificationsFragment_MembersInjector(Provider<NotificationsListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationsFragment> create(Provider<NotificationsListPresenter> presenterProvider) {
    return new NotificationsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
