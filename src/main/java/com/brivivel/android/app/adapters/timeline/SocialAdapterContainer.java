package com.brivivel.android.app.adapters.timeline;

import androidx.annotation.NonNull;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;

import rx.Observable;

/**
 * The screen that shows a social content adapter: it gives the activity and answers the rows'
 * requests (poll reloads and animations, swipe to refresh while a row is dragged).
 */
public interface SocialAdapterContainer {

    BaseAppActivity getBaseActivity();

    /**
     * true while a row is being dragged, false once it is idle again.
     */
    void disableSwipeToRefresh(boolean disable);

    void notifyPollUpdated(PollItemViewHolder viewHolder, QuickPollTimeLineItem item);

    /**
     * Reloads one poll by its id; the observable must not be null.
     */
    @NonNull
    Observable<QuickPollTimeLineItem> updatePoll(@NonNull String pollId);
}
