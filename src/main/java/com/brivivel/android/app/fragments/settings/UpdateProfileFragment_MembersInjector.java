/*
 * Sets the ProfileEditingPresenter field of an UpdateProfileFragment from a Dagger provider. The
 * provider is kept from construction or create. Each injectMembers call assigns one value from it
 * to the fragment's field.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.mvp.settings.ProfileEditingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateProfileFragment_MembersInjector implements MembersInjector<UpdateProfileFragment> {
  public final Provider<ProfileEditingPresenter> editingPresenterProvider;

  public UpdateProfileFragment_MembersInjector(
      Provider<ProfileEditingPresenter> editingPresenterProvider) {
    this.editingPresenterProvider = editingPresenterProvider;
  }

  public static MembersInjector<UpdateProfileFragment> create(
      Provider<ProfileEditingPresenter> editingPresenterProvider) {
    return new UpdateProfileFragment_MembersInjector(editingPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateProfileFragment instance) {
    // A null fragment fails with a NullPointerException before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.editingPresenter = editingPresenterProvider.get();
  }
}
