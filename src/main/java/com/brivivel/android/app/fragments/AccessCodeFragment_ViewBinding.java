/*
 * Finds the fragment's progress layout, code field and help icon in the inflated layout and wires
 * the help and submit clicks to the fragment. The two clicked views are kept here so unbind can
 * remove their listeners. Butter Knife's findRequired helpers throw when an id is missing, and the
 * string passed in names the field or method for that error. unbind can run only once.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import app.ui.fragment.event.callbacks.NeedHelpClickListener;
import app.ui.fragment.event.callbacks.SubmitClickListener;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;

public class AccessCodeFragment_ViewBinding implements Unbinder {
  public AccessCodeFragment target;

  public View viewNeedHelp;

  public View viewSubmitButton;

  public AccessCodeFragment_ViewBinding(AccessCodeFragment target, View source) {
    this.target = target;

    View view;
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
    target.mAccessCode = Utils.findRequiredViewAsType(source, R.id.access_code, "field 'mAccessCode'", FloatLabelEditText.class);
    // One lookup of need_help both fills needHelpIV and installs the help click listener, so the
    // description names both uses.
    view = Utils.findRequiredView(source, R.id.need_help, "field 'needHelpIV' and method 'onNeedHelpClick'");
    target.needHelpIV = view;
    viewNeedHelp = view;
    view.setOnClickListener(new NeedHelpClickListener(
                this, target));
    // The submit button has no field on the fragment; only this binding keeps a reference, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'onSubmitClick'");
    viewSubmitButton = view;
    view.setOnClickListener(new SubmitClickListener(
                this, target));
  }

  @Override
  public void unbind() {
    AccessCodeFragment target = this.target;
    // target is cleared before the fragment's fields. A second unbind finds it null and throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressLayout = null;
    target.mAccessCode = null;
    target.needHelpIV = null;

    viewNeedHelp.setOnClickListener(null);
    viewNeedHelp = null;
    viewSubmitButton.setOnClickListener(null);
    viewSubmitButton = null;
  }
}
