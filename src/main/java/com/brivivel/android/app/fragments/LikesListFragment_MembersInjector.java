/*
 * Supplies the presenter field of a LikesListFragment from a Provider. create builds the injector,
 * and injectMembers refuses a null fragment, then calls get() once per fragment.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.mvp.post.LikesListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikesListFragment_MembersInjector implements MembersInjector<LikesListFragment> {
  public final Provider<LikesListPresenter> presenterProvider;

  public LikesListFragment_MembersInjector(Provider<LikesListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LikesListFragment> create(Provider<LikesListPresenter> presenterProvider) {
    return new LikesListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LikesListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
