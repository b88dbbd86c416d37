/*
 * Dagger members injector for ChangeEmailFragment. It sets the inherited modificationPresenter
 * from the stored provider, with one get() per injectMembers call.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeEmailFragment_MembersInjector implements MembersInjector<ChangeEmailFragment> {
  public final Provider<CredentialsModificationPresenter> modificationPresenterProvider;

  public ChangeEmailFragment_MembersInjector(
      Provider<CredentialsModificationPresenter> modificationPresenterProvider) {
    this.modificationPresenterProvider = modificationPresenterProvider;
  }

  public static MembersInjector<ChangeEmailFragment> create(
      Provider<CredentialsModificationPresenter> modificationPresenterProvider) {
    return new ChangeEmailFragment_MembersInjector(modificationPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeEmailFragment instance) {
    // The null check runs before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.modificationPresenter = modificationPresenterProvider.get();
  }
}
