/*
 * Binds a fragment's collapsing toolbar and toolbar views from its root view and releases them
 * again. The constructor finds each view by id and type, and it fails if either is missing from
 * source. unbind clears both fields and can run only once, since a second call finds target
 * already null and throws.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brivivel.android.app.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class AboutSectionCollapsingToolbarFragment_ViewBinding implements Unbinder {
  public AboutSectionCollapsingToolbarFragment target;

  public AboutSectionCollapsingToolbarFragment_ViewBinding(AboutSectionCollapsingToolbarFragment target, View source) {
    this.target = target;

    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AboutSectionCollapsingToolbarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collapsingToolbar = null;
    target.toolbar = null;
  }
}
