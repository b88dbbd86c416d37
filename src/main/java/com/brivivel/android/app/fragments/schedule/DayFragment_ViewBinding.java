/*
 * Attaches a DayFragment to its recycler view, its sticky header layout and the two no-content
 * views found in the fragment's root view, and detaches them on unbind. Each lookup also checks
 * the view's type. unbind nulls the target before clearing the fields, so calling it twice throws.
 */
package com.brivivel.android.app.fragments.schedule;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class DayFragment_ViewBinding implements Unbinder {
  public DayFragment target;

  public DayFragment_ViewBinding(DayFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view found is not of the given
    // class.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", androidx.recyclerview.widget.RecyclerView.class);
    target.mStickyHeaderLayout = Utils.findRequiredViewAsType(source, R.id.sticky_header, "field 'mStickyHeaderLayout'", com.brivivel.android.app.widget.StickyHeaderLayout.class);
    target.mNoContentContainer = Utils.findRequiredViewAsType(source, R.id.no_content_container, "field 'mNoContentContainer'", View.class);
    target.mNoContent = Utils.findRequiredViewAsType(source, R.id.no_content, "field 'mNoContent'", View.class);
  }

  @Override
  public void unbind() {
    DayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mStickyHeaderLayout = null;
    target.mNoContentContainer = null;
    target.mNoContent = null;
  }
}
