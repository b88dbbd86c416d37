package com.brivivel.android.app.mvp.chat;

import android.content.Context;

import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.receivers.NetworkChangeReceiver;
import com.brivivel.android.app.utils.AppMetadataHelper;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Connects a conversation list view to the conversations provider and the network state. bindView
 * subscribes four streams: the conversation list, delivered with the profile read when each list
 * arrives; the loading flag; whether creating is allowed, true when the event's permission set is
 * not empty; and network changes. Of the network states, the first one emitted is skipped and
 * later true values call reload. reload asks the provider for conversations and the event's
 * permissions, whose results come back through these streams rather than as return values. Mute
 * and delete pass only the conversation id to the provider.
 */
public class ConversationListPresenterImpl extends BasePresenter<ConversationListPresenter.View>
        implements ConversationListPresenter {

    public final Context context;
    public final String eventId;
    public final AppMetadataHelper appMetadataHelper;
    public final UserProfileProvider userProfileProvider;
    public final ConversationsProvider conversationsProvider;

    public ConversationListPresenterImpl(Context context, String eventId,
                                         AppMetadataHelper appMetadataHelper,
                                         UserProfileProvider userProfileProvider,
                                         ConversationsProvider conversationsProvider) {
        this.context = context;
        this.eventId = eventId;
        this.appMetadataHelper = appMetadataHelper;
        this.userProfileProvider = userProfileProvider;
        this.conversationsProvider = conversationsProvider;
    }

    @Override
    public void bindView(View view, CompositeSubscription subscriptions) {
        subscriptions.add(conversationsProvider.conversationsUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(conversations -> view.onConversationsUpdated(conversations,
                        userProfileProvider.profile())));
        subscriptions.add(conversationsProvider.loadingUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onLoading));
        // distinctUntilChanged makes onCreateAllowed fire only when the allowed state flips:
        // permission sets [a] and then [a, b] both map to true and give a single call.
        subscriptions.add(conversationsProvider.permissionsUpdates(eventId)
                .map(permissions -> !permissions.isEmpty())
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onCreateAllowed));
        // back online: the list is loaded again
        subscriptions.add(NetworkChangeReceiver.networkStateUpdates(context)
                .skip(1)
                .filter(online -> online)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(online -> reload()));
        // Runs after every stream is subscribed, so the updates the reload produces reach
        // subscribers that are already in place.
        reload();
    }

    @Override
    public void reload() {
        conversationsProvider.reload();
        // Permissions are reloaded with the conversations, which keeps the create button state
        // current after each reload, including the one triggered by the network.
        conversationsProvider.reloadPermissions(eventId);
    }

    @Override
    public void switchMute(Conversation conversation) {
        // Only the id is passed; the provider decides the new mute state.
        conversationsProvider.switchMute(conversation.id());
    }

    /**
     * Clears the conversation's messages for the user; the conversation stays in the list.
     */
    @Override
    public void delete(Conversation conversation) {
        conversationsProvider.clear(conversation.id());
    }
}
