/*
 * Dagger members injector for AddEmailFragment. It sets only the modificationPresenter field
 * inherited from the abstract base, taking one value from the stored provider per injectMembers
 * call.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEmailFragment_MembersInjector implements MembersInjector<AddEmailFragment> {
  public final Provider<CredentialsModificationPresenter> modificationPresenterProvider;

  public AddEmailFragment_MembersInjector(
      Provider<CredentialsModificationPresenter> modificationPresenterProvider) {
    this.modificationPresenterProvider = modificationPresenterProvider;
  }

  public static MembersInjector<AddEmailFragment> create(
      Provider<CredentialsModificationPresenter> modificationPresenterProvider) {
    return new AddEmailFragment_MembersInjector(modificationPresenterProvider);
  }

  @Override
  public void injectMembers(AddEmailFragment instance) {
    // The null check comes first, so the provider is not called for a null fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.modificationPresenter = modificationPresenterProvider.get();
  }
}
