/*
 * Binds the signup screen's views with ButterKnife: the constructor looks up each view by id,
 * stores it in a field of the given SignupFragment, attaches a LoginClickListener to the switch
 * action container, and resolves the link color. The base login binding runs first on the same
 * root view. unbind() releases everything in the opposite direction: it clears this class's
 * fields, detaches the click listener and then lets the base class clear its own fields. After
 * unbind the binding cannot be used again.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseLoginFragment_ViewBinding;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;
import com.google.android.material.appbar.AppBarLayout;

public class SignupFragment_ViewBinding extends BaseLoginFragment_ViewBinding {
  /**
   * Fragment whose fields this binding fills; unbind() sets it to null, and that null is how a
   * second unbind is detected.
   */
  public SignupFragment target;

  /**
   * Holds the switch action container separately so unbind() can remove its click listener after
   * the target's field has already been set to null.
   */
  public View view7f090333;

  public SignupFragment_ViewBinding(final SignupFragment target, View source) {
    // The base binding fills the inherited login fields from the same root; unbind() mirrors this
    // by calling super.unbind() last.
    super(target, source);

    this.target = target;

    View view;
    // Every findRequired lookup throws if the id is missing from source or the view has the wrong
    // type, and the quoted field description goes into the error message.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.password_edit_text, "field 'passwordEditText'", FloatLabelEditText.class);
    target.repeatPasswordEditText = Utils.findRequiredViewAsType(source, R.id.repeat_password_edit_text, "field 'repeatPasswordEditText'", FloatLabelEditText.class);
    target.acceptCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'acceptCheckBox'", CheckBox.class);
    target.acceptText = Utils.findRequiredViewAsType(source, R.id.checkbox_text, "field 'acceptText'", TextView.class);
    target.mSignupButton = Utils.findRequiredViewAsType(source, R.id.sign_up_button, "field 'mSignupButton'", BrivivelButton.class);
    target.accessCode = Utils.findRequiredViewAsType(source, R.id.access_code, "field 'accessCode'", FloatLabelEditText.class);
    target.accessCodeLayout = Utils.findRequiredView(source, R.id.access_code_layout, "field 'accessCodeLayout'");
    // A single lookup serves both the field and the click handler, which is why the description
    // names both the field and the method.
    view = Utils.findRequiredView(source, R.id.switch_action_container, "field 'switchActionContainer' and method 'onLoginClicked'");
    target.switchActionContainer = view;
    view7f090333 = view;
    view.setOnClickListener(new LoginClickListener(this, target));
    target.switchActionText = Utils.findRequiredViewAsType(source, R.id.switch_action_text, "field 'switchActionText'", TextView.class);
    target.switchAction = Utils.findRequiredViewAsType(source, R.id.switch_action, "field 'switchAction'", TextView.class);
    target.needHelpIV = Utils.findRequiredView(source, R.id.need_help, "field 'needHelpIV'");

    // The color is read through the root view's context, so it comes from that context's resources
    // and theme; it is a plain int, fixed at bind time.
    Context context = source.getContext();
    int color;
    color = ContextCompat.getColor(context, R.color.gunmetal);
    target.linkColor = color;
  }

  @Override
  public void unbind() {
    SignupFragment target = this.target;
    // Calling unbind a second time throws here, because the first call set target to null just
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.mProgressLayout = null;
    target.passwordEditText = null;
    target.repeatPasswordEditText = null;
    target.acceptCheckBox = null;
    target.acceptText = null;
    target.mSignupButton = null;
    target.accessCode = null;
    target.accessCodeLayout = null;
    target.switchActionContainer = null;
    target.switchActionText = null;
    target.switchAction = null;
    target.needHelpIV = null;

    // The listener is detached before the reference is dropped so that the view no longer holds a
    // listener that refers to this binding and the fragment.
    view7f090333.setOnClickListener(null);
    view7f090333 = null;

    // The base class fields are cleared only after this class's own fields.
    super.unbind();
  }
}
