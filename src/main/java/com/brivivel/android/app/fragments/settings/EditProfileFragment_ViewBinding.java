/*
 * Binds the views of the edit-profile layout to an EditProfileFragment's fields and clears them
 * again. The constructor looks up each view by id under the given root and casts it to the field's
 * type. ButterKnife's findRequiredViewAsType throws when an id is absent or the view has another
 * class, naming the field in its message. unbind later nulls the same fields and drops the target,
 * so the constructor must come first and unbind may run only once.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;

public class EditProfileFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it becomes null in unbind, and that null is how a second unbind is
   * detected.
   */
  public EditProfileFragment target;

  public EditProfileFragment_ViewBinding(EditProfileFragment target, View source) {
    this.target = target;

    // Each lookup searches only the subtree of source, so every id must exist in the layout
    // inflated for this fragment, or binding stops with an exception at that field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.first_name_edit_text, "field 'firstNameEditText'", FloatLabelEditText.class);
    target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.last_name_edit_text, "field 'lastNameEditText'", FloatLabelEditText.class);
    target.companyEditText = Utils.findRequiredViewAsType(source, R.id.company_edit_text, "field 'companyEditText'", FloatLabelEditText.class);
    target.positionEditText = Utils.findRequiredViewAsType(source, R.id.position_edit_text, "field 'positionEditText'", FloatLabelEditText.class);
    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phone_edit_text, "field 'phoneEditText'", FloatLabelEditText.class);
    target.websiteEditText = Utils.findRequiredViewAsType(source, R.id.website_edit_text, "field 'websiteEditText'", FloatLabelEditText.class);
    target.addressEditText = Utils.findRequiredViewAsType(source, R.id.address_edit_text, "field 'addressEditText'", FloatLabelEditText.class);
    target.bioEditText = Utils.findRequiredViewAsType(source, R.id.bio_edit_text, "field 'bioEditText'", FloatLabelEditText.class);
    // The three social network buttons are bound as plain TextViews, so only TextView methods are
    // reachable through these fields, whatever their class in the layout.
    target.twitterButton = Utils.findRequiredViewAsType(source, R.id.twitter_button, "field 'twitterButton'", TextView.class);
    target.linkedinButton = Utils.findRequiredViewAsType(source, R.id.linkedin_button, "field 'linkedinButton'", TextView.class);
    target.facebookButton = Utils.findRequiredViewAsType(source, R.id.facebook_button, "field 'facebookButton'", TextView.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.save_button, "field 'saveButton'", BrivivelButton.class);
  }

  @Override
  public void unbind() {
    EditProfileFragment target = this.target;
    // A second unbind throws IllegalStateException instead of quietly clearing fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be released while the fragment object outlives its view;
    // the fragment must not touch these fields until the next binding sets them again.
    target.toolbar = null;
    target.firstNameEditText = null;
    target.lastNameEditText = null;
    target.companyEditText = null;
    target.positionEditText = null;
    target.phoneEditText = null;
    target.websiteEditText = null;
    target.addressEditText = null;
    target.bioEditText = null;
    target.twitterButton = null;
    target.linkedinButton = null;
    target.facebookButton = null;
    target.saveButton = null;
  }
}
