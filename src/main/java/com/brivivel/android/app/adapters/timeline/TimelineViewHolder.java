package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.timeline.TimeLineItem;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base holder for timeline rows. Subscriptions passed to addSubscription live in removeOnUnbind
 * and are handed over when the holder is unbound.
 */
public abstract class TimelineViewHolder extends RecyclerView.ViewHolder {

    @NonNull
    public final BaseSocialContentAdapter socialContentAdapter;

    @NonNull public final BaseSocialContentAdapter socialAdapter;

    @NonNull public final CompositeSubscription removeOnUnbind;

    /**
     * Passing parent with attachToRoot false gives the row its layout params without attaching it,
     * since RecyclerView attaches item views itself.
     */
    public static ViewGroup inflateItemView(ViewGroup parent) {
        return (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.timeline_item_layout, parent, false);
    }

    public static ViewGroup createRootContainer(ViewGroup parent) {
        return inflateItemView(parent);
    }

    public TimelineViewHolder(@NonNull BaseSocialContentAdapter socialContentAdapter,
                                 @NonNull View itemView) {
        super(itemView);
        this.socialContentAdapter = socialContentAdapter;
        this.socialAdapter = socialContentAdapter;
        // Binding runs before any subclass constructor body, so subclasses can use their bound
        // views in their own constructors.
        ButterKnife.bind(this, itemView);
        this.removeOnUnbind = new CompositeSubscription();
    }

    public void bindView(TimeLineItem item, Context context) {
    }

    public BaseSocialContentAdapter getBaseSocialContentAdapter() {
        return socialContentAdapter;
    }

    public SocialAdapterContainer getSocialAdapterContainer() {
        return socialContentAdapter.getSocialAdapterContainer();
    }

    /**
     * Called from unbind() after the holder's subscriptions are cleared;
     * subclasses release their listeners and async event handlers here.
     */
    public void onUnbind() {
        // do nothing
    }

    /**
     * Releases what a bind attached (listeners, presenters) when the row is recycled.
     */
    public void detach() {
    }

    /**
     * Final so the order cannot be changed: removeOnUnbind.clear() always runs before the onUnbind
     * hook.
     */
    public final void unbind() {
        removeOnUnbind.clear();
        onUnbind();
    }

    public void addSubscription(Subscription subscription) {
        removeOnUnbind.add(subscription);
    }
}
