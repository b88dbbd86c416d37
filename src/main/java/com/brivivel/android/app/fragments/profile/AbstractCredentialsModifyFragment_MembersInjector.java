/*
 * Dagger members injector that fills the modificationPresenter field of an
 * AbstractCredentialsModifyFragment, calling the stored provider once for each injection.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.mvp.settings.CredentialsModificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractCredentialsModifyFragment_MembersInjector implements MembersInjector<AbstractCredentialsModifyFragment> {
  public final Provider<CredentialsModificationPresenter> modificationPresenterProvider;

  public AbstractCredentialsModifyFragment_MembersInjector(
      Provider<CredentialsModificationPresenter> modificationPresenterProvider) {
    this.modificationPresenterProvider = modificationPresenterProvider;
  }

  public static MembersInjector<AbstractCredentialsModifyFragment> create(
      Provider<CredentialsModificationPresenter> modificationPresenterProvider) {
    return new AbstractCredentialsModifyFragment_MembersInjector(modificationPresenterProvider);
  }

  @Override
  public void injectMembers(AbstractCredentialsModifyFragment instance) {
    // A null instance is rejected before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.modificationPresenter = modificationPresenterProvider.get();
  }

  /**
   * Static variant that takes the provider as an argument instead of using the one stored at
   * construction.
   */
  public static void injectModificationPresenter(
      AbstractCredentialsModifyFragment instance,
      Provider<CredentialsModificationPresenter> modificationPresenterProvider) {
    instance.modificationPresenter = modificationPresenterProvider.get();
  }
}
