/*
 * takePhoto draws a picture for the current camera side with shoot, writes it with saveJpeg on the
 * io scheduler, and reports the file Uri or the error to the view on the main thread. Work is
 * tracked in the composite handed over by bindView, so a detach cancels a pending shot. saveJpeg
 * is static and is also used by CropperPresenterImpl.
 */
package com.brivivel.android.app.mvp.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;

import com.brivivel.android.app.mvp.BasePresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Stand-in for the device camera: a shot is a generated picture, saved as a JPEG in the cache.
 */
public class CameraPresenterImpl extends BasePresenter<CameraPresenter.View> implements CameraPresenter {

    public final Context context;
    public boolean frontCamera;
    /**
     * Set by bindView, so takePhoto needs an attached view first. After detach this composite is
     * unsubscribed, and RxJava unsubscribes each new shot added to it immediately.
     */
    public CompositeSubscription subscriptions;

    public CameraPresenterImpl(Context context) {
        this.context = context;
    }

    @Override
    public void bindView(View view, CompositeSubscription subscriptions) {
        this.subscriptions = subscriptions;
    }

    @Override
    public void takePhoto() {
        withView(v -> v.showProgress(true));
        // frontCamera is read when the callable runs on the io thread, so a switch made before
        // that point changes this shot.
        subscriptions.add(Single.fromCallable(() -> saveJpeg(context, shoot(frontCamera), "camera"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uri -> withView(v -> {
                    v.showProgress(false);
                    v.onPhotoTaken(uri);
                }), e -> withView(v -> {
                    v.showProgress(false);
                    v.onPhotoError(e);
                })));
    }

    @Override
    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public static Bitmap shoot(boolean front) {
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(front ? Color.rgb(60, 120, 200) : Color.rgb(40, 160, 90));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // The radius-120 circle is centred on the 640x480 frame, covering x 200 to 440 and y 120
        // to 360.
        canvas.drawCircle(320, 240, 120, paint);
        return bitmap;
    }

    public static Uri saveJpeg(Context context, Bitmap bitmap, String prefix) throws Exception {
        // createTempFile picks a unique name in the cache directory and rejects a prefix shorter
        // than three characters. The stream is closed before the Uri is built.
        File file = File.createTempFile(prefix, ".jpg", context.getCacheDir());
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }
}
