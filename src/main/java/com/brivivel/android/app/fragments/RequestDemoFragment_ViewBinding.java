/*
 * ButterKnife view binding for RequestDemoFragment. The constructor looks up each required view in
 * source by id, casts it and writes it into the fragment's fields, then sets the submit button's
 * click listener. unbind nulls those fields and removes the listener. A binding can be unbound
 * only once, since target is null afterwards.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.CustomCollapsingToolbarLayout;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.google.android.material.appbar.AppBarLayout;

import shared.app.ui.fragments.listeners.RequestDemoClickListener;

public class RequestDemoFragment_ViewBinding implements Unbinder {
  public RequestDemoFragment target;

  public View view7f0902ad;

  public RequestDemoFragment_ViewBinding(final RequestDemoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted text names the field in that error message.
    target.mAppIDView = Utils.findRequiredViewAsType(source, R.id.app_id, "field 'mAppIDView'", TextView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.vCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'vCollapsingToolbarLayout'", CustomCollapsingToolbarLayout.class);
    target.vExpandedSubtitle = Utils.findRequiredViewAsType(source, R.id.expanded_subtitle, "field 'vExpandedSubtitle'", TextView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressView'", MaterialProgressView.class);
    target.formLayout = Utils.findRequiredView(source, R.id.request_a_demo_form, "field 'formLayout'");
    target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.name_edit_text, "field 'mNameEditText'", FloatLabelEditText.class);
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.email_edit_text, "field 'mEmailEditText'", FloatLabelEditText.class);
    target.mCompanyEditText = Utils.findRequiredViewAsType(source, R.id.company_edit_text, "field 'mCompanyEditText'", FloatLabelEditText.class);
    // Looked up as a plain View first so the same reference can be cast into requestDemoButton and
    // also kept in view7f0902ad for clearing its listener in unbind.
    view = Utils.findRequiredView(source, R.id.request_a_demo_button, "field 'requestDemoButton' and method 'onRequestADemoClick'");
    target.requestDemoButton = Utils.castView(view, R.id.request_a_demo_button, "field 'requestDemoButton'", BrivivelButton.class);
    view7f0902ad = view;
    // The listener is given both this binding and the fragment; the lookup text ties this button
    // to onRequestADemoClick.
    view.setOnClickListener(new RequestDemoClickListener(this, target));
  }

  @Override
  public void unbind() {
    RequestDemoFragment target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding drops its reference to the fragment even though the locals
    // below still use it.
    this.target = null;

    target.mAppIDView = null;
    target.coordinatorLayout = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.vCollapsingToolbarLayout = null;
    target.vExpandedSubtitle = null;
    target.progressView = null;
    target.formLayout = null;
    target.mNameEditText = null;
    target.mEmailEditText = null;
    target.mCompanyEditText = null;
    target.requestDemoButton = null;

    // Removes the listener set in the constructor, then drops the stored button reference as well.
    view7f0902ad.setOnClickListener(null);
    view7f0902ad = null;
  }
}
