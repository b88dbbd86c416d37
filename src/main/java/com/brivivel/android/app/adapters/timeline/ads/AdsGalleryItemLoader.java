/*
 * Drives one gallery page's image load as an Rx Action0, so it can be run first and again on
 * retry. A call hides the retry view, shows the progress wheel and subscribes to the timeline
 * image load. Success hides the wheel and makes the image report this page's position to the
 * adapter's ad listener. Failure shows the retry view, whose tap repeats the whole call.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.makeramen.roundedimageview.RoundedImageView;

import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;

/**
 * Loads one gallery ad page's image; a tap on the loaded image reports its position to the
 * adapter's listener, a failure shows the retry view, whose tap runs this loader again.
 */
public class AdsGalleryItemLoader implements Action0 {

    public final AdsGalleryPagerAdapter adapter;
    public final RelativeLayout rootView;
    public final View retryView;
    public final MaterialProgressView progressWheel;
    public final CompositeSubscription subscription;
    public final ViewGroup container;
    public final Uri uri;
    public final RoundedImageView imageView;
    /**
     * Page index passed to onAdClicked, fixed when the loader is built.
     */
    public final int position;

    public AdsGalleryItemLoader(AdsGalleryPagerAdapter adapter, RelativeLayout rootView, View retryView,
                                MaterialProgressView progressWheel, CompositeSubscription subscription,
                                ViewGroup container, Uri uri, RoundedImageView imageView, int position) {
        this.adapter = adapter;
        this.rootView = rootView;
        this.retryView = retryView;
        this.progressWheel = progressWheel;
        this.subscription = subscription;
        this.container = container;
        this.uri = uri;
        this.imageView = imageView;
        this.position = position;
    }

    /**
     * Safe to call repeatedly: each run first resets the views to the loading state.
     */
    @Override
    public void call() {
        // Hides a retry view left visible by an earlier failed attempt.
        retryView.setVisibility(View.GONE);
        progressWheel.setVisibility(View.VISIBLE);
        // The load is added to the shared CompositeSubscription, so unsubscribing it drops the
        // callbacks below. Each retry adds one more subscription.
        subscription.add(Utils.loadTimelineImageObservable(container.getContext(), uri, imageView)
                .subscribe(loaded -> {
                    progressWheel.setVisibility(View.GONE);
                    // The click listener is set only after a successful load.
                    imageView.setOnClickListener(v -> {
                        // The adapter's listener is read at tap time, so a listener set or cleared
                        // after loading is respected; null means taps do nothing.
                        if (adapter.adsClickListener != null) {
                            adapter.adsClickListener.onAdClicked(position);
                        }
                    });
                }, e -> {
                    progressWheel.setVisibility(View.GONE);
                    retryView.setVisibility(View.VISIBLE);
                    // Retrying calls this same method, which hides this view again and starts a
                    // fresh load.
                    retryView.setOnClickListener(v -> call());
                }));
    }
}
