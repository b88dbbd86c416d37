package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import timber.log.Timber;

/**
 * The profiles that the user blocked in the chat, and the blocks ignored per conversation.
 */
@AppStageScope
public class ConversationsBlocksProvider {

    public final Dispatcher dispatcher;
    public final Cursor<ChatBlocks.State> cursor;
    public final RpcApi rpcApi;

    public final ChatBlocks.ChatBlocksActions actions = Actions.from(ChatBlocks.ChatBlocksActions.class);

    @Inject
    public ConversationsBlocksProvider(Dispatcher dispatcher,
                                       Cursor<ChatBlocks.State> cursor,
                                       RpcApi rpcApi) {
        this.dispatcher = dispatcher;
        this.cursor = cursor;
        this.rpcApi = rpcApi;
    }

    /**
     * Loads the blacklist from the server; the state keeps the known one if that fails.
     */
    public void reload() {
        // Unlike the other reloads, this calls the server directly and dispatches only the result.
        // The subscription is not kept, so it can't be cancelled and runs on after the caller is
        // gone.
        rpcApi.chatBlacklist()
                .subscribe(response -> dispatcher.dispatch(actions.updated(response.blockedIds())),
                        throwable -> Timber.w(throwable, "chat blacklist was not loaded"));
    }

    public List<String> blockedIds() {
        return cursor.getState().blockedIds();
    }

    public Observable<List<String>> blockedIdsUpdates() {
        return RxUtils.asObservable(cursor)
                .map(ChatBlocks.State::blockedIds)
                .distinctUntilChanged();
    }

    public boolean isBlocked(String profileId) {
        return blockedIds().contains(profileId);
    }

    public void block(String profileId) {
        dispatcher.dispatch(actions.block(profileId));
    }

    public void unblock(String profileId) {
        dispatcher.dispatch(actions.unblock(profileId));
    }

    /**
     * The ids of the blocked participants whose blocks the user ignores in the conversation.
     */
    public Observable<List<String>> ignoredBlocksUpdates(String conversationId) {
        // Lists are compared with equals, so this emits only when this conversation's ignored ids
        // differ, not on every change of the blacklist.
        return RxUtils.asObservable(cursor)
                .map(state -> state.ignored(conversationId))
                .distinctUntilChanged();
    }

    public boolean isBlockIgnored(String conversationId, String profileId) {
        return cursor.getState().ignored(conversationId).contains(profileId);
    }

    /**
     * Ignores the blocks of the conversation's participants that are blocked now.
     */
    public void ignoreBlockedProfiles(String conversationId) {
        dispatcher.dispatch(actions.ignoreBlocked(conversationId));
    }
}
