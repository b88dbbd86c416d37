/*
 * Handles changing a user's sign-in email, changing the password and connecting an email login,
 * each checked locally before any RPC call is made. bindView must come first, since it creates the
 * CompositeSubscription that every request and the profile stream are added to. The view's
 * subscriptions own that composite, so unbinding them cancels outstanding calls. handleError sorts
 * server failures into error types, and successful email changes or connections trigger a profile
 * reload.
 */
package com.brivivel.android.app.mvp.settings;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.SecurityApiException;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class CredentialsModificationPresenterImpl
        extends BasePresenter<CredentialsModificationPresenter.View>
        implements CredentialsModificationPresenter {

    /**
     * Created by the constructor and shared by the three credential operations.
     */
    public final CredentialsValidator validator;

    public final Cursor<AppearanceSettings.Colors> appColorsCursor;
    public final UserProfileProvider userProfileProvider;
    public final RpcApi rpcApi;

    /**
     * A composite rather than a serial subscription, so concurrent requests all stay active
     * instead of a newer one cancelling an older one.
     */
    public CompositeSubscription innerSubscription;

    public CredentialsModificationPresenterImpl(final Cursor<AppearanceSettings.Colors> cursor,
                                                final UserProfileProvider userProfileProvider,
                                                final RpcApi rpcApi) {
        this.appColorsCursor = cursor;
        this.userProfileProvider = userProfileProvider;
        this.rpcApi = rpcApi;

        validator = new CredentialsValidator();
    }

    /**
     * Turns a failed call into a view error by checking for security failures first, then RPC
     * errors matched on their exact message text. Anything else becomes a GenericError, including
     * an RPC error whose message differs only in case or by one character.
     */
    private void handleError(final Throwable throwable) {
        if (throwable instanceof SecurityApiException) {
            withView(new SecurityApiError(throwable));
        } else if (throwable instanceof JsonRpcException) {
            final String message = ((JsonRpcException) throwable).mRpcError.message;
            if ("Permission denied".equals(message)) {
                withView(new PermissionDeniedError(throwable));
            } else if ("Email is already used".equals(message)) {
                withView(new EmailAlreadyUsedError(throwable));
            } else {
                withView(new GenericError(throwable));
            }
        } else {
            withView(new GenericError(throwable));
        }
    }

    @Override
    public void changeEmail(final String email, final String password) {
        // A non-SUCCESS result is passed to the view and the method returns, so no request is sent
        // for input that fails local checks.
        final CredentialsValidator.ValidationResult validationResult =
                validator.validate(email, password);
        if (validationResult != CredentialsValidator.ValidationResult.SUCCESS) {
            withView(new ValidationFailedError(validationResult));
            return;
        }

        // The profile reload runs in doOnSuccess before observeOn. It therefore happens on the
        // thread that delivers the RPC result, not the main thread, and before the view is told of
        // the change.
        innerSubscription.add(
                rpcApi.profileChangeCredentials(email, password)
                        .doOnSuccess(profile -> userProfileProvider.reload())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                profile -> withView(CredentialsModificationPresenter.View::onCredentialsModified),
                                this::handleError
                        )
        );
    }

    @Override
    public void changePassword(final String currentPassword,
                               final String newPassword,
                               final String newPasswordConfirmation) {
        final CredentialsValidator.ValidationResult validationResult =
                validator.validatePassword(newPassword, newPasswordConfirmation);
        if (validationResult != CredentialsValidator.ValidationResult.SUCCESS) {
            withView(new PasswordValidationError(validationResult));
            return;
        }

        // Unlike the email paths, a password change does not reload the profile. The current
        // password is not checked locally; only the new password and its confirmation are.
        innerSubscription.add(
                rpcApi.profileChangePassword(
                        currentPassword,
                        newPassword)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            profile -> withView(CredentialsModificationPresenter.View::onCredentialsModified),
                            this::handleError
                    )
        );
    }

    @Override
    public void connectEmail(final String email, final String password, final String confirmation) {
        final CredentialsValidator.ValidationResult validationResult =
                validator.validate(email, password, confirmation);
        if (validationResult != CredentialsValidator.ValidationResult.SUCCESS) {
            withView(new ConnectEmailValidationError(validationResult));
            return;
        }

        innerSubscription.add(
                rpcApi.profileConnect(
                        email,
                        password)
                        .doOnSuccess(JsonNode -> userProfileProvider.reload())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                profile -> withView(CredentialsModificationPresenter.View::onCredentialsModified),
                                this::handleError
                        )
        );
    }

    @Override
    public void loadProfile() {
        // Null profiles are filtered out, so the view only receives ProfileLoaded once a profile
        // exists; stream errors are logged, not shown.
        innerSubscription.add(userProfileProvider.profileUpdates()
                .filter(RxUtils.notNull)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> withView(new ProfileLoaded(profile)),
                        e -> Timber.e(e, "unable to load profile", new Object[0]))
        );
    }

    @Override
    public void bindView(View view, CompositeSubscription subscriptions) {
        innerSubscription = new CompositeSubscription();
        subscriptions.add(innerSubscription);

        // distinctUntilChanged stops repeated identical color values from reaching the view.
        subscriptions.add(RxUtils.asObservable(appColorsCursor)
                .distinctUntilChanged()
                .subscribe(view::setAppColors));
    }
}
