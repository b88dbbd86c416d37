/*
 * Tells a chat view whether messaging is possible and which participants are blocked in one
 * conversation. subscribeToBlocks merges three streams: the conversation's blocked participants,
 * the ids whose blocks the user chose to ignore, and whether messaging is enabled on the profile.
 * It reports the combined result on the main thread. conversationId must be set through
 * attachView, because both the streams and isBlocked read it. block, unblock, ignoreBlocked and
 * enableMessaging forward to the providers and never touch the view directly.
 */
package com.brivivel.android.app.mvp.chat;

import android.util.Pair;

import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.ConversationsBlocksProvider;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.rx.RxUtils;

import support.app.generated.shared.inner.classes.OnBlockedParticipants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class ChatBlocksPresenterImpl
        extends BasePresenter<ChatBlocksPresenter.View>
        implements ChatBlocksPresenter {

    public final ConversationsBlocksProvider blocksProvider;
    public final ConversationsProvider conversationsProvider;
    public final UserProfileProvider userProfileProvider;

    public String conversationId;

    public ChatBlocksPresenterImpl(ConversationsBlocksProvider blocksProvider,
                                   ConversationsProvider conversationsProvider,
                                   UserProfileProvider userProfileProvider) {
        this.blocksProvider = blocksProvider;
        this.conversationsProvider = conversationsProvider;
        this.userProfileProvider = userProfileProvider;
    }

/*  private helpers  */

    private boolean compareParticipantsLists(List<ChatParticipant> list1,
                                             List<ChatParticipant> list2) {
        // Treats two lists as equal when they have the same size and every id in list1 occurs in
        // list2, so order is ignored. For example, [a, b] and [b, a] compare equal and no update
        // is emitted.
        if (list1.size() != list2.size()) return false;

        for (ChatParticipant participant : list1) {
            if (!containsParticipant(list2, participant.id())) return false;
        }

        return true;
    }

        /**
         * Matches by id; id must not be null, since equals is called on it.
         */
        private boolean containsParticipant(List<ChatParticipant> participants,
                                              String id) {
            for (ChatParticipant p : participants) {
                if (id.equals(p.id())) return true;
            }

            return false;
        }

    /**
     * Keeps the blocked participants whose ids are not in the ignored list, in their original
     * order. An empty ignored list returns all of them.
     */
    private List<ChatParticipant> createBlockedParticipantsList(
            List<ChatParticipant> blockedInChatroom,
            List<String> ignored) {

        List<ChatParticipant> toReturn = new ArrayList<>();

        for (ChatParticipant participant : blockedInChatroom) {

            boolean toIgnore = ignored.contains(participant.id());

            if (!toIgnore) {
                toReturn.add(participant);
            }
        }

        return toReturn;
    }

    /**
     * Disabled messaging takes priority over any block list. Otherwise an empty list reports
     * messaging as unblocked, and a non-empty one passes the participants to the view.
     */
    private void onChatBlocksUpdated(List<ChatParticipant> blocked, boolean messagingAllowed) {
        // should display messaging disabled?
        if (!messagingAllowed) {
            withView(View::onMessagingDisabled);
        } else if (blocked.isEmpty()) {
            withView(View::onMessagingUnblocked);
        } else {
            withView(new OnBlockedParticipants(blocked));
        }
    }

        public void subscribeToBlocks(CompositeSubscription cs) {
            // Each conversation update becomes one list of its blocked participants, and
            // consecutive lists with the same ids are suppressed.
            Observable<List<ChatParticipant>>
                    blockedInChatroom = conversationsProvider.conversationUpdates(conversationId)
                            .flatMap(conversation -> Observable.from(conversation.participants())
                                    .filter(ChatParticipant::blocked)
                                    .toList())
                            .distinctUntilChanged(this::compareParticipantsLists);

            // startWith supplies an empty list because combineLatest emits nothing until every
            // source has emitted once. Without it, no blocks would be shown before the first
            // ignored-ids update.
            Observable<List<String>>
                    ignored = blocksProvider.ignoredBlocksUpdates(conversationId)
                            .startWith(Collections.<String>emptyList())
                            .distinctUntilChanged();

            Observable<List<ChatParticipant>>
                    blockedNotIgnored = Observable.combineLatest(blockedInChatroom, ignored,
                            this::createBlockedParticipantsList)
                            .distinctUntilChanged();

            // The flag is read from the provider each time a non-null profile arrives, not from
            // the emitted profile itself.
            Observable<Boolean>
                    messagingAllowed = userProfileProvider.profileUpdates()
                            .filter(RxUtils.notNull)
                            .map(profile -> userProfileProvider.isMessagingEnabled())
                            .distinctUntilChanged();

            // Re-emits whenever either side changes, once both have produced a value.
            Observable<Pair<List<ChatParticipant>, Boolean>>
                    blockedAndMessagingAllowed = Observable.combineLatest(blockedNotIgnored,
                            messagingAllowed, Pair::create);

            // Results are delivered on the main thread. The reload below runs after this
            // subscription is registered, so any profile update it causes reaches
            // messagingAllowed.
            cs.add(blockedAndMessagingAllowed
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(pair -> onChatBlocksUpdated(pair.first, pair.second)));

            // update on attach
            userProfileProvider.reload();
        }

/*  ChatBlocksPresenter  */

    @Override
    public void attachView(View view, String conversationId) {
        // Stored before the base attach, so the id is in place for subscribeToBlocks and
        // isBlocked.
        this.conversationId = conversationId;
        super.attachView(view);
    }

    @Override
    public void block(ChatParticipant participant) {
        Logbook.CAPTAIN_LOG.logChatBlockUser();
        blocksProvider.block(participant.id());
    }

    @Override
    public boolean isBlocked(ChatParticipant participant) {
        // Mirrors createBlockedParticipantsList: a participant counts as blocked only if flagged
        // blocked and not ignored in this conversation.
        return participant.blocked()
                && !blocksProvider.isBlockIgnored(conversationId, participant.id());
    }

    @Override
    public void ignoreBlocked() {
        blocksProvider.ignoreBlockedProfiles(conversationId);
    }

    @Override
    public void unblock(ChatParticipant participant) {
        Logbook.CAPTAIN_LOG.logChatUnblockUser();
        blocksProvider.unblock(participant.id());
    }

    @Override
    public void enableMessaging() {
        userProfileProvider.enableMessaging(true);
    }

    @Override
    public void bindView(View view, CompositeSubscription cs) {
        subscribeToBlocks(cs);
    }
}
