/*
 * Fills the two presenter fields of an EditProfileFragment from Dagger providers. The providers
 * are captured once, through create or the constructor. Each injectMembers call then asks each
 * provider for a value and writes it straight into the fragment's fields, editing presenter first
 * and social networks presenter second.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.mvp.settings.ProfileEditingPresenter;
import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  public final Provider<ProfileEditingPresenter> editingPresenterProvider;

  public final Provider<ProfileSocialNetworksPresenter> socialNetworksPresenterProvider;

  public EditProfileFragment_MembersInjector(
      Provider<ProfileEditingPresenter> editingPresenterProvider,
      Provider<ProfileSocialNetworksPresenter> socialNetworksPresenterProvider) {
    this.editingPresenterProvider = editingPresenterProvider;
    this.socialNetworksPresenterProvider = socialNetworksPresenterProvider;
  }

  public static MembersInjector<EditProfileFragment> create(
      Provider<ProfileEditingPresenter> editingPresenterProvider,
      Provider<ProfileSocialNetworksPresenter> socialNetworksPresenterProvider) {
    return new EditProfileFragment_MembersInjector(editingPresenterProvider, socialNetworksPresenterProvider);
  }

  @Override
  public void injectMembers(EditProfileFragment instance) {
    // A null fragment fails fast with a NullPointerException before either provider is asked for a
    // value, so no presenter is requested for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.editingPresenter = editingPresenterProvider.get();
    instance.socialNetworksPresenter = socialNetworksPresenterProvider.get();
  }
}
