package com.brivivel.android.app.dagger.components;

import com.brivivel.android.app.fragments.camera.CropPhotoFragment;
import com.brivivel.android.app.fragments.camera.PhotoCameraFragment;

/**
 * Injects the camera and crop screens, which need only the application context.
 */
public interface PhotoComponent {

    /**
     * Separate from the stage components, since these screens need only the application context.
     */
    void inject(PhotoCameraFragment photoCameraFragment);

    void inject(CropPhotoFragment cropPhotoFragment);
}
