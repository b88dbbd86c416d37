package com.brivivel.android.app.adapters.timeline;

import androidx.viewpager.widget.ViewPager;

/**
 * Remembers the page of a photo group and keeps swipe to refresh off while the pager is dragged.
 */
public class PhotoPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final PhotoGroupViewHolder holder;
    public final BaseSocialContentAdapter adapter;

    public PhotoPageChangeListener(PhotoGroupViewHolder holder, BaseSocialContentAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onPageSelected(int position) {
        // The page is stored under the group's id, so it outlives this holder; with no group
        // nothing is stored.
        if (holder.mDisplayGroup != null) {
            adapter.getCustomStore().put(holder.mDisplayGroup.id, position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Swipe to refresh stays off while dragging or settling, and comes back only when the
        // pager is idle.
        adapter.getSocialAdapterContainer().disableSwipeToRefresh(state != ViewPager.SCROLL_STATE_IDLE);
    }
}
