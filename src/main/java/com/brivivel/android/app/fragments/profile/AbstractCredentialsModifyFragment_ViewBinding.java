/*
 * Butter Knife binding for the credential change screens. The constructor assigns the toolbar,
 * progress view, form, three text fields and submit button to the fragment, and routes submit
 * clicks to onSubmitClick. unbind clears those fields and detaches the click listener.
 */
package com.brivivel.android.app.fragments.profile;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

public class AbstractCredentialsModifyFragment_ViewBinding implements Unbinder {
  public AbstractCredentialsModifyFragment target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  public View viewSubmit;

  public AbstractCredentialsModifyFragment_ViewBinding(final AbstractCredentialsModifyFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressView'", MaterialProgressView.class);
    // formView is bound as a plain View, with no type check.
    target.formView = Utils.findRequiredView(source, R.id.credentials_form, "field 'formView'");
    target.firstEditText = Utils.findRequiredViewAsType(source, R.id.first_edit_text, "field 'firstEditText'", FloatLabelEditText.class);
    target.secondEditText = Utils.findRequiredViewAsType(source, R.id.second_edit_text, "field 'secondEditText'", FloatLabelEditText.class);
    target.thirdEditText = Utils.findRequiredViewAsType(source, R.id.third_edit_text, "field 'thirdEditText'", FloatLabelEditText.class);
    // The lookup and the cast are separate steps because the uncast View also keeps the click
    // listener.
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'onSubmitClick'");
    target.submitButton = Utils.castView(view, R.id.submit_button, "field 'submitButton'", BrivivelButton.class);
    viewSubmit = view;
    // The debouncing listener ignores further clicks until its re-enable runs, so a quick double
    // tap submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    AbstractCredentialsModifyFragment target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressView = null;
    target.formView = null;
    target.firstEditText = null;
    target.secondEditText = null;
    target.thirdEditText = null;
    target.submitButton = null;

    // Removing the listener means a later tap no longer reaches the fragment whose fields were
    // just cleared.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
