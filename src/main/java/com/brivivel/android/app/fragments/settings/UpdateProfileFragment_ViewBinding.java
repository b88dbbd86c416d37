/*
 * Binds the photo view, the photo address field and the save button of an UpdateProfileFragment by
 * id, and clears them on unbind. Each lookup throws if its id is absent or its view is of another
 * class.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;

public class UpdateProfileFragment_ViewBinding implements Unbinder {
  public UpdateProfileFragment target;

  public UpdateProfileFragment_ViewBinding(UpdateProfileFragment target, View source) {
    this.target = target;

    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_image_view, "field 'photoView'", ImageView.class);
    target.photoUrlEditText = Utils.findRequiredViewAsType(source, R.id.photo_url_edit_text, "field 'photoUrlEditText'", FloatLabelEditText.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.save_button, "field 'saveButton'", BrivivelButton.class);
  }

  @Override
  public void unbind() {
    UpdateProfileFragment target = this.target;
    // unbind works only once: the target is dropped first, so a repeated call throws instead of
    // running again. Afterwards the fragment's three view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
    target.photoUrlEditText = null;
    target.saveButton = null;
  }
}
