/*
 * Loads a photo Uri into a bitmap scaled down to the supported size, and saves a cropped bitmap as
 * a JPEG through CameraPresenterImpl.saveJpeg. Both jobs run on the io scheduler, report on the
 * main thread and share onError, which hides progress and passes the failure on. They are added to
 * the composite stored by bindView, so each needs an attached view and is cancelled on detach.
 */
package com.brivivel.android.app.mvp.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.utils.PhotoUtils;

import java.io.InputStream;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CropperPresenterImpl extends BasePresenter<CropperPresenter.View> implements CropperPresenter {

    public final Context context;
    public CompositeSubscription subscriptions;

    public CropperPresenterImpl(Context context) {
        this.context = context;
    }

    @Override
    public void bindView(View view, CompositeSubscription subscriptions) {
        this.subscriptions = subscriptions;
    }

    @Override
    public void loadPhoto(Uri photo) {
        withView(v -> v.showProgress(true));
        subscriptions.add(Single.fromCallable(() -> decode(photo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> withView(v -> {
                    v.showProgress(false);
                    v.showPhoto(bitmap);
                }), this::onError));
    }

    @Override
    public void savePhoto(Bitmap cropped) {
        withView(v -> v.showProgress(true));
        subscriptions.add(Single.fromCallable(() -> CameraPresenterImpl.saveJpeg(context, cropped, "crop"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uri -> withView(v -> {
                    v.showProgress(false);
                    v.onPhotoCropped(uri);
                }), this::onError));
    }

    /**
     * Decodes the photo, scaled down by powers of two to fit the largest supported size.
     */
    public Bitmap decode(Uri photo) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The first pass only fills outWidth and outHeight. It consumes the stream, so the second
        // pass opens a new one.
        try (InputStream in = context.getContentResolver().openInputStream(photo)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sample = 1;
        // Integer division against a doubling sample: if the limit were 2048, a 4000x3000 photo
        // gives 4000, then 2000, so the sample is 2. If the bounds pass failed, both sizes are -1,
        // the loop never runs, and the later decode returns null.
        while (Math.max(options.outWidth, options.outHeight) / sample > PhotoUtils.maxSupportedBitmapDimension) {
            sample *= 2;
        }
        // New options, so inJustDecodeBounds is not carried into the real decode.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        try (InputStream in = context.getContentResolver().openInputStream(photo)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            // decodeStream returns null for data it cannot read; throwing sends that failure to
            // onError instead of showing an empty photo.
            if (bitmap == null) {
                throw new IllegalArgumentException("Not an image: " + photo);
            }
            return bitmap;
        }
    }

    public void onError(Throwable e) {
        withView(v -> {
            v.showProgress(false);
            v.onPhotoError(e);
        });
    }
}
