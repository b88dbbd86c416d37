/*
 * Supplies ViewPager pages from reusable view holders. instantiateItem takes a holder from a pool
 * of up to 10, or creates one through the subclass if the pool is empty. It then binds the holder
 * to the position, adds its view to the container and tags the view with the holder. destroyItem
 * removes the view and returns the holder to the pool. isViewFromObject relies on that tag to
 * match a page view to the holder returned for it.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pools;
import androidx.viewpager.widget.PagerAdapter;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import shared.app.ui.fragments.listeners.AttachStateUnbindListener;

import timber.log.Timber;

public abstract class RecyclingPagerAdapter<VH extends RecyclingPagerAdapter.ViewHolder> extends PagerAdapter {

    /**
     * Keeps at most 10 released holders; releasing an 11th leaves the pool unchanged and that
     * holder is simply dropped.
     */
    public Pools.Pool<VH> pool = new Pools.SimplePool<>(10);

    @Override
    public boolean isViewFromObject(View view, Object holder) {
        return view.getTag() == holder;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        VH holder = pool.acquire();
        if (holder == null) {
            holder = onCreateViewHolder(container);
            // Added only when a holder is newly created, so a pooled holder reused later keeps its
            // single listener instead of gaining another.
            holder.itemView.addOnAttachStateChangeListener(unbindingListener);
        }

        onBindViewHolder(holder, position);

        container.addView(holder.itemView, 0);
        holder.itemView.setTag(holder);

        Timber.d("instantiate holder: " + holder);
        return holder;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        VH vh = (VH) object;
        container.removeView(vh.itemView);
        pool.release(vh);
    }

    public abstract VH onCreateViewHolder(ViewGroup container);

    public abstract void onBindViewHolder(VH holder, int position);

    public final View.OnAttachStateChangeListener unbindingListener = new AttachStateUnbindListener(this);

    public static class ViewHolder {
        public final View itemView;
        public CompositeSubscription removeOnUnbind = new CompositeSubscription();

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public void clearSubscriptions() {
            removeOnUnbind.clear();
        }

        public void unsubscribeOnUnbind(Subscription subscription) {
            removeOnUnbind.add(subscription);
        }
    }

}
