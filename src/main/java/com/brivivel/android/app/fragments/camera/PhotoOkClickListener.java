package com.brivivel.android.app.fragments.camera;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener that the view binding sets on its view; forwards the click to the fragment.
 */
public class PhotoOkClickListener extends DebouncingOnClickListener {

    public final CropPhotoFragment_ViewBinding binding;
    public final CropPhotoFragment target;

    public PhotoOkClickListener(CropPhotoFragment_ViewBinding binding, CropPhotoFragment target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * Being a DebouncingOnClickListener, a click right after another one, before the main thread
     * runs again, is ignored.
     */
    @Override
    public void doClick(View v) {
        target.onPhotoOk();
    }
}
