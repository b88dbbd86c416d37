/*
 * Supplies the pages of a ViewPager that shows an ad's images, with one pooled RelativeLayout per
 * page. instantiateItem takes a layout from the pool or inflates one, hides its footer and text,
 * ties the progress wheel to the app's loading progress for the image URI, passes the views to
 * AdsGalleryItemLoader and tags the layout with its CompositeSubscription. destroyItem reads that
 * tag back to unsubscribe, then removes the view and returns it to the pool, so each page must
 * come from instantiateItem before it reaches destroyItem. A null image list yields zero pages.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.util.Pools;
import androidx.viewpager.widget.PagerAdapter;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.model.image.Image;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class AdsGalleryPagerAdapter extends PagerAdapter {
    public interface AdsClickListener {
        void onAdClicked(int position);
    }

    /**
     * Read by getCount and instantiateItem; it stays null until setImages is called, and getCount
     * reports 0 while it is null.
     */
    public List<Image> images;
    /**
     * Holds up to 10 layouts released by destroyItem for reuse; a release into a full pool is
     * refused and that layout is left for collection.
     */
    public Pools.Pool<RelativeLayout> pool = new Pools.SimplePool<>(10);
    /**
     * Set through setAdsClickListener; AdsViewHolder installs one that opens the full-screen
     * gallery at the tapped image position.
     */
    public AdsClickListener adsClickListener = null;

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        RelativeLayout layout = (RelativeLayout) object;
        // The tag is the CompositeSubscription set in instantiateItem, so the cast holds for every
        // layout this adapter created.
        Subscription subscription = (Subscription) layout.getTag();
        // Unsubscribing stops progress updates from reaching a layout that is about to be pooled
        // and shown for another image.
        subscription.unsubscribe();
        container.removeView(layout);
        // The layout goes back to the pool only after it leaves the container, because a pooled
        // layout is added to a container again later.
        pool.release(layout);
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public int getItemPosition(Object object) {
        final int position = images == null ? POSITION_NONE : images.indexOf(object);
        return position == -1 ? POSITION_NONE : position;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Reuses a released layout when the pool has one; inflating with a null root leaves the
        // layout params to be set when the container adds it.
        RelativeLayout rootView = pool.acquire();
        if (rootView == null)
            rootView = (RelativeLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.timeline_photo_item, null);

        final MaterialProgressView progressWheel = (MaterialProgressView) rootView.findViewById(R.id.progress_wheel);
        final View retryView = rootView.findViewById(R.id.retry_holder);

        final RoundedImageView imageView = (RoundedImageView) rootView.findViewById(R.id.image_view);
        // A pooled layout keeps the visibility it had before, so the footer and text are hidden
        // again on every page created.
        rootView.findViewById(R.id.timeline_photo_footer).setVisibility(View.GONE);
        rootView.findViewById(R.id.text).setVisibility(View.GONE);
        Image image = this.images.get(position);
        final Uri uri = Uri.parse(image.getURL());

        // One CompositeSubscription per page gathers the progress stream and is also handed to the
        // loader, so destroyItem can cancel the page's work with a single unsubscribe.
        final CompositeSubscription compositeSubscription = new CompositeSubscription();
        // listen to loading progress and update progress wheel
        compositeSubscription.add(BaseBrivivelApplication.getApp(container.getContext())
                .getImageLoadingProgress(uri)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(progressWheel::setProgressValue));

        // The loader receives this adapter, the views, the subscription, the URI and the position;
        // it runs before the tag is set and before the view is added.
        new AdsGalleryItemLoader(this, rootView, retryView, progressWheel, compositeSubscription, container, uri, imageView, position).call();

        rootView.setTag(compositeSubscription);

        container.addView(rootView, 0);

        return rootView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object returned by instantiateItem is the layout itself, so a view matches
        // exactly when it is that object.
        return view.equals(object);
    }


    public void setAdsClickListener(AdsClickListener adsClickListener) {
        this.adsClickListener = adsClickListener;
    }


    public void setImages(List<Image> imagesList) {
        this.images = imagesList;
        // Notifying makes the ViewPager read getCount again and recheck its existing pages.
        notifyDataSetChanged();
    }
}
