/*
 * Binds CropPhotoFragment's crop view, progress view and bottom bar from the inflated layout. It
 * also attaches click listeners for retaking the photo and accepting it, keeping the two clickable
 * views so unbind can detach them. The constructor must run before unbind, and unbind may run only
 * once.
 */
package com.brivivel.android.app.fragments.camera;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.theartofdev.edmodo.cropper.CropImageView;

public class CropPhotoFragment_ViewBinding implements Unbinder {
  public CropPhotoFragment target;

  public View view7f0902b2;

  public View view7f090049;

  public CropPhotoFragment_ViewBinding(final CropPhotoFragment target, View source) {
    this.target = target;

    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.crop_image_view, "field 'cropImageView'", CropImageView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressView'", MaterialProgressView.class);
    // bottomBar is bound as a plain View, with no cast.
    target.bottomBar = Utils.findRequiredView(source, R.id.bottom_bar, "field 'bottomBar'");
    view7f0902b2 = Utils.findRequiredView(source, R.id.retake_button, "method 'onRetakePhoto'");
    view7f0902b2.setOnClickListener(new RetakePhotoClickListener(this, target));
    view7f090049 = Utils.findRequiredView(source, R.id.attach_button, "method 'onPhotoOk'");
    view7f090049.setOnClickListener(new PhotoOkClickListener(this, target));
  }

  @Override
  public void unbind() {
    CropPhotoFragment target = this.target;
    // Nulling target first makes any later unbind throw IllegalStateException instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cropImageView = null;
    target.progressView = null;
    target.bottomBar = null;

    // Both listeners are removed before their view references are dropped, so the retake and
    // attach views stop calling into the fragment.
    view7f0902b2.setOnClickListener(null);
    view7f0902b2 = null;
    view7f090049.setOnClickListener(null);
    view7f090049 = null;
  }
}
