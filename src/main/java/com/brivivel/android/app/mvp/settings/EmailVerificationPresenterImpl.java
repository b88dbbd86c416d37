/*
 * Handles email verification for a user profile: resending the verification email through the RPC
 * API, and completing verification by requesting a confirmation link and reading its JSON reply.
 * Both operations share one SerialSubscription created in bindView. Starting either one
 * unsubscribes whatever the other had running, and bindView must run before both. An AtomicBoolean
 * stops overlapping resends, and login state is read from the user profile provider each time it
 * is needed.
 */
package com.brivivel.android.app.mvp.settings;

import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.concurrent.atomic.AtomicBoolean;

import rx.android.schedulers.AndroidSchedulers;
import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

import timber.log.Timber;

public class EmailVerificationPresenterImpl extends BasePresenter<EmailVerificationPresenter.View>
        implements EmailVerificationPresenter {

    /**
     * True while a resend request is outstanding; compareAndSet in resendVerificationEmail lets
     * only one caller through until the request finishes or the view detaches.
     */
    public final AtomicBoolean sendEmailInProgress;
    public final ObjectMapper mapper;
    public final OkHttpClient httpClient;
    public final RpcApi rpcApi;
    public final UserProfileProvider userProfileProvider;

    public SerialSubscription innerSubscription;

    public EmailVerificationPresenterImpl(final ObjectMapper mapper,
                                          final OkHttpClient httpClient,
                                          final RpcApi rpcApi,
                                          final UserProfileProvider userProfileProvider) {
        this.mapper = mapper;
        this.httpClient = httpClient;
        this.rpcApi = rpcApi;
        this.userProfileProvider = userProfileProvider;

        sendEmailInProgress = new AtomicBoolean();
    }

    @Override
    public void bindView(EmailVerificationPresenter.View view, CompositeSubscription subscriptions) {
        initInnerSubscription(subscriptions);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Clearing the flag here keeps resends from staying blocked after the view has gone away.
        sendEmailInProgress.set(false);
    }

    @Override
    public void resendVerificationEmail() {
        final String email = getUserEmail();
        // Nothing is sent when no profile is loaded or it has no "brivivel" address.
        if (email == null) return;
        if (sendEmailInProgress.compareAndSet(false, true)) {

            withView(View::showVerificationProgress);

            // doOnEach runs on every notification, so the flag is cleared and progress hidden
            // whether the call succeeds or fails.
            innerSubscription.set(
                    rpcApi.profileResendVerification()
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnEach(result -> {
                                sendEmailInProgress.set(false);
                                withView(View::hideVerificationProgress);
                            })
                            .subscribe(result -> withView(new VerificationEmailSent(email)),
                                    throwable -> withView(View::onVerificationEmailSentFailed)));
        }
    }

    @Override
    public void updateUserStatus() {
        userProfileProvider.reload();
    }

    @Override
    public void verifyEmail(final String confirmationLink) {
        withView(View::showVerificationProgress);
        // The request is built before anything is subscribed, so a link that Request.Builder.url
        // cannot parse throws to this method's caller rather than reaching the error callback.
        innerSubscription.set(
            RxUtils.fromOkCall(createHttpRequest(confirmationLink))
                .map(this::processVerificationsResponse)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach(result -> withView(View::hideVerificationProgress))
                .subscribe(verificationStatus -> {
                        // An ERROR result and a failed request both end in
                        // onEmailVerificationError, given whether a profile is currently loaded.
                        switch (verificationStatus) {
                            case VERIFIED:
                                withView(View::onEmailVerified);
                                break;
                            case LINK_EXPIRED:
                                withView(View::onVerificationLinkExpired);
                                break;
                            case ERROR:
                                withView(view -> view.onEmailVerificationError(isUserLoggedIn()));
                                break;
                        }
                    },
                    throwable -> withView(view -> view.onEmailVerificationError(isUserLoggedIn()))));
    }

    /**
     * No method is set, so OkHttp sends a GET; the Accept header asks the server for a JSON body.
     */
    private Call createHttpRequest(String url) {
        final Request.Builder request = new Request.Builder();
        request.url(url);
        request.headers(new Headers.Builder()
                .add("Accept", "application/json")
                .build());
        return httpClient.newCall(request.build());
    }

    /**
     * Maps the verification HTTP response to a {@link VerificationStatus}.
     */
    private VerificationStatus processVerificationsResponse(final Response response) {
        // A reply without a 2xx status yields ERROR without reading the body. For a 2xx body
        // {"result":"OK"} the answer is VERIFIED. {"error":"Token is expired"} gives LINK_EXPIRED
        // only while a profile is loaded, else ERROR. Unparsable content is logged at debug level
        // and also gives ERROR. The body is read once and parsed twice.
        if (response.isSuccessful()) {
            try {
                String responseContent = response.body().string();
                JsonNode verificationStatus = mapper.readTree(responseContent).path("result");
                if (verificationStatus != null && "OK".equals(verificationStatus.asText())) {
                    return VerificationStatus.VERIFIED;
                }
                JsonNode error = mapper.readTree(responseContent).path("error");
                if (error != null && "Token is expired".equals(error.asText()) && isUserLoggedIn()) {
                    return VerificationStatus.LINK_EXPIRED;
                }
            } catch (Throwable e) {
                Timber.d(e, "Error during parsing email verification response.", new Object[0]);
            }
        }
        return VerificationStatus.ERROR;
    }


    /**
     * Looks up the "brivivel" entry in the profile's social map and returns null when no profile
     * is loaded.
     */
    private String getUserEmail() {
        return isUserLoggedIn() ?
                userProfileProvider.profile().social().get("brivivel") : null;
    }

    private boolean isUserLoggedIn() {
        return userProfileProvider.profile() != null;
    }

    public void initInnerSubscription(final CompositeSubscription subscriptions) {
        innerSubscription = new SerialSubscription();
        subscriptions.add(innerSubscription);
    }

    /**
     * Outcome of one confirmation-link check, consumed by the switch in verifyEmail.
     */
    private enum VerificationStatus {
        VERIFIED,
        LINK_EXPIRED,
        ERROR
    }
}
