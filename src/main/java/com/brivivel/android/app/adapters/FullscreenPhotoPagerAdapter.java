/*
 * Shows a pager of zoomable full-screen photos, one page per observable in the supplied list.
 * Binding a page subscribes to that page's observable and turns the emitted image URL into a Uri.
 * It then attaches a progress feed for that Uri and loads the bitmap into a
 * SubsamplingScaleImageView. Each position owns a BehaviorSubject in imageLoadStates that reads
 * false while a load is pending and true once the bitmap arrives, so callers can watch each page's
 * readiness. A failed load shows a retry view, and clicking it restarts only the bitmap load.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.graphics.PointF;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.RecyclingPagerAdapter;
import com.brivivel.android.app.model.ContainsImage;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.view.ViewAttachEvent;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

public class FullscreenPhotoPagerAdapter extends RecyclingPagerAdapter<FullscreenPhotoPagerAdapter.ViewHolder> {

    /**
     * Indexed by page position and sized once in the constructor, so it lines up with
     * imageObservableList only while that list is not replaced or resized.
     */
    public final List<BehaviorSubject<Boolean>> imageLoadStates;

    public List<? extends Observable<? extends ContainsImage>> imageObservableList;
    public Context context;
    public View.OnClickListener onClickListener;
    public OnScaleListener onScaleListener;

    public FullscreenPhotoPagerAdapter(
            Context context,
            List<? extends Observable<? extends ContainsImage>> imageObservableList) {
        this.context = context;
        this.imageObservableList = imageObservableList;
        // Every subject starts at false, so a subscriber to a page that was never bound sees it as
        // not loaded; a BehaviorSubject replays its latest value to each new subscriber.
        imageLoadStates = new ArrayList<>(imageObservableList.size());
        for (int i = 0; i < imageObservableList.size(); i++) {
            imageLoadStates.add(BehaviorSubject.create(false));
        }
    }

    @Override
    public int getCount() {
        return imageObservableList.size();
    }

    public List<BehaviorSubject<Boolean>> getImageLoadStates() {
        return imageLoadStates;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnScaleListener(OnScaleListener onScaleListener) {
        this.onScaleListener = onScaleListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The state listener is installed only if a scale listener is set at bind time, but the
        // field is read again on every scale change, so the callback goes to whichever listener is
        // current.
        if (onScaleListener != null) {
            holder.imageView.setOnStateChangedListener(new SubsamplingScaleImageView.OnStateChangedListener() {
                @Override
                public void onScaleChanged(float newScale, int origin) {
                    onScaleListener.onScale(holder.imageView, newScale);
                }

                @Override
                public void onCenterChanged(PointF newCenter, int origin) {
                }
            });
        }
        // The page observable is moved to the main thread because prepareForLoading touches views;
        // the parsed URL goes through Utils.nullSafe, and prepareForLoading accepts a null Uri.
        // Errors from the page observable are only logged, and no retry view is offered for them.
        Subscription subscription = imageObservableList.get(position).observeOn(AndroidSchedulers.mainThread())
                .subscribe(image -> prepareForLoading(
                        holder,
                        Utils.nullSafe(() -> Uri.parse(image.getImageUrl())),
                        position),
                        e -> Timber.d(e, "Can't start image loading"));
        holder.unsubscribeOnUnbind(subscription);
    }

    /**
     * Convenience method to initialize loading process.
     */
    private void prepareForLoading(ViewHolder holder, Uri image, int position) {
        // The progress feed is requested only for a non-null Uri, but startLoading runs either
        // way.
        if (image != null) {
            // Math.min caps the shown value at 90, so a reported 97 displays as 90; the wheel is
            // hidden when the bitmap arrives rather than filled.
            Subscription subscription = BaseBrivivelApplication.getApp(context)
                    .getImageLoadingProgress(image)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(progress -> holder.progressWheel
                            .setProgressValue(Math.min(90, progress)));
            holder.unsubscribeOnUnbind(subscription);
        }
        startLoading(holder, image, position);
    }

    /**
     * Really start loading image
     */
    private void startLoading(ViewHolder holder, Uri image, int position) {
        // Clears any earlier failure state and releases the previous bitmap so a retry or rebind
        // starts from an empty view; the setOnClickListener call in the error branch makes the
        // retry container clickable again.
        holder.retryContainer.setClickable(false);
        holder.retryHolder.setVisibility(View.GONE);
        holder.imageView.recycle();
        holder.imageView.invalidate();
        // Each attempt, retries included, first reports not loaded for this position, so watchers
        // see false until the new bitmap succeeds.
        imageLoadStates.get(position).onNext(false);

        Subscription subscription = RxUtils.loadImageBitmapSingle(holder.imageView.getContext(), image)
                .doOnSuccess(bitmap -> {
                    imageLoadStates.get(position).onNext(true);
                    Timber.d("Image loaded for position " + position);
                })
                .doOnSubscribe(() -> {
                    holder.progressWheel.setProgressValue(0);
                    holder.progressWheel.show();
                })
                .subscribe(bitmap -> {
                    holder.progressWheel.hide();
                    holder.imageView.setImage(ImageSource.cachedBitmap(bitmap));
                    // The scale read right after setImage becomes the minimum zoom, and double tap
                    // zooms to twice that scale; with a scale of 0.5 the image cannot shrink below
                    // 0.5 and double tap goes to 1.0.
                    float scale = holder.imageView.getScale();
                    holder.imageView.setDoubleTapZoomScale(2 * scale);
                    holder.imageView.setMinScale(scale);
                }, e -> {
                        // On failure the wheel is hidden and the retry view is shown. The click
                        // calls startLoading with the same holder, Uri and position and skips
                        // prepareForLoading, so a retry makes no new progress subscription.
                        holder.progressWheel.hide();
                        holder.retryHolder.setVisibility(View.VISIBLE);
                        holder.retryContainer.setOnClickListener(v ->
                                startLoading(holder, image, position)
                        );
                    }
                );
        holder.unsubscribeOnUnbind(subscription);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_item_photo_fullscreen, parent, false);
        ViewHolder holder = new ViewHolder(v);
        holder.imageView.setDoubleTapZoomStyle(2);
        holder.imageView.setMinimumDpi(40);
        // The click listener is only set while the view is attached
        RxView.attachEvents(v)
                .subscribe(event -> {
                    // onClickListener is read when the view attaches, so a listener set while a
                    // page is already attached reaches it only after a detach and reattach.
                    if (event.kind() == ViewAttachEvent.Kind.ATTACH) {
                        v.findViewById(R.id.image_view).setOnClickListener(onClickListener);
                    } else {
                        v.findViewById(R.id.image_view).setOnClickListener(null);
                    }
                });
        return holder;
    }

    public static class ViewHolder extends RecyclingPagerAdapter.ViewHolder {

        public SubsamplingScaleImageView imageView;
        public MaterialProgressView progressWheel;
        public View retryHolder;
        public View retryContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the image view and its new scale for every scale change the view reports.
     */
    public interface OnScaleListener {
        void onScale(SubsamplingScaleImageView scaleableImageView, float scaleFactor);
    }
}
