/*
 * Finds the recycler view in a SponsorsFragment's layout by id, failing if it is missing, and
 * clears it on unbind, which throws if called twice.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brivivel.android.app.R;

public class SponsorsFragment_ViewBinding implements Unbinder {
  public SponsorsFragment target;

  public SponsorsFragment_ViewBinding(SponsorsFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SponsorsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
