package com.brivivel.android.app.mvp.camera;

import android.net.Uri;

/**
 * Takes a photo with the device camera and hands back the file it was saved to.
 */
public interface CameraPresenter {

    void attachView(View view);

    void detachView();

    void takePhoto();

    /**
     * The switch takes effect at the next takePhoto.
     */
    void switchCamera();

    interface View {
        void showProgress(boolean progress);

        /**
         * The photo is a file Uri in the app cache.
         */
        void onPhotoTaken(Uri photo);

        void onPhotoError(Throwable error);
    }
}
