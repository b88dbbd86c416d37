/*
 * Loads one image of the ads gallery into its page in the background, showing a progress view
 * while the load runs. Success hides the progress and sets the bitmap. Failure shows the retry
 * view and makes its button run this same action again, so a load can be retried any number of
 * times.
 */
package app.ui.fragment.event.callbacks;

import android.net.Uri;
import android.view.View;

import com.brivivel.android.app.fragments.AdsGalleryFragment;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;

/**
 * Loads one ad gallery image into its page; on failure shows the retry view, whose button runs
 * this action again.
 */
public class AdImageLoadAction implements Action0 {

    public final AdsGalleryFragment.AdsGalleryPagerAdapter adapter;
    public final View retryHolder;
    public final View retryButton;
    public final MaterialProgressView progressView;
    public final CompositeSubscription subscription;
    public final Uri uri;
    public final SubsamplingScaleImageView photoView;

    public AdImageLoadAction(AdsGalleryFragment.AdsGalleryPagerAdapter adapter, View retryHolder, View retryButton,
                             MaterialProgressView progressView, CompositeSubscription subscription, Uri uri,
                             SubsamplingScaleImageView photoView) {
        this.adapter = adapter;
        this.retryHolder = retryHolder;
        this.retryButton = retryButton;
        this.progressView = progressView;
        this.subscription = subscription;
        this.uri = uri;
        this.photoView = photoView;
    }

    @Override
    public void call() {
        // Each run, including a retry, first resets the page to the loading state.
        retryHolder.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
        // Adding the load to the shared CompositeSubscription means that clearing or unsubscribing
        // it cancels a load still in flight.
        subscription.add(RxUtils.loadImageBitmapSingle(photoView.getContext(), uri)
                .subscribe(bitmap -> {
                    progressView.setVisibility(View.GONE);
                    photoView.setImage(ImageSource.cachedBitmap(bitmap));
                }, e -> {
                    // The progress view is hidden on both outcomes, so it never stays up.
                    progressView.setVisibility(View.GONE);
                    retryHolder.setVisibility(View.VISIBLE);
                    // Each failure sets the listener again, replacing the old one, and a click
                    // repeats the whole load.
                    retryButton.setOnClickListener(v -> call());
                }));
    }
}
