/*
 * Creates a conversation through the conversations provider and reports progress, the new
 * conversation or the failure to the view. bindView only stores the subscription container, and
 * create adds its request to it, so bindView must have run before create is called. An empty
 * participant list is refused before any request is made. Both outcomes clear the creating flag
 * first and are handled on the main thread.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class ConversationCreatePresenterImpl extends BasePresenter<ConversationCreatePresenter.View>
        implements ConversationCreatePresenter {

    public final String eventId;
    public final AppMetadataHelper appMetadataHelper;
    public final UserProfileProvider userProfileProvider;
    public final ConversationsProvider conversationsProvider;

    /**
     * Set by bindView and null until then; create adds each creation request here.
     */
    public CompositeSubscription subscriptions;

    public ConversationCreatePresenterImpl(String eventId, AppMetadataHelper appMetadataHelper,
                                           UserProfileProvider userProfileProvider,
                                           ConversationsProvider conversationsProvider) {
        this.eventId = eventId;
        this.appMetadataHelper = appMetadataHelper;
        this.userProfileProvider = userProfileProvider;
        this.conversationsProvider = conversationsProvider;
    }

    @Override
    public void bindView(View view, CompositeSubscription subscriptions) {
        this.subscriptions = subscriptions;
    }

    @Override
    public boolean create(List<ChatParticipant> participants, String title) {
        // The list must not be null; an empty list makes no request and tells the view through
        // onNoParticipants.
        if (participants.isEmpty()) {
            withView(View::onNoParticipants);
            return false;
        }
        // Raised before the request and lowered again in both the success and the error callback,
        // so the indicator never stays on after the request ends.
        withView(view -> view.onCreating(true));
        subscriptions.add(conversationsProvider.create(participants, title)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(conversation -> withView(view -> {
                    view.onCreating(false);
                    view.onConversationCreated(conversation);
                }), error -> withView(view -> {
                    view.onCreating(false);
                    view.onCreateError(error);
                })));
        return true;
    }
}
