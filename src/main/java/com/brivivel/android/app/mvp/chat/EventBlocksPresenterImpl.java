package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.ConversationsBlocksProvider;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Forwards block checks and changes for profile ids to the blocks provider and streams the blocked
 * id list to the view. bindView subscribes before it asks the provider to reload, so the reloaded
 * list reaches the view. isBlocked answers synchronously from the provider, and block and unblock
 * log an analytics event before delegating.
 */
public class EventBlocksPresenterImpl extends BasePresenter<EventBlocksPresenter.View>
        implements EventBlocksPresenter {

    public final String eventId;
    public final ConversationsBlocksProvider blocksProvider;

    public EventBlocksPresenterImpl(String eventId, ConversationsBlocksProvider blocksProvider) {
        this.eventId = eventId;
        this.blocksProvider = blocksProvider;
    }

    @Override
    public boolean isBlocked(String profileId) {
        return blocksProvider.isBlocked(profileId);
    }

    @Override
    public void block(String profileId) {
        // The analytics call comes before the provider call, so the action is logged even if the
        // provider call then throws.
        Logbook.CAPTAIN_LOG.logChatBlockUser();
        blocksProvider.block(profileId);
    }

    @Override
    public void unblock(String profileId) {
        Logbook.CAPTAIN_LOG.logChatUnblockUser();
        blocksProvider.unblock(profileId);
    }

    @Override
    public void bindView(View view, CompositeSubscription subscriptions) {
        subscriptions.add(blocksProvider.blockedIdsUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onBlocksUpdated));
        // Called after the subscription is added so the fresh list is delivered to this view.
        blocksProvider.reload();
    }
}
