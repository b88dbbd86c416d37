/*
 * onCreate builds a photo Dagger component from the application context and injects
 * cropperPresenter. onViewCreated binds the views and, when the square argument is set, locks the
 * crop frame to 1:1. The presenter is attached on each onStart, loads the ARG_PHOTO Uri, and
 * reports back through showPhoto, showProgress, onPhotoCropped and onPhotoError until onStop
 * detaches it. onPhotoOk hands the cropped bitmap to the presenter to save.
 */
package com.brivivel.android.app.fragments.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.PhotoActivity;
import com.brivivel.android.app.dagger.SystemModule;
import com.brivivel.android.app.dagger.components.DaggerPhotoComponent;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.mvp.camera.CropperPresenter;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Crops the photo just taken or picked; "attach" gives the cropped photo's file (its path) back to
 * the activity as its result, "retake" goes back to the camera.
 */
public class CropPhotoFragment extends BaseFragment implements CropperPresenter.View {

    public static final String ARG_PHOTO = "photo";
    public static final String ARG_SQUARE = "square";

    public CropperPresenter cropperPresenter;

    public CropImageView cropImageView;
    public MaterialProgressView progressView;
    public View bottomBar;
    public Unbinder unbinder;

    /**
     * The arguments live in a Bundle so they survive the system recreating the fragment. Use this
     * factory rather than the constructor, because onViewCreated and onStart call getArguments()
     * without a null check.
     */
    public static CropPhotoFragment newInstance(Uri photo, boolean square) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_PHOTO, photo);
        args.putBoolean(ARG_SQUARE, square);
        CropPhotoFragment fragment = new CropPhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new component is built on each creation; getContext() is non-null here because
        // onCreate runs after the fragment is attached.
        DaggerPhotoComponent.builder()
                .systemModule(new SystemModule(getContext().getApplicationContext()))
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_crop_photo, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Without the flag, the crop frame keeps the CropImageView's default aspect ratio.
        if (getArguments().getBoolean(ARG_SQUARE)) {
            cropImageView.setAspectRatio(1, 1);
        }
    }

    @Override
    public void onDestroyView() {
        // unbinder is set only in onViewCreated, so this relies on the view having been created.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The photo is loaded on every onStart, not once, so it is loaded again each time the
        // fragment becomes visible after a stop.
        cropperPresenter.attachView(this);
        cropperPresenter.loadPhoto(getArguments().getParcelable(ARG_PHOTO));
    }

    @Override
    public void onStop() {
        // Pairs with attachView in onStart, so each attach is matched by exactly one detach.
        cropperPresenter.detachView();
        super.onStop();
    }

    public void onRetakePhoto() {
        // Pops the back-stack entry that PhotoCameraFragment added when it replaced itself with
        // this fragment, which returns the user to the camera.
        getFragmentManager().popBackStack();
    }

    public void onPhotoOk() {
        Bitmap cropped = cropImageView.getCroppedImage();
        // When no cropped bitmap is available, the tap does nothing and nothing is saved.
        if (cropped != null) {
            cropperPresenter.savePhoto(cropped);
        }
    }

    @Override
    public void showProgress(boolean progress) {
        if (progress) {
            progressView.show();
        } else {
            progressView.hide();
        }
        bottomBar.setEnabled(!progress);
    }

    @Override
    public void showPhoto(Bitmap photo) {
        cropImageView.setImageBitmap(photo);
    }

    @Override
    public void onPhotoCropped(Uri photo) {
        // The saved Uri goes out both as the intent data and, through getPath(), under
        // RESULT_IMAGE_PATH. finish() then ends the whole activity, not just this fragment.
        getActivity().setResult(Activity.RESULT_OK, new Intent().setData(photo)
                .putExtra(PhotoActivity.RESULT_IMAGE_PATH, photo.getPath()));
        getActivity().finish();
    }

    @Override
    public void onPhotoError(Throwable error) {
        // The activity is not finished on error, so the user stays on the crop screen.
        Utils.userError(getActivity(), error, getString(R.string.camera_error), "Cropping the photo failed.");
    }
}
