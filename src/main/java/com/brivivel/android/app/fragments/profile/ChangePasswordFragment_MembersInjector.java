/*
 * Dagger members injector for ChangePasswordFragment. It sets the inherited modificationPresenter
 * field, taking one value from the stored provider for each injectMembers call.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  public final Provider<CredentialsModificationPresenter> modificationPresenterProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<CredentialsModificationPresenter> modificationPresenterProvider) {
    this.modificationPresenterProvider = modificationPresenterProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<CredentialsModificationPresenter> modificationPresenterProvider) {
    return new ChangePasswordFragment_MembersInjector(modificationPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // The null check runs before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.modificationPresenter = modificationPresenterProvider.get();
  }
}
