/*
 * Keeps a conversation's details screen current and forwards rename, mute and leave to
 * ConversationsProvider for the id given at attach. bindView subscribes to that conversation's
 * updates and pairs each one with the user profile read at that moment, delivered on the main
 * thread.
 */
package com.brivivel.android.app.mvp.chat;

import android.text.TextUtils;

import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.images.ImageUploader;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class ChatDetailsPresenterImpl extends BasePresenter<ChatDetailsPresenter.View>
        implements ChatDetailsPresenter {

    public final UserProfileProvider userProfileProvider;
    public final ConversationsProvider conversationsProvider;
    public final ImageUploader imageUploader;

    public String conversationId;

    public ChatDetailsPresenterImpl(UserProfileProvider userProfileProvider,
                                    ConversationsProvider conversationsProvider,
                                    ImageUploader imageUploader) {
        this.userProfileProvider = userProfileProvider;
        this.conversationsProvider = conversationsProvider;
        this.imageUploader = imageUploader;
    }

    @Override
    public void attachView(View view, String conversationId) {
        // The id is stored before attachView(view) because that call runs bindView, which
        // subscribes with conversationId. A repeat attach first detaches the old subscription.
        this.conversationId = conversationId;
        attachView(view);
    }

    @Override
    public void bindView(View view, CompositeSubscription subscriptions) {
        subscriptions.add(conversationsProvider.conversationUpdates(conversationId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(conversation -> view.onConversationUpdated(conversation,
                        userProfileProvider.profile())));
    }

    @Override
    public boolean rename(String title) {
        // Titles are trimmed before both the check and the save: "  " reports onTitleEmpty and
        // returns false, while "  Team " is saved as "Team".
        if (title == null || TextUtils.isEmpty(title.trim())) {
            withView(View::onTitleEmpty);
            return false;
        }
        conversationsProvider.rename(conversationId, title.trim());
        return true;
    }

    @Override
    public void switchMute() {
        conversationsProvider.switchMute(conversationId);
    }

    @Override
    public void leave() {
        conversationsProvider.leave(conversationId);
        // The view is told at once, without waiting for any result from the provider.
        withView(View::onConversationLeft);
    }
}
