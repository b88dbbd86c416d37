/*
 * Connects a NavigationFragment to its layout. The constructor stores the navigation list, the
 * footer text and the app bar in the fragment's fields. It then sets click listeners on the
 * back-to-list view and the footer container, and keeps both views so that unbind can remove those
 * listeners. unbind clears everything and throws if it is called a second time.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.google.android.material.appbar.AppBarLayout;

import com.brivivel.android.app.fragments.slidingmenu.BackToHomeScreenClickListener;
import com.brivivel.android.app.fragments.slidingmenu.PoweredByBrivivelClickListener;

public class NavigationFragment_ViewBinding implements Unbinder {
  public NavigationFragment target;

  public View view7f09006a;

  public View view7f090176;

  public NavigationFragment_ViewBinding(final NavigationFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'recyclerView'", RecyclerView.class);
    target.poweredByBrivivelText = Utils.findRequiredViewAsType(source, R.id.text_powered_by_brivivel, "field 'poweredByBrivivelText'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    // These two views need only setOnClickListener, so they are looked up without a type check.
    // The listener objects receive both this binding and the fragment.
    view = Utils.findRequiredView(source, R.id.back_to_events_list_view, "method 'onBackToHomeScreen'");
    view7f09006a = view;
    view.setOnClickListener(new BackToHomeScreenClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.footer_container, "method 'onPoweredByBrivivelClick'");
    view7f090176 = view;
    view.setOnClickListener(new PoweredByBrivivelClickListener(this, target));
  }

  @Override
  public void unbind() {
    NavigationFragment target = this.target;
    // Clearing this.target before nulling the fields makes any later unbind call throw instead of
    // touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.poweredByBrivivelText = null;
    target.appBarLayout = null;

    view7f09006a.setOnClickListener(null);
    view7f09006a = null;
    view7f090176.setOnClickListener(null);
    view7f090176 = null;
  }
}
