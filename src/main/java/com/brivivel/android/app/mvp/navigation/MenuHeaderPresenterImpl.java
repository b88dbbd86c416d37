/*
 * Keeps the navigation menu header in step with the signed-in profile and decides where a tap on
 * the avatar leads. bindView subscribes to profile updates on the main thread: a null profile
 * shows the signed-out header, and a non-null one shows the profile and asks the attendee provider
 * to reload. onAvatarClick later reads that provider's cached attendee along with the login action
 * from FlowUtils, so the attendee can only be opened after a reload has produced one.
 */
package com.brivivel.android.app.mvp.navigation;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class MenuHeaderPresenterImpl extends BasePresenter<MenuHeaderPresenter.View>
        implements MenuHeaderPresenter {

    /**
     * Null when the header is shown outside an event; then onAvatarClick opens a login step even
     * for a fully signed-up user.
     */
    public final String eventId;
    public final UserProfileProvider userProfileProvider;
    public final UserAttendeeProvider userAttendeeProvider;
    public final FlowUtils flowUtils;
    public final AppMetadataHelper appMetadataHelper;

    public MenuHeaderPresenterImpl(String eventId,
                                   UserProfileProvider userProfileProvider,
                                   UserAttendeeProvider userAttendeeProvider,
                                   FlowUtils flowUtils,
                                   AppMetadataHelper appMetadataHelper) {
        this.eventId = eventId;
        this.userProfileProvider = userProfileProvider;
        this.userAttendeeProvider = userAttendeeProvider;
        this.flowUtils = flowUtils;
        this.appMetadataHelper = appMetadataHelper;
    }

    @Override
    public void bindView(View view, CompositeSubscription subscriptions) {
        subscriptions.add(userProfileProvider.profileUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> withView(v -> {
                    if (profile == null) {
                        v.showSignedOut();
                    } else {
                        v.showProfile(profile);
                        // the user's attendee of the event, which the avatar opens
                        userAttendeeProvider.reload();
                    }
                }), e -> timber.log.Timber.e(e, "menu header profile")));
    }

    /**
     * In an event, a user whose sign-up is complete goes to his attendee profile; everyone else
     * to the sign-up step he still needs.
     */
    @Override
    public void onAvatarClick() {
        FlowUtils.LoginAction action = flowUtils.userProfileLoginAction();
        Attendee attendee = userAttendeeProvider.attendee();
        // All three must hold: a complete login with no attendee loaded yet still falls through to
        // the login step.
        if (FlowUtils.loginComplete(action) && attendee != null && eventId != null) {
            withView(v -> v.openAttendee(attendee.id()));
        } else {
            withView(v -> v.openLoginStep(action));
        }
    }
}
