package com.brivivel.android.app.adapters.timeline.ads;

import androidx.viewpager.widget.ViewPager;

/**
 * Remembers the page of a gallery ad and keeps swipe to refresh off while the pager is dragged.
 */
public class AdsPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final AdsViewHolder holder;

    public AdsPageChangeListener(AdsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPageSelected(int position) {
        // The selected page is stored in the adapter's store under the ad's id, so it outlives
        // this holder.
        holder.getBaseSocialContentAdapter().getCustomStore().put(holder.mAdvertisement.id(), position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Dragging or settling turns swipe to refresh off; only the idle state turns it back on.
        holder.getBaseSocialContentAdapter().getSocialAdapterContainer()
                .disableSwipeToRefresh(state != ViewPager.SCROLL_STATE_IDLE);
    }
}
