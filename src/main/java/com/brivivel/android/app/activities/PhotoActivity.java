package com.brivivel.android.app.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.camera.PhotoCameraFragment;

/**
 * Takes or picks a photo (PhotoCameraFragment, then its crop screen) and returns it as the result,
 * with the image file path in RESULT_IMAGE_PATH. The "square" extra asks for a square crop.
 */
public class PhotoActivity extends AppCompatActivity {

    public static final String RESULT_IMAGE_PATH = "com.brivivel.android.app.RESULT_IMAGE_PATH";
    /**
     * Read as a boolean; a missing extra means no square crop.
     */
    public static final String EXTRA_SQUARE = "square";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        // Only on first creation. After a recreate the fragment manager restores the camera
        // fragment, and replacing it would start the capture over.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, PhotoCameraFragment.newInstance(getIntent().getBooleanExtra(EXTRA_SQUARE, false)))
                    .commit();
        }
    }
}
