package com.brivivel.android.app.mvp.camera;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Loads a photo for cropping and saves the cropped part.
 */
public interface CropperPresenter {

    void attachView(View view);

    void detachView();

    /**
     * The result comes through showPhoto or onPhotoError.
     */
    void loadPhoto(Uri photo);

    /**
     * The crop is saved as a JPEG in the cache and comes back through onPhotoCropped.
     */
    void savePhoto(Bitmap cropped);

    interface View {
        void showProgress(boolean progress);

        void showPhoto(Bitmap photo);

        void onPhotoCropped(Uri photo);

        void onPhotoError(Throwable error);
    }
}
