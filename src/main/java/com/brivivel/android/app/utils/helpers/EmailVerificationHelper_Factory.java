/*
 * Lets Dagger build EmailVerificationHelper objects. Each get() constructs a new helper from the
 * presenter that the stored provider returns at that moment, while newEmailVerificationHelper
 * builds one from a presenter passed in directly.
 */
package com.brivivel.android.app.utils.helpers;

import com.brivivel.android.app.mvp.settings.EmailVerificationPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for the {@link EmailVerificationHelper} class.
 */
public final class EmailVerificationHelper_Factory implements Factory<EmailVerificationHelper> {
  public final Provider<EmailVerificationPresenter> emailVerificationPresenterProvider;

  public EmailVerificationHelper_Factory(
      Provider<EmailVerificationPresenter> emailVerificationPresenterProvider) {
    this.emailVerificationPresenterProvider = emailVerificationPresenterProvider;
  }

  @Override
  public EmailVerificationHelper get() {
    // The provider is consulted on every call, not when the factory is constructed.
    return new EmailVerificationHelper(emailVerificationPresenterProvider.get());
  }

  public static Factory<EmailVerificationHelper> create(
      Provider<EmailVerificationPresenter> emailVerificationPresenterProvider) {
    // Only wraps the provider; nothing is resolved until get().
    return new EmailVerificationHelper_Factory(emailVerificationPresenterProvider);
  }

  /** Proxies {@link EmailVerificationHelper#EmailVerificationHelper(EmailVerificationPresenter)}. */
  public static EmailVerificationHelper newEmailVerificationHelper(
      EmailVerificationPresenter emailVerificationPresenter) {
    return new EmailVerificationHelper(emailVerificationPresenter);
  }
}
