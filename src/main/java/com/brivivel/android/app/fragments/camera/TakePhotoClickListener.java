package com.brivivel.android.app.fragments.camera;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener that the view binding sets on its view; forwards the click to the fragment.
 */
public class TakePhotoClickListener extends DebouncingOnClickListener {

    public final PhotoCameraFragment_ViewBinding binding;
    public final PhotoCameraFragment target;

    /**
     * Holds the binding that set this listener and the fragment that handles taking the photo.
     */
    public TakePhotoClickListener(PhotoCameraFragment_ViewBinding binding, PhotoCameraFragment target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * The debouncing base class drops taps arriving before the next frame, so one fast double tap
     * takes one photo.
     */
    @Override
    public void doClick(View v) {
        target.onTakePhoto();
    }
}
