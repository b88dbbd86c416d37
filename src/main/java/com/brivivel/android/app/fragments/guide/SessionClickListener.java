package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.adapters.delegates.SessionDelegate;
import com.brivivel.android.app.model.features.items.Session;

import rx.functions.Action1;

/**
 * A session row on the speaker's details: after its bookmark changes, the row is bound again so
 * that the star shows the new state.
 */
public class SessionClickListener implements Action1<Integer> {

    /**
     * The fragment is held for its sessionDelegate, which is read each time the listener fires.
     */
    public final SpeakerDetailsFragment fragment;
    public final SessionDelegate.SessionViewHolder viewHolder;
    public final Session session;

    public SessionClickListener(SpeakerDetailsFragment fragment, SessionDelegate.SessionViewHolder viewHolder, Session session) {
        this.fragment = fragment;
        this.viewHolder = viewHolder;
        this.session = session;
    }

    @Override
    public void call(Integer position) {
        // Passes itself as the listener again, so every later bookmark change on this row triggers
        // the same rebind at the given position.
        fragment.sessionDelegate.bindSessionViewHolder(viewHolder, session, position, this);
    }
}
