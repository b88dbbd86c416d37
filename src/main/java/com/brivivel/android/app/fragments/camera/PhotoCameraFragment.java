/*
 * Shows the camera screen. onCreate injects cameraPresenter through a new photo component; the
 * presenter is attached between onStart and onStop and reports through showProgress, onPhotoTaken
 * and onPhotoError. updatePermissionState hides the preview and disables the shutter and switch
 * buttons until CAMERA is granted; it runs when the view is created and again after the permission
 * request returns. Whether a photo is taken or picked with ACTION_GET_CONTENT, it reaches
 * onPhotoTaken, which swaps this fragment for a CropPhotoFragment on the back stack.
 */
package com.brivivel.android.app.fragments.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.SystemModule;
import com.brivivel.android.app.dagger.components.DaggerPhotoComponent;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.mvp.camera.CameraPresenter;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.ToggleImageButton;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.github.florent37.camerafragment.internal.ui.view.AspectFrameLayout;

/**
 * Takes a photo with the camera (or picks one from the device) and passes it on to be cropped.
 * Without the camera permission it shows why the permission is needed and a button to grant it.
 */
public class PhotoCameraFragment extends BaseFragment implements CameraPresenter.View {

    /**
     * These request codes are told apart in onActivityResult and onRequestPermissionsResult, so
     * they must differ from each other and from any other request that reaches this fragment.
     */
    public static final int REQUEST_PICK_PHOTO = 7001;
    public static final int REQUEST_CAMERA_PERMISSION = 7002;
    /**
     * Uses the same key string as CropPhotoFragment.ARG_SQUARE; the value is forwarded to that
     * fragment in onPhotoTaken.
     */
    public static final String ARG_SQUARE = "square";

    public CameraPresenter cameraPresenter;

    public ImageButton switchCameraButton;
    public ToggleImageButton showHideGridToggle;
    public ToggleImageButton flashModeToggle;
    public View guideGridView;
    public AspectFrameLayout cameraViewContainer;
    public View topBar;
    public View bottomBar;
    public MaterialProgressView progressView;
    public ImageButton photoBtn;
    public View emptyPermissions;
    public BrivivelButton cameraAccessBtn;
    public TextView cameraAccessTitle;
    public TextView cameraAccessText;
    public Unbinder unbinder;

    /**
     * @param square whether the photo is cropped to a square, as a profile photo is
     */
    public static PhotoCameraFragment newInstance(boolean square) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_SQUARE, square);
        PhotoCameraFragment fragment = new PhotoCameraFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerPhotoComponent.builder()
                .systemModule(new SystemModule(getContext().getApplicationContext()))
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_photo_camera, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // 4 / 3.0 is a double division giving about 1.333; written as 4 / 3, integer division
        // would give a ratio of 1.
        cameraViewContainer.setAspectRatio(4 / 3.0);
        // The grid starts hidden; after that, only the toggle's listener changes its visibility.
        guideGridView.setVisibility(View.GONE);
        showHideGridToggle.setCheckStateListener(checked ->
                guideGridView.setVisibility(checked ? View.VISIBLE : View.GONE));
        // This runs on every view creation, so a permission granted while the view was destroyed
        // is picked up when the view is rebuilt.
        updatePermissionState();
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        cameraPresenter.attachView(this);
    }

    @Override
    public void onStop() {
        cameraPresenter.detachView();
        super.onStop();
    }

    public boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    public void updatePermissionState() {
        boolean granted = hasCameraPermission();
        emptyPermissions.setVisibility(granted ? View.GONE : View.VISIBLE);
        // INVISIBLE keeps the container's space in the layout while the preview is hidden, whereas
        // GONE would remove it.
        cameraViewContainer.setVisibility(granted ? View.VISIBLE : View.INVISIBLE);
        photoBtn.setEnabled(granted);
        switchCameraButton.setEnabled(granted);
    }

    public void onSwitchCameraClick() {
        cameraPresenter.switchCamera();
    }

    public void onTakePhoto() {
        cameraPresenter.takePhoto();
    }

    /**
     * A no-argument overload of the framework's requestPermissions; its answer arrives in
     * onRequestPermissionsResult tagged with REQUEST_CAMERA_PERMISSION.
     */
    public void requestPermissions() {
        requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // grantResults is not read; updatePermissionState checks the permission again itself, so
        // after a denial the permission view simply stays shown.
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            updatePermissionState();
        }
    }

    public void onCloseClick() {
        // The result is set on the whole activity, so the caller sees a cancellation.
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    public void onPickPhotoClick() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with a non-null data Uri counts as a picked photo. Any other result,
        // including a cancelled pick, goes to the superclass and no crop screen opens. Picked
        // photos reuse onPhotoTaken, so they follow the same path to cropping as camera photos.
        if (requestCode == REQUEST_PICK_PHOTO && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            onPhotoTaken(data.getData());
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showProgress(boolean progress) {
        if (progress) {
            progressView.show();
        } else {
            progressView.hide();
        }
        // Only the shutter is disabled during progress, so a second take cannot start while one is
        // running. The switch button keeps whatever state updatePermissionState gave it.
        photoBtn.setEnabled(!progress);
    }

    @Override
    public void onPhotoTaken(Uri photo) {
        // Unlike in CropPhotoFragment, the arguments are null-checked here; with no arguments,
        // square is false and the crop is free-form.
        boolean square = getArguments() != null && getArguments().getBoolean(ARG_SQUARE);
        // The crop fragment goes into the container that holds this fragment's view, so getView()
        // must be non-null when this runs. addToBackStack(null) is what lets
        // CropPhotoFragment.onRetakePhoto pop back to this screen.
        getFragmentManager().beginTransaction()
                .replace(((View) getView().getParent()).getId(), CropPhotoFragment.newInstance(photo, square))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onPhotoError(Throwable error) {
        // The activity stays open on error, so the user can try to take the photo again.
        Utils.userError(getActivity(), error, getString(R.string.camera_error), "Taking a photo failed.");
    }
}
