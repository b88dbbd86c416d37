/*
 * Binds the session details views on top of the base details binding. The constructor first lets
 * the base binding fill the shared fields. It then looks up the tracks layout, the place text and
 * the polls layout by id, and attaches a click listener to the polls view. unbind clears these
 * fields and the listener before passing unbinding on to the base binding.
 */
package com.brivivel.android.app.fragments.schedule;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.guide.BaseDetailsFragment_ViewBinding;
import com.brivivel.android.app.widget.InformLayout;

import shared.common.android.app.fragments.listeners.PollsClickListener;

import org.apmem.tools.layouts.FlowLayout;

public class SessionFragment_ViewBinding extends BaseDetailsFragment_ViewBinding {
  public SessionFragment target;

  public View pollsView;

  public SessionFragment_ViewBinding(final SessionFragment target, View source) {
    // The base fields are bound first, so a missing base view fails before any session-specific
    // lookup.
    super(target, source);

    this.target = target;

    target.mTracksFlowLayout = Utils.findRequiredViewAsType(source, R.id.tracks_flow_layout, "field 'mTracksFlowLayout'", FlowLayout.class);
    target.mPlaceTextView = Utils.findRequiredViewAsType(source, R.id.place_text_view, "field 'mPlaceTextView'", TextView.class);
    View view;
    // The message names both the field and the click method tied to this id, and it is shown only
    // if the view is missing.
    view = Utils.findRequiredView(source, R.id.polls_layout, "field 'mPollsLayout' and method 'onPollsClick'");
    target.mPollsLayout = Utils.castView(view, R.id.polls_layout, "field 'mPollsLayout'", InformLayout.class);
    pollsView = view;
    // The listener receives both this binding and the fragment, and it stays on the stored view
    // until unbind removes it.
    view.setOnClickListener(new PollsClickListener(this, target));
  }

  @Override
  public void unbind() {
    SessionFragment target = this.target;
    // A second call throws here before super.unbind is reached, so the base bindings are not
    // cleared twice through this path.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTracksFlowLayout = null;
    target.mPlaceTextView = null;
    target.mPollsLayout = null;

    pollsView.setOnClickListener(null);
    pollsView = null;

    // The base bindings are cleared last, after this class's own fields and listener.
    super.unbind();
  }
}
