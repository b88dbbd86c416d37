package com.brivivel.android.app.mvp.chat;

import java.util.List;

/**
 * Blocks and unblocks people in the chat of the event.
 */
public interface EventBlocksPresenter {

    void attachView(View view);

    void detachView();

    /**
     * Answers for one profile id.
     */
    boolean isBlocked(String profileId);

    void block(String profileId);

    void unblock(String profileId);

    interface View {
        /**
         * Called with the ids of every blocked profile.
         */
        void onBlocksUpdated(List<String> blockedIds);
    }
}
