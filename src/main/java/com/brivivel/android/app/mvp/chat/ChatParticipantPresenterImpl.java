/*
 * Fetches one attendee by id through RpcApi when a view is bound, and reports loading, the result
 * or the error on the main thread. Each attach fetches again, and a detach drops a pending result.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class ChatParticipantPresenterImpl extends BasePresenter<ChatParticipantPresenter.View>
        implements ChatParticipantPresenter {

    public final RpcApi rpcApi;
    public final UserProfileProvider userProfileProvider;

    public String participantId;

    public ChatParticipantPresenterImpl(RpcApi rpcApi, UserProfileProvider userProfileProvider) {
        this.rpcApi = rpcApi;
        this.userProfileProvider = userProfileProvider;
    }

    @Override
    public void attachView(View view, String participantId) {
        // Stored before attachView(view), since bindView reads it to start the fetch.
        this.participantId = participantId;
        attachView(view);
    }

    @Override
    public void bindView(View view, CompositeSubscription subscriptions) {
        // Loading is shown before the request starts, and both outcomes turn it off first.
        view.onParticipantLoading(true);
        subscriptions.add(rpcApi.attendeeFetch(participantId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(attendee -> {
                    Profile me = userProfileProvider.profile();
                    view.onParticipantLoading(false);
                    // It is the user only when both profiles exist and their ids are equal; a
                    // missing profile on either side gives false.
                    view.onParticipantLoaded(attendee, me != null && attendee.profile() != null
                            && me.id().equals(attendee.profile().id()));
                }, error -> {
                    view.onParticipantLoading(false);
                    view.onParticipantError(error);
                }));
    }
}
