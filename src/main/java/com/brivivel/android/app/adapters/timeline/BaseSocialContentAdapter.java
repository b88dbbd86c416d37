package com.brivivel.android.app.adapters.timeline;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.AvatarLoader;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Base of the adapters that show posts, photos and polls: keeps the per-item view state (custom
 * store), the current user's attendee id, and asks its screen for a refresh when content changed.
 */
public abstract class BaseSocialContentAdapter extends RecyclerView.Adapter<TimelineViewHolder> {

    /**
     * VIEWPORT asks the screen to reload the items in view.
     */
    public enum UpdateRequest {
        VIEWPORT
    }

    @Inject public RpcApi rpcApi;
    @Inject public LocalTimelineManager mLocalTimelineManager;

    public final SocialAdapterContainer container;
    /**
     * Per-item view state kept by item id, e.g. the page a photo group was on; it lives as long as
     * the adapter, not the holder.
     */
    public final Map<String, Object> customStore = new HashMap<>();
    /**
     * A PublishSubject delivers a request only to screens subscribed at that moment.
     */
    public final PublishSubject<UpdateRequest> updatesRequests = PublishSubject.create();
    public final AvatarLoader.Cache avatarCache = new AvatarLoader.Cache();
    public String myId;

    public BaseSocialContentAdapter(SocialAdapterContainer container) {
        this.container = container;
    }

    public SocialAdapterContainer getSocialAdapterContainer() {
        return container;
    }

    public Context getContext() {
        return container.getBaseActivity();
    }

    public Map<String, Object> getCustomStore() {
        return customStore;
    }

    public String getMyId() {
        return myId;
    }

    /**
     * Rebinds every row after the current user's id changes.
     */
    public void setMyAttendeeId(String attendeeId) {
        myId = attendeeId;
        notifyDataSetChanged();
    }

    public Observable<UpdateRequest> getUpdatesRequests() {
        // Exposed as a plain Observable so callers can listen but not emit.
        return updatesRequests.asObservable();
    }

    /**
     * A like, complaint or removal changed an item: the screen reloads the visible items.
     */
    public void onContentChanged() {
        updatesRequests.onNext(UpdateRequest.VIEWPORT);
    }

    @Override
    public void onViewRecycled(TimelineViewHolder holder) {
        // Runs before the holder is reused for another item: it is detached first, then unbound.
        holder.detach();
        holder.unbind();
    }
}
