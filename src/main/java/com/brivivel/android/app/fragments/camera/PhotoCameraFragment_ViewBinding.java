/*
 * Binds PhotoCameraFragment's camera controls, bars, grid overlay, progress view and
 * permission-prompt views from the inflated layout, and hooks five clickable views to the
 * fragment's handlers. Three of those views are both a field and a click source: the constructor
 * finds each once, casts it to the field type, then stores it for later listener removal. The
 * close and pick-photo views are only click sources and are never stored on the fragment. unbind
 * clears the thirteen fields and then detaches all five listeners, and it may run only once.
 */
package com.brivivel.android.app.fragments.camera;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.ToggleImageButton;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.github.florent37.camerafragment.internal.ui.view.AspectFrameLayout;

public class PhotoCameraFragment_ViewBinding implements Unbinder {
  public PhotoCameraFragment target;

  public View view7f090335;

  public View view7f090340;

  public View view7f09009b;

  public View view7f0900bc;

  public View view7f090269;

  public PhotoCameraFragment_ViewBinding(final PhotoCameraFragment target, View source) {
    this.target = target;

    // The local view is reused for each lookup that needs both a field and a listener, so it
    // always holds the most recently found view.
    View view;
    view = Utils.findRequiredView(source, R.id.switch_camera, "field 'switchCameraButton' and method 'onSwitchCameraClick'");
    // castView checks that the found view is an ImageButton and throws, naming the field, if it is
    // not. The uncast reference is then kept for the listener.
    target.switchCameraButton = Utils.castView(view, R.id.switch_camera, "field 'switchCameraButton'", ImageButton.class);
    view7f090335 = view;
    view.setOnClickListener(new SwitchCameraClickListener(this, target));
    target.showHideGridToggle = Utils.findRequiredViewAsType(source, R.id.grid, "field 'showHideGridToggle'", ToggleImageButton.class);
    target.flashModeToggle = Utils.findRequiredViewAsType(source, R.id.flash_mode, "field 'flashModeToggle'", ToggleImageButton.class);
    // guideGridView, topBar, bottomBar and emptyPermissions are bound as plain Views, so no type
    // check applies to them.
    target.guideGridView = Utils.findRequiredView(source, R.id.camera_grid_view, "field 'guideGridView'");
    target.cameraViewContainer = Utils.findRequiredViewAsType(source, R.id.camera_view_container, "field 'cameraViewContainer'", AspectFrameLayout.class);
    target.topBar = Utils.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.bottomBar = Utils.findRequiredView(source, R.id.bottom_bar, "field 'bottomBar'");
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressView'", MaterialProgressView.class);
    view = Utils.findRequiredView(source, R.id.take_photo, "field 'photoBtn' and method 'onTakePhoto'");
    target.photoBtn = Utils.castView(view, R.id.take_photo, "field 'photoBtn'", ImageButton.class);
    view7f090340 = view;
    view.setOnClickListener(new TakePhotoClickListener(this, target));
    target.emptyPermissions = Utils.findRequiredView(source, R.id.empty_permission, "field 'emptyPermissions'");
    view = Utils.findRequiredView(source, R.id.camera_access_btn, "field 'cameraAccessBtn' and method 'requestPermissions'");
    // The view must be a BrivivelButton, a widget from the app's own package, for the cast to
    // pass.
    target.cameraAccessBtn = Utils.castView(view, R.id.camera_access_btn, "field 'cameraAccessBtn'", BrivivelButton.class);
    view7f09009b = view;
    view.setOnClickListener(new RequestPermissionsClickListener(this, target));
    target.cameraAccessTitle = Utils.findRequiredViewAsType(source, R.id.camera_access_title, "field 'cameraAccessTitle'", TextView.class);
    target.cameraAccessText = Utils.findRequiredViewAsType(source, R.id.camera_access_text, "field 'cameraAccessText'", TextView.class);
    // Close and pick-photo have no fragment field. The stored view is the only reference kept, and
    // unbind uses it to remove the listener.
    view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClick'");
    view7f0900bc = view;
    view.setOnClickListener(new CloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.pick_photo, "method 'onPickPhotoClick'");
    view7f090269 = view;
    view.setOnClickListener(new PickPhotoClickListener(this, target));
  }

  @Override
  public void unbind() {
    PhotoCameraFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchCameraButton = null;
    target.showHideGridToggle = null;
    target.flashModeToggle = null;
    target.guideGridView = null;
    target.cameraViewContainer = null;
    target.topBar = null;
    target.bottomBar = null;
    target.progressView = null;
    target.photoBtn = null;
    target.emptyPermissions = null;
    target.cameraAccessBtn = null;
    target.cameraAccessTitle = null;
    target.cameraAccessText = null;

    // Listener removal needs the stored views, so each view is detached before its reference is
    // nulled. Otherwise the view would keep calling into a fragment whose fields are already
    // cleared.
    view7f090335.setOnClickListener(null);
    view7f090335 = null;
    view7f090340.setOnClickListener(null);
    view7f090340 = null;
    view7f09009b.setOnClickListener(null);
    view7f09009b = null;
    view7f0900bc.setOnClickListener(null);
    view7f0900bc = null;
    view7f090269.setOnClickListener(null);
    view7f090269 = null;
  }
}
