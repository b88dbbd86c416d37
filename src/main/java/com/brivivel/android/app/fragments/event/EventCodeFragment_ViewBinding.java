/*
 * Binds an EventCodeFragment to the views of its layout and undoes that binding. The constructor
 * looks up each required view by id in source, stores it in the fragment's fields, and routes the
 * action button's clicks to the fragment through EventActionClickListener. unbind nulls those
 * fields and removes the click listener. The target is cleared at the end, so a binding can be
 * unbound only once.
 */
package com.brivivel.android.app.fragments.event;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.guide.CustomMultilineCollapsingToolbarLayout;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.google.android.material.appbar.AppBarLayout;

import generated.ui.fragments.event.code.listeners.EventActionClickListener;

public class EventCodeFragment_ViewBinding implements Unbinder {
  public EventCodeFragment target;

  /**
   * Held apart from target.eventCodeActionButton so unbind can still remove the listener after the
   * fragment's field has been nulled.
   */
  public View eventActionView;

  public EventCodeFragment_ViewBinding(final EventCodeFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws, and the quoted text names the field in that
    // error.
    target.eventCodeText = Utils.findRequiredViewAsType(source, R.id.event_code_text, "field 'eventCodeText'", FloatLabelEditText.class);
    // One lookup serves both the field and the click method, so the error text names both.
    view = Utils.findRequiredView(source, R.id.event_action, "field 'eventCodeActionButton' and method 'onEventActionClick'");
    target.eventCodeActionButton = Utils.castView(view, R.id.event_action, "field 'eventCodeActionButton'", BrivivelButton.class);
    eventActionView = view;
    view.setOnClickListener(new EventActionClickListener(this, target));
    target.eventCodeDescription = Utils.findRequiredViewAsType(source, R.id.event_code_description, "field 'eventCodeDescription'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CustomMultilineCollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    EventCodeFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.eventCodeText = null;
    target.eventCodeActionButton = null;
    target.eventCodeDescription = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.toolbar = null;
    target.scrollView = null;

    // Removing the listener stops the button from keeping this binding and the fragment reachable.
    eventActionView.setOnClickListener(null);
    eventActionView = null;

    this.target = null;
  }
}
